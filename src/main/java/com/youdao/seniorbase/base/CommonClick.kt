package com.youdao.seniorbase.base

import android.view.View

/**
 * class：CommonClick
 *
 * fun: 公共点击事件
 */
abstract class CommonClick {
    /**
     * Back button click
     *
     */
    abstract fun onBack(view: View)
}
