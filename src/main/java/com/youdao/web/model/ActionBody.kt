package com.youdao.web.model

/**
 * 用户对信息产生的操作
 */
data class ActionBody(var deliverId: Long, var actionType: Int, var cancel: Boolean = false)
