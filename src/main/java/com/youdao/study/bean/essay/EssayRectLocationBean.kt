package com.youdao.study.bean.essay

/**
 * All four values default to null and must be checked before use.
 */
data class EssayRectLocationBean(
    var left: Int? = null,//left（素材原文相对于标准文字左上角x的偏移）
    var top: Int? = null,//top （素材原文相对于标准文字左上角y的偏移）
    var width: Int? = null,//width（素材原文矩形区域的宽度）
    var height: Int? = null//height（素材原文矩形区域的高度）
)
