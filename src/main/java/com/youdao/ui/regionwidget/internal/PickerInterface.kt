package com.youdao.ui.regionwidget.internal

/**
 * A multi-level picker. The listener gets the picked values keyed by level when a pick completes.
 */
interface PickerInterface {
    fun setOnPickCompletedListener(l: (Map<String, String>) -> Unit)
}
