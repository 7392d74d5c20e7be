/*
 * Sorts RectF values by horizontal centre, ascending; any other type throws ClassCastException.
 */
package com.youdao.study.view.essay

import android.graphics.RectF

import java.util.Comparator

/**
 * 从左到右绘制
 */
internal class SlantedQuestionBackgroundComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = compareValues((a as RectF).centerX(), (b as RectF).centerX())
}
