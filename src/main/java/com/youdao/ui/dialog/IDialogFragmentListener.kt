package com.youdao.ui.dialog

/**
 * Button callbacks of a dialog fragment; requestCode is the one the dialog was created with.
 */
interface IDialogFragmentListener {
    fun onPositiveBtnClick(requestCode: Int, msg: String?, pos: Int)
    fun onNegativeBtnClick(requestCode: Int, msg: String?)
}
