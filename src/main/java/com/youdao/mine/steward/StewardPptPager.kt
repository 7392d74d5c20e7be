/*
 * Floats a previous / page count / next bar at the bottom of a FrameLayout and keeps it in step
 * with the slides object it was given. The bar refreshes on every pre-draw pass. While
 * slides.realSlideCount is below slides.slideCount, a 250 ms poll also refreshes it. A tap moves
 * one slide by passing the target index to slides.a. Navigation covers only the first
 * min(realSlideCount, slideCount) slides, and the bar hides when currentIndex falls outside that
 * range. The constructor registers everything, so close() must be called to remove the listener,
 * the poll and the bar.
 */
package com.youdao.mine.steward

import a.a.a.f.b.i
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.youdao.mine.R

/**
 * PPT 翻頁控件：懸浮在容器底部的上一頁、頁碼與下一頁。
 */
class StewardPptPager(private val container: FrameLayout, private val slides: i) {

    private val context = container.context
    /**
     * This is declared before the buttons because pageButton reads it while the property
     * initialisers run.
     */
    private val ink = -14471100
    /** 後退鈕。 */
    private val previous = pageButton(R.string.steward_ppt_previous, -1)
    /** 前進鈕。 */
    private val next = pageButton(R.string.steward_ppt_next, 1)
    /** 頁碼文字。 */
    private val count = context.label("", 14f, ink).apply {
        gravity = Gravity.CENTER
        minWidth = context.dp(60)
        setPadding(context.dp(8), 0, context.dp(8), 0)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
    /** 控制欄。 */
    private val controls = context.row().apply {
        visibility = View.GONE
        setPadding(context.dp(5), context.dp(4), context.dp(5), context.dp(4))
        background = context.rounded(-1, 28).apply { setStroke(context.dp(1), -2038292) }
        elevation = context.dp(4).toFloat()
        addView(previous)
        addView(count)
        addView(next)
    }
    /** 每次繪製前同步控制欄狀態。 */
    private val syncSwipe = ViewTreeObserver.OnPreDrawListener { updateControls(); true }
    /** 幻燈片尚未全部解析時輪詢更新控制欄。 */
    private val syncReadAhead = object : Runnable {
        override fun run() {
            updateControls()
            // 全部解析完成後停止輪詢。
            if (slides.realSlideCount < slides.slideCount) container.postDelayed(this, 250)
        }
    }

    /**
     * The first run of syncReadAhead fills in the bar at once and starts the poll if slides are
     * still pending.
     */
    init { container.addView(controls, FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    ).apply { bottomMargin = context.dp(8) }); container.viewTreeObserver.addOnPreDrawListener(syncSwipe); syncReadAhead.run() }

    /**
     * 釋放監聽器與懸浮按鈕。
     */
    fun close() {
        container.removeCallbacks(syncReadAhead)
        // The pre-draw removal is skipped when the observer is no longer alive, because removing a
        // listener from a dead ViewTreeObserver throws.
        container.viewTreeObserver.takeIf { it.isAlive }?.removeOnPreDrawListener(syncSwipe)
        container.removeView(controls)
    }

    /** 建立翻頁按鈕，offset 為相對當前頁的偏移。 */
    private fun pageButton(textRes: Int, offset: Int): TextView = context.label(context.getString(textRes), 14f, -1).apply {
        gravity = Gravity.CENTER
        minHeight = context.dp(44)
        setPadding(context.dp(14), 0, context.dp(14), 0)
        background = RippleDrawable(ColorStateList.valueOf(0x33FFFFFF), context.rounded(ink, 22), null)
        setOnClickListener {
            val target = slides.currentIndex + offset
            // For example, with slideCount 10, realSlideCount 4 and currentIndex 3, next targets
            // 4, which lies outside 0 until 4, so the tap is ignored.
            if (target in 0 until minOf(slides.realSlideCount, slides.slideCount)) { slides.a(target, false); updateControls() }
        }
    }

    /** 依當前頁更新控制欄可見性、頁碼與按鈕狀態。 */
    private fun updateControls() {
        val total = slides.slideCount
        val index = slides.currentIndex
        val contentPages = minOf(slides.realSlideCount, total)
        // A currentIndex of -1, or one at or past the navigable count, hides the bar and skips the
        // rest.
        controls.visibility = if (index in 0 until contentPages) View.VISIBLE else View.GONE
        if (controls.visibility != View.VISIBLE) return
        // Shows index + 1 over slideCount, so index 0 with 10 slides passes 1 and 10, even while
        // fewer slides can be reached.
        val text = context.getString(R.string.steward_ppt_page_count, index + 1, total)
        // 僅在文字實際變化時才更新。
        if (count.text != text) count.text = text
        updateButton(previous, index > 0)
        updateButton(next, index + 1 < contentPages)
    }

    private fun updateButton(button: TextView, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.38f
    }
}
