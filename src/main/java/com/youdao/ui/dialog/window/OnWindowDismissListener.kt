/*
 * Callback run when an IWindow is dismissed.
 */
package com.youdao.ui.dialog.window

interface OnWindowDismissListener {
    fun onDismiss()
}
