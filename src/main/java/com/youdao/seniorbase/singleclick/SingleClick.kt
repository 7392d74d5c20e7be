/*
 * Throttles clicks by storing the uptime of the last accepted click as a view tag.
 * setOnSingleClickListener simply routes every click through determineTriggerSingleClick.
 */
package com.youdao.seniorbase.singleclick

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View
import com.youdao.seniorbase.R

/**
 * 两次点击之间的最小间隔（毫秒）
 */
const val SINGLE_CLICK_INTERVAL = 500L

/**
 * 设置防连点的点击监听
 */
fun View.setOnSingleClickListener(
    interval: Long = SINGLE_CLICK_INTERVAL,
    isShareSingleClick: Boolean = true,
    onClick: (View) -> Unit
) {
    setOnClickListener {
        it.determineTriggerSingleClick(interval, isShareSingleClick, onClick)
    }
}

/**
 * 在点击回调里调用：距上次触发不足 interval 毫秒时忽略本次点击。
 * isShareSingleClick 为 true 时同一窗口内的所有 View 共用一个计时，否则每个 View 单独计时。
 */
fun View.determineTriggerSingleClick(
    interval: Long = SINGLE_CLICK_INTERVAL,
    isShareSingleClick: Boolean = true,
    onClick: (View) -> Unit
) {
    // Shared timing keeps the tag on the activity's decor view, so one accepted click blocks every
    // view in that window. When the context chain holds no Activity, the view itself is used.
    val target = if (isShareSingleClick) findActivity(context)?.window?.decorView ?: this else this
    val lastMillis = target.getTag(R.id.base_single_click_last_millis) as? Long
    val now = SystemClock.uptimeMillis()
    // Rejected clicks leave the tag unchanged. With an interval of 500 and the last accepted click
    // at 1000, a click at 1400 is ignored and a click at 1500 is accepted.
    if (lastMillis == null || now - lastMillis >= interval) {
        target.setTag(R.id.base_single_click_last_millis, now)
        onClick(this)
    }
}

private fun findActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}
