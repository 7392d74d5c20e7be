/*
 * Changes the window only after super.onCreate returns, that is, after initView and initData have
 * run. The layout itself must draw the dialog and the area around it.
 */
package com.youdao.seniorbase.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * class：BaseDialogActivity
 *
 * fun: 以对话框样式显示的 Activity：窗口背景透明、铺满屏幕，布局自己画出对话框和周围的空白区域
 */
abstract class BaseDialogActivity<VM : BaseViewModel, DB : ViewBinding> : BaseActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returning zero makes the base skip the status-bar background; the icon colour is still
     * applied.
     */
    override fun statusBarColorId(): Int = 0
}
