@file:JvmName("EssayReportExporterKt")

package com.youdao.study.util

import com.youdao.study.view.essay.EssayAnnotationItem

/**
 * Never below 1, so it can divide safely. Takes the larger of the summed weights and the latest
 * end, e.g. start 2 with weight 3 gives 5.
 */
internal fun List<EssayAnnotationItem>.totalAnimationWeight(): Float {
    return maxOf(
        sumOf { it.animationWeight.toDouble() }.toFloat(),
        map { it.animationStart + it.animationWeight }.maxOrNull() ?: 0f,
        1f
    )
}
