package com.youdao.ui.dialog.window

/**
 * App-wide window state; screens report here whether they are in front.
 */
class WindowHelper private constructor() {

    private var isActivityShow = false

    fun setActivityShow(show: Boolean) {
        isActivityShow = show
    }

    companion object {
        private val INSTANCE by lazy { WindowHelper() }

        @JvmStatic
        fun getInstance(): WindowHelper = INSTANCE
    }
}
