/*
 * Orders EssayWrongWordBean items by start, ascending; a null start counts as Int.MAX_VALUE and
 * sorts last.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayWrongWordBean

import java.util.Comparator

internal class EssayAnnotationBuilderDeductionWordComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EssayWrongWordBean).start ?: Int.MAX_VALUE, (b as EssayWrongWordBean).start ?: Int.MAX_VALUE)
}
