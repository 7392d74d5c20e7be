/*
 * Smooth-scrolls a RecyclerView so the target item's top aligns with the list's top.
 */
package com.youdao.study.view

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
