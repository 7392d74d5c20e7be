/*
 * Shows a paged product list that can be narrowed by three dropdown filters (author, subject, card
 * type), with region and grade taken from the intent. `initView` wires the toolbar, the filter
 * menu and the lists, and subscribes to the ViewModel's `productList`. `initData` then asks for
 * page 0. Each response refills the filter lists, replaces or appends adapter items and advances
 * `mPageInfo`. Tapping a filter header goes through `onClick` and `currentSelect`, which open
 * `filterView` with that header's options. Picking an option sets `isSelected` and collapses the
 * menu; `onCollapsed` then reloads from the first page with the new filter ids.
 */
package com.youdao.homepage.activity

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.homepage.BR
import com.youdao.homepage.R
import com.youdao.homepage.adapter.FilterItemAdapter
import com.youdao.homepage.adapter.RecommendListAdapter
import com.youdao.homepage.databinding.ActivityProductListBinding
import com.youdao.homepage.databinding.ItemFilterBinding
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.homepage.model.recommend.FilterItemEntity
import com.youdao.homepage.viewmodel.ProductListViewModel
import com.youdao.homepage.widget.CustomLoadMoreView
import com.youdao.homepage.widget.FilterView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent

/**
 * Route path under which this screen is registered for ARouter navigation.
 */
