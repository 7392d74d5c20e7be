/*
 * Carries only a request id, which must be a non-null string.
 */
package com.youdao.study.bean.essay

data class EssayRequestIdReq(val requestId:String)
