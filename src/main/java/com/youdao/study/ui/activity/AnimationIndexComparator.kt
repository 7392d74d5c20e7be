/*
 * Orders essay annotations by ascending animationIndex; equal indexes compare as zero, so a stable
 * sort keeps their input order.
 */
package com.youdao.study.ui.activity

import com.youdao.study.view.essay.EssayAnnotationItem

private class AnimationIndexComparator : Comparator<EssayAnnotationItem> {
    override fun compare(left: EssayAnnotationItem, right: EssayAnnotationItem): Int =
        compareValues(left.animationIndex, right.animationIndex)
}
