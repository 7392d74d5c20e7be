package com.youdao.selling.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.selling.bean.detail.SellingProductDetail

/**
 * 商品详情的滚动区：与 TabLayout 联动。
 * 点击 tab 时收起 AppBar 并滚到对应锚点；用户滑动时选中当前位置所在锚点的 tab。
 * 锚点与 tab 按下标一一对应。
 */
class CustomScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var appBarLayout: AppBarLayout? = null
    private var tabLayout: TabLayout? = null
    private val anchorList = mutableListOf<View>()
    private var productDetail: SellingProductDetail? = null

    // Set while a touch drives the scroll, so only user scrolling moves the tab selection.
    private var isManualScroll = false

    // Set while the scroll itself selects a tab, so that selection does not scroll back.
    private var isSelectingFromScroll = false

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (isSelectingFromScroll) return
            isManualScroll = false
            scrollToAnchor(tab.position)
            val detail = productDetail
            AliLogHelper.clickLog(
                "售前详情页",
                tab.text?.toString(),
                detail?.name,
                detail?.spuId?.toString(),
                detail?.classes?.teachers?.mapNotNull { it.name }?.joinToString("、"),
                detail?.businessType?.name
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            isManualScroll = false
            scrollToAnchor(tab.position)
        }
    }

    fun setupWithAppBar(appBarLayout: AppBarLayout) {
        this.appBarLayout = appBarLayout
    }

    /**
     * Replaces the anchors; the view at index i belongs to tab i.
     */
    fun setAnchorList(list: List<View>) {
        anchorList.clear()
        anchorList.addAll(list)
    }

    fun setupWithTabLayout(tabLayout: TabLayout) {
        this.tabLayout?.removeOnTabSelectedListener(tabSelectedListener)
        this.tabLayout = tabLayout
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * The product whose fields go into the tab click log.
     */
    fun setProductDetail(productDetail: SellingProductDetail) {
        this.productDetail = productDetail
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            isManualScroll = true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!isManualScroll) return
        val tabLayout = tabLayout ?: return
        // The last anchor whose top has reached the top edge is the current section.
        var index = 0
        for (i in anchorList.indices) {
            if (anchorTop(anchorList[i]) <= t) {
                index = i
            }
        }
        if (index != tabLayout.selectedTabPosition) {
            tabLayout.getTabAt(index)?.let {
                isSelectingFromScroll = true
                it.select()
                isSelectingFromScroll = false
            }
        }
    }

    private fun scrollToAnchor(position: Int) {
        val anchor = anchorList.getOrNull(position) ?: return
        appBarLayout?.setExpanded(false, true)
        smoothScrollTo(0, anchorTop(anchor))
    }

    /**
     * The anchor's top in this view's scroll coordinates.
     */
    private fun anchorTop(view: View): Int {
        var top = 0
        var current: View? = view
        while (current != null && current !== this) {
            top += current.top
            current = current.parent as? View
        }
        return top
    }
}
