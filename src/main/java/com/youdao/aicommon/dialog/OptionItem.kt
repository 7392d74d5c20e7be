package com.youdao.aicommon.dialog

/**
 * 选项弹窗中的一项：name 为显示文字，code 为选中后回传的值。
 */
data class OptionItem(
    val name: String,
    val code: String
)
