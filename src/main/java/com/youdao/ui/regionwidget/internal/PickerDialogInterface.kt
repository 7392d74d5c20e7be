package com.youdao.ui.regionwidget.internal

/**
 * A picker shown in a dialog.
 */
interface PickerDialogInterface {
    fun show()
    fun hide()
}
