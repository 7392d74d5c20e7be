/*
 * Orders EssayMarkedSentenceBean items by ascending start, with a null start sorting last; a
 * non-bean argument throws ClassCastException.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayMarkedSentenceBean

import java.util.Comparator

internal class EssayAnnotationBuilderDeductionSentenceComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EssayMarkedSentenceBean).start ?: Int.MAX_VALUE, (b as EssayMarkedSentenceBean).start ?: Int.MAX_VALUE)
}
