/*
 * Helpers for the explanation screen: the length of the annotation timeline, which steps use the
 * topic layout, and a default size for topic images.
 */
package com.youdao.study.ui.activity

import com.youdao.study.bean.essay.EssayImageInfoBean
import com.youdao.study.ui.viewmodel.ExplainStep
import com.youdao.study.view.essay.EssayAnnotationItem
import kotlin.math.max

/**
 * Returns the larger of the summed weights and the latest end point, and never less than 1. For
 * example, weights 2 and 3 starting at 0 and 4 give max(5, 7, 1) = 7.
 */
internal fun totalAnimationWeight(annotations: List<EssayAnnotationItem>): Float {
    val annotationTotal = annotations.sumOf { it.animationWeight.toDouble() }.toFloat()
    val naturalTotal = annotations.maxOfOrNull { it.animationStart + it.animationWeight } ?: 0f
    return max(annotationTotal, max(naturalTotal, 1f))
}

internal fun usesTopicLayout(step: ExplainStep): Boolean {
    return step == ExplainStep.GUIDE || step == ExplainStep.QUESTION_ANALYSIS
}

/**
 * Each side that is null or not positive is replaced by its default, while a valid side is kept.
 */
internal fun EssayImageInfoBean.withTopicSizeFallback(): EssayImageInfoBean {
    if ((width ?: 0) > 0 && (height ?: 0) > 0) return this
    return copy(
        width = (width ?: 0).takeIf { it > 0 } ?: 364,
        height = (height ?: 0).takeIf { it > 0 } ?: 153
    )
}
