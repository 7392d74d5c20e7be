/*
 * A one-shot layout listener that derives the topic image's displayed height from the content
 * width and the source aspect ratio. It then asks the activity for a viewport height and applies
 * that height to rvPages.
 */
package com.youdao.study.ui.activity

import android.view.View

/** Sizes the pages list to the topic image viewport once the content has been laid out. */
private class ContentLayoutChangeListener(
    private val activity: EssayExplainActivity,
    private val sourceWidth: Int,
    private val sourceHeight: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener is removed before anything else, so it runs only once, even when the width
        // check below returns early.
        view.removeOnLayoutChangeListener(this)
        val contentWidth = view.width - view.paddingLeft - view.paddingRight
        if (contentWidth <= 0) return

        // For example, a content width of 728 with a 364x153 source gives 306; the result never
        // drops below 1.
        val topicHeight = ((contentWidth * sourceHeight).toFloat() / sourceWidth)
            .toInt()
            .coerceAtLeast(1)
        val viewportHeight = activity.resolveTopicImageViewportHeight(topicHeight, view.height)
        val params = activity.mBinding.rvPages.layoutParams
        // The layoutParams are reassigned only when the height changed, because setting them
        // requests another layout pass.
        if (params.height != viewportHeight) {
            params.height = viewportHeight
            activity.mBinding.rvPages.layoutParams = params
        }
    }
}
