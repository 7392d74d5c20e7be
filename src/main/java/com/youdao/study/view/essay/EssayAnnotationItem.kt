/*
 * Describes one annotation on an essay page: its kind, page and boxes, an optional label, score
 * and corrected word, and values for visibility and animation.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayMarkBoxBean

data class EssayAnnotationItem(
    val type: EssayAnnotationType,
    val pageIndex: Int,
    val boxes: List<EssayMarkBoxBean>,
    val label: Int? = null,
    val score: Int? = null,
    val correctWord: String? = null,
    val start: Int = 0,
    val end: Int = start + 1,
    val revealProgress: Float? = null,
    val alpha: Float = 1f,
    val persistent: Boolean = false,
    val offsetIndex: Int = 0,
    val animationIndex: Int = 0,
    val animationStart: Float = 0f,
    val animationWeight: Float = 1f,
)
