/*
 * Orders EssaySentenceExtractBean items by ascending start, with a null start sorting last; a
 * non-bean argument throws ClassCastException.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssaySentenceExtractBean

import java.util.Comparator

internal class EssayAnnotationBuilderScoreSentenceComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EssaySentenceExtractBean).start ?: Int.MAX_VALUE, (b as EssaySentenceExtractBean).start ?: Int.MAX_VALUE)
}
