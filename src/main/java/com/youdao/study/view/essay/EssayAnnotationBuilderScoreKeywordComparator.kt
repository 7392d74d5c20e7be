/*
 * Orders EssayKeywordWordBean items by start, ascending; a null start counts as Int.MAX_VALUE and
 * sorts last.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayKeywordWordBean

import java.util.Comparator

internal class EssayAnnotationBuilderScoreKeywordComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EssayKeywordWordBean).start ?: Int.MAX_VALUE, (b as EssayKeywordWordBean).start ?: Int.MAX_VALUE)
}
