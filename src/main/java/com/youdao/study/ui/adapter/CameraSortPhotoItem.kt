package com.youdao.study.ui.adapter

data class CameraSortPhotoItem(
    val path: String
)
