package com.youdao.keuirepos.layout

/**
 * Told by MaxHeightScrollView when a downward drag that started at the top is released.
 */
interface PullDownListener {
    fun onPullDown()
}
