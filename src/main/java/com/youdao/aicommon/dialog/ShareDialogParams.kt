/*
 * Carries the shared page's data and the sheet heading used by ShareDialogHelper.
 */
package com.youdao.aicommon.dialog

data class ShareDialogParams(
    val url: String,
    val title: String,
    val desc: String? = null,
    val imageUrl: String? = null,
    val dialogTitle: String = "分享至"
)
