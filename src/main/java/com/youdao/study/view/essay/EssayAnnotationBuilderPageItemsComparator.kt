/*
 * Casts both arguments to Int and passes them to the supplied Int comparator.
 */
package com.youdao.study.view.essay

import java.util.Comparator

internal class EssayAnnotationBuilderPageItemsComparator<T>(private val comparator: Comparator<Int>) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        comparator.compare((a as Int), (b as Int))
}
