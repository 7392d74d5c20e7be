package com.youdao.study.bean.essay

//作文图片识别信息
data class EssayImageInfoBean(
        var imageUrl: String? = null,// 图片链接
        var width: Int? = null,// 图片宽
        var height: Int? = null// 图片高
)
