/*
 * Holds the recognized topic, title and content text, each of which may be null.
 */
package com.youdao.study.bean.essay

data class EssayOcrRecognizeRespBean(val topic: String?, val title: String?, val content: String?)
