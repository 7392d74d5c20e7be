/*
 * Converts between dp and px using the system display density and truncates toward zero; for
 * example, at density 3, 10.toPx() is 30 and 10.toDp() is 3.
 */
package com.youdao.aicommon.view.customtablayout

import android.content.res.Resources

/*
*拓展Int/Double方法快速单位转化
 */
fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Double.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Double.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()
