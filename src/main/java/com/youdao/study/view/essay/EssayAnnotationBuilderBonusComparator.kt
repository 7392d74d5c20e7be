/*
 * Orders EssayMarkedSentenceBean items by start, ascending; a null start counts as Int.MAX_VALUE
 * and sorts last.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayMarkedSentenceBean

import java.util.Comparator

internal class EssayAnnotationBuilderBonusComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EssayMarkedSentenceBean).start ?: Int.MAX_VALUE, (b as EssayMarkedSentenceBean).start ?: Int.MAX_VALUE)
}
