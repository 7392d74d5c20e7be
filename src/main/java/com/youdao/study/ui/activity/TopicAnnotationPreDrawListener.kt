/*
 * A pre-draw listener that scrolls the pages list so the annotated band between minY and maxY,
 * given in source-image pixels, is visible on the first page. Until the layout manager, the first
 * thumbnail and a positive list height exist, and the thumbnail matches the source aspect ratio,
 * it hands off to the activity's waitForTopicAnnotationLayout. The shared preDrawAttempts counter
 * is increased on every pass. Once the scroll is applied, it records focusStep on the activity and
 * unregisters itself.
 */
package com.youdao.study.ui.activity

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.study.ui.viewmodel.ExplainStep
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private class TopicAnnotationPreDrawListener(
    private val activity: EssayExplainActivity,
    private val sourceWidth: Int,
    private val sourceHeight: Int,
    private val focusStep: ExplainStep,
    private val preDrawAttempts: Ref.IntRef,
    private val minY: Float,
    private val maxY: Float,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        preDrawAttempts.element++
        if (activity.latestState?.step != focusStep) {
            activity.clearTopicAnnotationPreDrawListener()
            return true
        }
        val layoutManager = activity.mBinding.rvPages.layoutManager as? LinearLayoutManager ?: return activity.waitForTopicAnnotationLayout(preDrawAttempts.element)
        val firstItem = activity.findPageThumbView(0) ?: return activity.waitForTopicAnnotationLayout(preDrawAttempts.element)
        val viewportHeight = activity.mBinding.rvPages.height.takeIf { it > 0 } ?: return activity.waitForTopicAnnotationLayout(preDrawAttempts.element)
        val expectedHeight = ((firstItem.width * sourceHeight).toFloat() / sourceWidth).toInt().coerceAtLeast(1)
        // A difference of up to 3 pixels is accepted as rounding. Anything larger means the
        // thumbnail has not reached its final size yet.
        if (abs(firstItem.height - expectedHeight) > 3) return activity.waitForTopicAnnotationLayout(preDrawAttempts.element)

        // For example, a 728-wide thumbnail of a 364-wide source gives a scale of 2, so minY 50
        // maps to 100.
        val scale = firstItem.width.toFloat() / sourceWidth
        val annotationTop = minY * scale
        val annotationBottom = maxY * scale
        val annotationHeight = annotationBottom - annotationTop
        val contextPadding = activity.dp(16)
        // Center the annotated area if it fits, otherwise show its top with some padding.
        val targetScrollY = if (annotationHeight + contextPadding * 2 <= viewportHeight) {
            (annotationTop + annotationBottom) / 2f - viewportHeight / 2f
        } else {
            annotationTop - contextPadding
        }.toInt().coerceIn(0, (firstItem.height - viewportHeight).coerceAtLeast(0))

        activity.mBinding.rvPages.stopScroll()
        // The negative offset places the page's top targetScrollY pixels above the list's top.
        layoutManager.scrollToPositionWithOffset(0, -targetScrollY)
        activity.topicAnnotationFocusStep = focusStep
        activity.clearTopicAnnotationPreDrawListener()
        activity.mBinding.rvPages.postInvalidateOnAnimation()
        // Returning false cancels this frame, so the next draw shows the new scroll position.
        return false
    }
}
