/*
 * A smooth scroller that, when scrolling vertically, brings the target item's top edge to the
 * list's top.
 */
package com.youdao.study.ui.activity

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

private class ActiveAnnotationSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
