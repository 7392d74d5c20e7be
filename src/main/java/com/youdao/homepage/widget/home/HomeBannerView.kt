/*
 * Hosts an auto-scrolling image banner with a slider indicator and a title, all inflated from one
 * binding when the view is built. Callers pass data to updateView, which sets up the inner
 * BannerViewPager, ties it to the given lifecycle and creates its pages. Each page selection then
 * stores its position and logs an exposure event through report. startLoop and stopLoop drive
 * autoplay, and startLoop first snaps a partly scrolled page back into place. updateView, the page
 * callback and report share the stored list and currentPosition, so report looks items up in the
 * list most recently supplied.
 */
package com.youdao.homepage.widget.home

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.log.Event
import com.youdao.homepage.R
import com.youdao.homepage.adapter.ItemBannerAdapter
import com.youdao.homepage.databinding.ItemHomepageBannerBinding
import com.youdao.homepage.model.home.HomeBanner
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.PreferenceUtil
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.roundToInt

class HomeBannerView : LinearLayout {

    /**
     * Every constructor sets this through initView before any other member can run, and the
     * inflated layout is attached to this view.
     */
    private lateinit var mItemHomepageBannerBinding: ItemHomepageBannerBinding

    private var mHomeBeanList: List<HomeBanner>? = null

    private var currentPosition: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        mItemHomepageBannerBinding =
            ItemHomepageBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sizes come from Resources.getSystem() display metrics, not this view's context. At density
     * 3.0 the small value is 18 px and the large is 42 px. The small value is reused for the
     * indicator gap, its height and one of the two slider widths.
     */
    fun updateView(homeBeanList: List<HomeBanner>, lifecycle: Lifecycle) {
        mHomeBeanList = homeBeanList
        val smallSize = Resources.getSystem().displayMetrics.density * 6f
        val smallSizeInt = smallSize.roundToInt()
        val largeSize = Resources.getSystem().displayMetrics.density * 14f
        val largeSizeInt = largeSize.roundToInt()
        val bannerAdapter = ItemBannerAdapter(context)
        mItemHomepageBannerBinding.itemBanner.apply {
            setPageMargin(DensityUtils.dpToPx(context, 10f)) //ViewPage的Item中的View间距
            setIndicatorMargin(0, 0, 0, 16)
            setIndicatorGravity(0)
            setIndicatorStyle(4)
            setIndicatorSliderGap(smallSizeInt) //设置指示器的间距
            setIndicatorSlideMode(4)
            setIndicatorHeight(smallSizeInt) //设置指示器的高度
            setIndicatorSliderColor(
                ContextCompat.getColor(
                    context,
                    R.color.item_banner_indicator_normal
                ), ContextCompat.getColor(context, R.color.item_banner_indicator_selected)
            ) //设置指示器的选中和未选中颜色
            setIndicatorSliderWidth(smallSizeInt, largeSizeInt) //设置指示器的选中和未选中时的宽度
            disallowInterceptTouchEvent(true) //外部滑动嵌套
            // Autoplay moves to the next page every 3000 ms, and each page change animates over
            // 500 ms.
            setInterval(3000);
            setScrollDuration(500)
            setAdapter(bannerAdapter)
            setIndicatorView(mItemHomepageBannerBinding.indicatorView)
            setLifecycleRegistry(lifecycle)
            // Every selection, whether from autoplay or a swipe, updates currentPosition and logs
            // that page.
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@HomeBannerView.currentPosition = position
                    this@HomeBannerView.report(position)

                }
            })
        }.create(homeBeanList)
        // Resets the stored position so that report() with no argument points at the first item of
        // the new list until a page is selected.
        currentPosition = 0
    }

    /**
     * Finds the RecyclerView by child order. The banner's first child must be a ViewPager2, and
     * that ViewPager2's first child must be a RecyclerView; otherwise this returns null and the
     * caller skips its work.
     */
    private fun internalRecyclerView(bannerViewPager: BannerViewPager<*>): androidx.recyclerview.widget.RecyclerView? {
        val child = bannerViewPager.getChildAt(0) as? androidx.viewpager2.widget.ViewPager2
            ?: return null
        return child.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView
    }

    /**
     * Takes the scroll offset modulo the page width to find a page left part-way. With 1080 px
     * pages and an offset of 1620 px the remainder is 540, so the current item is set again
     * without animation to line it up. A zero width, as happens before layout, returns early so
     * nothing is divided by zero.
     */
    private fun fixHalfScrollIfNeeded() {
        val banner = mItemHomepageBannerBinding.itemBanner
        val recyclerView = internalRecyclerView(banner) ?: return
        val pageWidth = recyclerView.width
        if (pageWidth == 0) return
        val offsetInPage = recyclerView.computeHorizontalScrollOffset() % pageWidth
        if (offsetInPage != 0) {
            banner.setCurrentItem(banner.currentItem, false)
        }
    }

    fun startLoop() {
        fixHalfScrollIfNeeded()
        mItemHomepageBannerBinding.itemBanner.startLoop()
    }

    fun stopLoop() {
        mItemHomepageBannerBinding.itemBanner.stopLoop()
    }

    /**
     * Logs only when the grade preference holds a non-blank value. The location is one-based, so
     * position 0 is sent as "1". A position outside the list, or a missing list, still logs, with
     * the image and jump URLs sent as the string "null".
     */
    fun report(position: Int = currentPosition) {
        if (PreferenceUtil.getString("choose_grade_cache", "").isNullOrBlank()) { return }
        val homeBanner = mHomeBeanList?.getOrNull(position)
        AliLogHelper.comLog(
            Event.EVENT_BANNER_DIALOG, mutableMapOf(
                "banner_location" to ((position + 1).toString()),
                "banner_imgurl" to homeBanner?.imageUrl.toString(),
                "banner_url" to homeBanner?.jumpUrl.toString()
            )
        )
    }

    fun setTitleBottomPadding(bottom: Int) = mItemHomepageBannerBinding.tvTitle.setPaddingBottom(bottom)

    fun setTitleText(text: String) {
        mItemHomepageBannerBinding.tvTitle.text = text
    }

    /**
     * This member extension is usable only inside this class; it keeps the left, top and right
     * padding and replaces only the bottom.
     */
    fun View.setPaddingBottom(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)

}
