package com.youdao.study.bean.essay

/**
 * <p>@className    :   EssayMarkBoxBean
 * <p>@description  :   作文框选标记信息bean
 */
data class EssayMarkBoxBean(
    var x1: Int? = null,
    var y1: Int? = null,
    var x2: Int? = null,
    var y2: Int? = null,
    var x3: Int? = null,
    var y3: Int? = null,
    var x4: Int? = null,
    var y4: Int? = null,
    var imageIndex: Int? = null// 标注在第几张图上
)
