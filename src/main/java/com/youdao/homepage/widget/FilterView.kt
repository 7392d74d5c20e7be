/*
 * Overlay panel that stacks a dimming mask under a menu container and stays hidden until expand.
 * expand and collapse cancel running animations, then animate the mask's alpha and the menu's
 * vertical offset over DURATION. isExpanded switches at the start of each animation, so toggle and
 * repeated calls follow the target state. The adapter set by setAdapter hears about each finished
 * animation. The private collapse can chain a follow-up action, which collapseThenExpand uses to
 * run the caller's block between a collapse and the next expansion.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 筛选下拉面板：盖在列表上方，展开时菜单从顶部滑下、下方为半透明遮罩，点遮罩收起。
 * 展开、收起的动画结束后通知 [FilterAdapter]。
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 展开、收起完成的回调。 */
    abstract class FilterAdapter {
        open fun onExpanded(view: FilterView) {}
        open fun onCollapsed(view: FilterView) {}
    }

    /**
     * Added first, so it sits below the menu; a tap anywhere outside the menu collapses the panel.
     */
    private val mask = View(context).apply {
        // 0x80000000 is a Long literal in Kotlin, so toInt is needed to pass it as an ARGB colour
        // with half alpha.
        setBackgroundColor(0x80000000.toInt())
        setOnClickListener { collapse() }
    }

    private val menuContainer = FrameLayout(context).apply {
        // Touches on the menu must not fall through to the mask.
        isClickable = true
    }

    private var adapter: FilterAdapter? = null

    /** 目标状态：动画进行中时即为动画结束后的状态。 */
    var isExpanded = false
        private set

    init {
        addView(mask, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // WRAP_CONTENT makes the container's height equal its content, which is the distance the
        // menu slides.
        addView(menuContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Starts hidden; expand makes it visible and the end of a collapse hides it again.
        visibility = GONE
    }

    fun setAdapter(adapter: FilterAdapter) {
        this.adapter = adapter
    }

    /** 把菜单布局填进面板，返回它的绑定。 */
    fun initMenuView(layoutId: Int): ViewDataBinding {
        // Clearing first means each call leaves exactly one menu layout in the container, attached
        // by the inflate call.
        menuContainer.removeAllViews()
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, menuContainer, true)
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
        // Cancelling stops a running collapse so that its end action does not hide the panel or
        // fire onCollapsed during the expansion.
        mask.animate().cancel()
        menuContainer.animate().cancel()
        mask.alpha = 0f
        // Putting the menu one full height above its rest position makes it slide down from the
        // top edge; for example, a 300 px menu starts at -300 and ends at 0.
        menuContainer.translationY = -menuHeight().toFloat()
        mask.animate().alpha(1f).setDuration(DURATION).start()
        menuContainer.animate().translationY(0f).setDuration(DURATION)
            .withEndAction { adapter?.onExpanded(this) }
            .start()
    }

    fun collapse() {
        collapse(null)
    }

    /** 已展开时先收起，收起后执行 [block] 再展开；未展开时直接执行再展开。 */
    fun collapseThenExpand(block: () -> Unit) {
        // When expanded, block and the re-expand wait for the collapse animation's end action, so
        // they never run if that animation is cancelled.
        if (isExpanded) {
            collapse {
                block()
                expand()
            }
        } else {
            block()
            expand()
        }
    }

    private fun collapse(then: (() -> Unit)?) {
        // Returns without running then when already collapsed, so collapsing a hidden panel does
        // nothing.
        if (!isExpanded) return
        isExpanded = false
        mask.animate().cancel()
        menuContainer.animate().cancel()
        mask.animate().alpha(0f).setDuration(DURATION).start()
        menuContainer.animate().translationY(-menuHeight().toFloat()).setDuration(DURATION)
            .withEndAction {
                visibility = GONE
                adapter?.onCollapsed(this)
                then?.invoke()
            }
            .start()
    }

    /** 菜单高度；未布局时按当前宽度测量。 */
    private fun menuHeight(): Int {
        // Before the first layout the height is 0, so the container is measured at the panel's
        // width, or at the screen width if the panel has none yet, with unbounded height.
        if (menuContainer.height > 0) return menuContainer.height
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        menuContainer.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return menuContainer.measuredHeight
    }

    private companion object {
        /**
         * Length of each expand and collapse animation, in milliseconds.
         */
        const val DURATION = 200L
    }
}
