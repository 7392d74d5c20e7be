package com.youdao.keuirepos.util

import android.view.View

/**
 * A click listener that drops clicks coming within MIN_CLICK_INTERVAL ms of the last accepted one.
 */
abstract class OnValidClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now
            onValidClick(v)
        }
    }

    abstract fun onValidClick(v: View)

    companion object {
        const val MIN_CLICK_INTERVAL = 500L
    }
}
