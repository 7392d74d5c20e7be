package com.youdao.web.model

/**
 * @DESC OtherBean
 */
data class OtherBean(val isCancle: Boolean, var  isSuccess: Boolean)