@Route(path = "/homepage/activity/ProductListActivity")
class ProductListActivity : BaseActivity<ProductListViewModel, ActivityProductListBinding>() {

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.activity_product_list
    }

    private lateinit var filterBinding: ItemFilterBinding

    /**
     * Checked by the pull-to-refresh listener and set back to false after every pull.
     */
    private var isRefreshing = false
    /**
     * Set when the user taps a filter option and cleared in `onCollapsed`, which uses it to tell a
     * real choice from a plain dismissal.
     */
    private var isSelected = false

    /**
     * View id of the filter header tapped last; starts at 0. It is bound to the layout as
     * `checkedId`, so `setChecked` marks the matching header selected, and every filter method
     * branches on it.
     */
    private val currentSelect = ObservableInt()


    //用户的年级Id
    private var mGradeId = 0

    //用户的区域id
    private var mRegionId = 0

    // 是否有更多数据
    private var mHasMore = false

    // 埋点
    private var mOrderSourceBean: OrderSourceBean? = null

    /**
     * Page index sent with the next request; `firstRequestProductList` resets it to 0 and the
     * observer increments it after each response.
     */
    private val mPageInfo = PageInfo()
    /**
     * Holds only the products of the latest non-empty response, not everything loaded so far.
     */
    private val mProductList = arrayListOf<HomeProductEntity>()

    /**
     * Zero-based page counter shared by first-page requests, load-more requests and the response
     * observer.
     */
    class PageInfo {
        var page = 0
        fun nextPage() {
            page++
        }

        fun reset() {
            page = 0
        }

        fun isFirstPage() = page == 0
    }

    override fun readIntent() {
        // Both ids default to -1 when the extra is missing and are sent unchanged with every
        // request.
        mRegionId = intent.getIntExtra(IntentConsts.USER_REGION_ID, -1)
        mGradeId = intent.getIntExtra(IntentConsts.USER_GRADE_ID, -1)
        // Source info handed to `RecommendListAdapter` when `initRecycleView` builds it.
        mOrderSourceBean = intent.getParcelableExtra("order_source")
    }

    /**
     * Order matters: `initFilterView` creates `filterBinding`, which `initFilterRecycleView`
     * needs, and `initRecycleView` creates `mAdapter`, which `initLoadMore` needs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBarTitle()
        initRefreshColor()
        initFilterView()
        initParseData()
        initRecycleView()
        initFilterRecycleView()
        initLoadMore()
        setListener()
    }

    override fun initData() {
        firstRequestProductList()
    }

    /**
     * Resetting to page 0 first makes the observer replace the list instead of appending. A filter
     * id that is still null is passed as null.
     */
    private fun firstRequestProductList() {
        mPageInfo.reset()
        mViewModel.getProductListData(
            mFilterAuthorId,
            mFilterSubjectId,
            mFilterCardTypeId,
            mRegionId,
            mGradeId,
            HttpConsts.PAGE_SIZE,
            mPageInfo.page,
        )
    }

    private fun setListener() {
        // The spinner is hidden at once rather than when the response arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            if (!isRefreshing) {
                firstRequestProductList()
            }
            isRefreshing = false
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRefreshColor() {
        mBinding.swipeRefreshLayout.setColorSchemeResources(
            R.color.common_refresh1,
            R.color.common_refresh2,
            R.color.common_refresh3,
            R.color.common_refresh4
        )
    }

    private fun setToolBarTitle() {
        mBinding.toolbar.setTitle(mBinding.toolbar.context.getString(R.string.product_list_toolbar_title))
    }

    private lateinit var mAdapter: RecommendListAdapter
    private fun initRecycleView() {
        mBinding.recommendList.layoutManager = LinearLayoutManager(this)
        mAdapter = RecommendListAdapter(null, mOrderSourceBean)
        mBinding.recommendList.adapter = mAdapter
    }

    private fun initLoadMore() {
        // Requests `mPageInfo.page`, which the observer already advanced; after the page-0
        // response the page is 1, so the first scroll to the end asks for page 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            setLoadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more is not triggered while the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
    }


    private lateinit var mFilterItemAdapter: FilterItemAdapter

    private val mAuthorFilterList = arrayListOf<FilterItemEntity>()
    private val mSubjectFilterList = arrayListOf<FilterItemEntity>()
    private val mCardTypeFilterList = arrayListOf<FilterItemEntity>()

    private val mFilterList = arrayListOf<FilterItemEntity>()

    private fun initFilterRecycleView() {
        filterBinding.filterRv.layoutManager = LinearLayoutManager(this)
        // Records the chosen id and name for the open header, restores its normal style and
        // collapses the menu. The collapse runs `onCollapsed`, which reloads because `isSelected`
        // is now true.
        mFilterItemAdapter = FilterItemAdapter(mFilterList) { id: Int, name: String ->
            isSelected = true
            selectFilterItem(id, name)
            setFilterCommonStatus()
            mBinding.filterView.collapse()
        }
        filterBinding.filterRv.adapter = mFilterItemAdapter
    }

    private fun initFilterView() {
        mBinding.setVariable(BR.checkedId, currentSelect)
        mBinding.filterView.setAdapter(object : FilterView.FilterAdapter() {
            // After a choice, clears the buffer and reloads page 0. Otherwise the menu was only
            // dismissed, so the header style and the option marks are restored.
            override fun onCollapsed(view: FilterView) {
                if (isSelected) {
                    isSelected = false
                    mProductList.clear()
                    firstRequestProductList()
                } else {
                    setFilterCommonStatus()
                }
            }

            // Highlights the open header in blue and re-marks its current option.
            override fun onExpanded(view: FilterView) {
                clickTracking()
                setFilterExpandAndCollapsed(
                    ContextCompat.getColor(this@ProductListActivity, R.color.item_filter_blue),
                    ContextCompat.getDrawable(this@ProductListActivity, R.drawable.icon_item_filter_arrow_blue)
                )
            }
        })
        // Inflates the dropdown content into `filterView`; must run before `initFilterRecycleView`
        // uses `filterBinding`.
        filterBinding = mBinding.filterView.initMenuView(R.layout.item_filter) as ItemFilterBinding
    }

    private fun clickTracking() {
        val filterItemId = currentSelect.get()
        when (filterItemId) {
            mBinding.filterItemOne.id -> {
                // 筛选老师点击埋点
            }
            mBinding.filterItemTwo.id -> {
                // 筛选学科点击埋点
            }
            mBinding.filterItemThree.id -> {
                // 筛选产品点击埋点
            }
        }
    }


    private fun setFilterCommonStatus() {
        setFilterExpandAndCollapsed(
            ContextCompat.getColor(this, R.color.item_filter_common),
            ContextCompat.getDrawable(this, R.drawable.icon_item_filter_arrow)
        )
    }

    /**
     * Acts only on the header whose id equals `currentSelect`, and does nothing if none matches.
     * It sets that header's text color and arrow, marks the option equal to the stored filter id,
     * or the -1 entry while the id is null, and shows that list in the dropdown.
     */
    private fun setFilterExpandAndCollapsed(textColor: Int, drawable: Drawable?) {
        val filterItemId = currentSelect.get()
        if (filterItemId == mBinding.filterItemOne.id) {
            mBinding.filterItemOneText.setTextColor(textColor)
            mBinding.filterItemOneImg.setImageDrawable(drawable)
            mAuthorFilterList.forEach {
                if (mFilterAuthorId == null) {
                    // id -1 is the "all" entry
                    it.isSelect = it.id == -1
                } else {
                    it.isSelect = it.id == mFilterAuthorId
                }
            }
            setFilterData(mAuthorFilterList)
        } else if (filterItemId == mBinding.filterItemTwo.id) {
            mBinding.filterItemTwoText.setTextColor(textColor)
            mBinding.filterItemTwoImg.setImageDrawable(drawable)
            mSubjectFilterList.forEach {
                if (mFilterSubjectId == null) {
                    it.isSelect = it.id == -1
                } else {
                    it.isSelect = it.id == mFilterSubjectId
                }
            }
            setFilterData(mSubjectFilterList)
        } else if (filterItemId == mBinding.filterItemThree.id) {
            mBinding.filterItemThreeText.setTextColor(textColor)
            mBinding.filterItemThreeImg.setImageDrawable(drawable)
            mCardTypeFilterList.forEach {
                if (mFilterCardTypeId == null) {
                    it.isSelect = it.id == -1
                } else {
                    it.isSelect = it.id == mFilterCardTypeId
                }
            }
            setFilterData(mCardTypeFilterList)
        }
    }

    /**
     * Null until the user picks an option for that header; only `selectFilterItem` sets them.
     */
    private var mFilterAuthorId: Int? = null
    private var mFilterSubjectId: Int? = null
    private var mFilterCardTypeId: Int? = null

    /**
     * Writes the tapped option's name into the open header and stores its id as that header's
     * filter.
     */
    private fun selectFilterItem(itemId: Int, itemName: String) {
        val filterItemId = currentSelect.get()
        if (filterItemId == mBinding.filterItemOne.id) {
            mBinding.filterItemOneText.text = itemName
            mFilterAuthorId = itemId
        } else if (filterItemId == mBinding.filterItemTwo.id) {
            mBinding.filterItemTwoText.text = itemName
            mFilterSubjectId = itemId
        } else if (filterItemId == mBinding.filterItemThree.id) {
            mBinding.filterItemThreeText.text = itemName
            mFilterCardTypeId = itemId
        }
    }


    /**
     * Only the first non-empty filter list of the first response fills the dropdown, checked in
     * the order author, subject, card type; later responses only refresh the backing lists.
     */
    private var isFirstLoadFilterData = true

    @SuppressLint("NotifyDataSetChanged")
    private fun initParseData() {
        // Every response, even an empty one, hides the network-error view and sets a fresh empty
        // view on the adapter.
        mViewModel.productList.observe(this) {
            closeEmptyView()
            mAdapter.setEmptyView(getEmptyDataView())

            mHasMore = it.hasMore

            // The buffer is replaced only when products arrive, so an empty response keeps the
            // previous items in it.
            if (!it.products.isNullOrEmpty()) {
                mProductList.clear()
                mProductList.addAll(it.products)
            }

            // Each filter list is replaced only when the response carries a non-empty one.
            if (!it.authorFilters.isNullOrEmpty()) {
                mAuthorFilterList.clear()
                mAuthorFilterList.addAll(it.authorFilters)
                if (isFirstLoadFilterData) {
                    setFilterData(mAuthorFilterList)
                    isFirstLoadFilterData = false
                }
            }
            if (!it.subjectFilters.isNullOrEmpty()) {
                mSubjectFilterList.clear()
                mSubjectFilterList.addAll(it.subjectFilters)
                if (isFirstLoadFilterData) {
                    setFilterData(mSubjectFilterList)
                    isFirstLoadFilterData = false
                }
            }
            if (!it.cardTypeFilters.isNullOrEmpty()) {
                mCardTypeFilterList.clear()
                mCardTypeFilterList.addAll(it.cardTypeFilters)
                if (isFirstLoadFilterData) {
                    setFilterData(mCardTypeFilterList)
                    isFirstLoadFilterData = false
                }
            }

            // On page 0 the adapter's data is replaced by the buffer. On later pages only that
            // response's items are appended, e.g. 20 shown plus 20 new gives 40.
            if (mPageInfo.isFirstPage()) {
                mAdapter.setList(mProductList)
            } else {
                if (!it.products.isNullOrEmpty()) {
                    mAdapter.addData(mProductList)
                }
            }

            // `loadMoreEnd` stops further load-more calls until the adapter list is replaced
            // again.
            if (mHasMore) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // Runs after every response, including the first, so the next load-more request asks
            // for the following page.
            mPageInfo.nextPage()
        }
    }

    private fun getEmptyDataView(): View {
        return this.layoutInflater.inflate(
            R.layout.adapter_view_empty,
            mBinding.recommendList,
            false
        )
    }

    private fun setLoadMore() {
        mViewModel.getProductListData(
            mFilterAuthorId,
            mFilterSubjectId,
            mFilterCardTypeId,
            mRegionId,
            mGradeId,
            HttpConsts.PAGE_SIZE,
            mPageInfo.page,
        )
    }

    /**
     * Tapping the open header again toggles the menu. Another header collapses the menu, then
     * expands it after resetting all three header styles and loading that header's options.
     * `currentSelect` is updated after the collapse-and-expand call is made.
     */
    fun onClick(view: View?) {
        if (view == null) return
        if (currentSelect.get() == view.id) {
            mBinding.filterView.toggle()
            return
        }
        if (view.id == R.id.filter_item_one) {
            mBinding.filterView.collapseThenExpand {
                setFilterTextColorAndArrow()
                setFilterData(mAuthorFilterList)
            }
        }
        if (view.id == R.id.filter_item_two) {
            mBinding.filterView.collapseThenExpand {
                setFilterTextColorAndArrow()
                setFilterData(mSubjectFilterList)
            }
        }
        if (view.id == R.id.filter_item_three) {
            mBinding.filterView.collapseThenExpand {
                setFilterTextColorAndArrow()
                setFilterData(mCardTypeFilterList)
            }
        }
        currentSelect.set(view.id)
    }

    /**
     * Puts all three headers back to the common text color and arrow, whichever one was open.
     */
    private fun setFilterTextColorAndArrow() {
        this.let {
            mBinding.filterItemOneText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.item_filter_common
                )
            )
            mBinding.filterItemOneImg.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.icon_item_filter_arrow
                )
            )

            mBinding.filterItemTwoText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.item_filter_common
                )
            )
            mBinding.filterItemTwoImg.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.icon_item_filter_arrow
                )
            )

            mBinding.filterItemThreeText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.item_filter_common
                )
            )
            mBinding.filterItemThreeImg.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.icon_item_filter_arrow
                )
            )
        }
    }

    /**
     * Copies into `mFilterList`, the list the adapter was built with, so the adapter never needs a
     * new list reference.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setFilterData(data: List<FilterItemEntity>) {
        mFilterList.clear()
        mFilterList.addAll(data)
        mFilterItemAdapter.notifyDataSetChanged()
    }


    /**
     * Swaps the list area for the network-failure view; its retry button reloads from page 0 with
     * the current filters.
     */
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
        mBinding.nvNetWork.showNetFailView()
        mBinding.nvNetWork.setBtnOnClick {
            firstRequestProductList()
        }
    }

    /**
     * Undoes `showNetError` by showing the list area again.
     */
    private fun closeEmptyView() {
        mBinding.nvNetWork.visibility = View.GONE
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Binding adapter for the `checked` attribute: a view is selected exactly when its id
         * equals the bound `checkedId`.
         */
        @JvmStatic
        @BindingAdapter("checked")
        fun setChecked(v: View, checkedId: Int) {
            v.isSelected = v.id == checkedId
        }
    }

    override fun isActivityDarkMode(): Boolean = false
}
