package com.youdao.study.bean.essay

/**
 * <p>@className    :   EssayModuleViewReq
 * <p>@description  :   点击相应模块提交的数据
 */
data class EssayModuleViewReq(
    val requestId: String,//批改id
    val modulesId: Int //被点击的模块的id
)
