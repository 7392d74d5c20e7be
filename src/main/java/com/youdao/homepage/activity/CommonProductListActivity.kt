/*
 * Shows a paged product list whose request body arrives as JSON in the launching intent. That JSON
 * is parsed once into a ProductPostListEntity, which is then reused for every request: its pageNum
 * and pageSize are overwritten before each call to the view model. The productList observer fills
 * the adapter, replacing the list on page 1 and appending on later pages, and advances the shared
 * PageInfo only after a non-empty response. Pull-to-refresh and the network-error retry button
 * both restart from page 1.
 */
package com.youdao.homepage.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.homepage.R
import com.youdao.homepage.adapter.CommonProductListAdapter
import com.youdao.homepage.databinding.ActivityCommonProductListBinding
import com.youdao.homepage.model.ProductPostListEntity
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.homepage.viewmodel.CommonProductListViewModel
import com.youdao.homepage.widget.CustomLoadMoreView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.yjson.YJson

@Route(path = "/homepage/activity/CommonProductListActivity")
class CommonProductListActivity : BaseActivity<CommonProductListViewModel, ActivityCommonProductListBinding>() {

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.activity_common_product_list
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    private var idListStringJson: String = ""
    private var mProductIdListEntity: ProductPostListEntity? = null
    private var mOrderSourceBean: OrderSourceBean? = null

    override fun readIntent() {
        // A missing extra is null, and Kotlin's null.toString() yields the text "null", so the
        // parser receives that text rather than an empty string.
        idListStringJson = intent.getStringExtra(IntentConsts.COUPON_LIST_BEAN).toString()
        mOrderSourceBean = intent.getParcelableExtra("order_source")
        getProductIdListEntity()
    }

    private fun getProductIdListEntity() {
        mProductIdListEntity = YJson.getObj(
            idListStringJson, object : TypeToken<ProductPostListEntity?>() {}
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBarTitle()
        initRefreshColor()
        initParseData()
        initRecycleView()
        initLoadMore()
        setListener()
    }

    private fun initRefreshColor() {
        mBinding.swipeRefreshLayout.setColorSchemeResources(
            R.color.common_refresh1, R.color.common_refresh2, R.color.common_refresh3, R.color.common_refresh4
        )
        // The spinner is shown before the first request is sent; the observer or showNetError
        // turns it off.
        mBinding.swipeRefreshLayout.isRefreshing = true
    }

    override fun initData() {
        firstRequestProductList()
    }

    private fun firstRequestProductList() {
        mPageInfo.reset()
        // If parsing produced no entity, the function returns here and no request is ever sent.
        mProductIdListEntity?.apply {
            // mPageInfo was just reset, so this is always page 1.
            pageNum = mPageInfo.page
            pageSize = HttpConsts.PAGE_SIZE
        } ?: return
        mViewModel.getCommonProductListData(mProductIdListEntity)
    }

    /**
     * [opt]初始化加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.run {
            setOnLoadMoreListener { setLoadMore() }
            isAutoLoadMore = true
            // With this false, load-more does not fire when the first page does not fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = CustomLoadMoreView()
        }
    }

    /**
     * [opt]设置加载更多
     */
    private fun setLoadMore() {
        // The page number was already advanced by the observer after the last success, so after
        // page 1 loads this requests page 2.
        mProductIdListEntity?.let {
            it.pageNum = mPageInfo.page
        }
        mViewModel.getCommonProductListData(mProductIdListEntity)
    }

    private fun setListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            firstRequestProductList()
        }
    }

    private fun setToolBarTitle() {
        mBinding.toolbar.run {
            setTitle(context.getString(R.string.product_common_list_toolbar_title))
        }
    }

    private lateinit var mAdapter: CommonProductListAdapter
    private var mProductList: MutableList<HomeProductEntity> = mutableListOf()

    private fun initRecycleView() {
        mBinding.rvProductList.layoutManager = LinearLayoutManager(this)
        mAdapter = CommonProductListAdapter(null, mOrderSourceBean)
        mBinding.rvProductList.adapter = mAdapter
    }

    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(R.layout.adapter_view_empty, mBinding.rvProductList, false)
    }

    /**
     * A 1-based page counter shared by the request builders and the response observer.
     */
    class PageInfo {
        var page: Int = 1

        /**
         * [opt] 获取下一页
         */
        fun nextPage() {
            page++
        }

        /**
         * [opt] 重置到第一页
         */
        fun reset() {
            page = 1
        }

        /**
         * [opt] 是不是第一页
         */
        fun isFirstPage(): Boolean {
            return page == 1
        }
    }

    // 分页接口是否有更多
    private var mHasMore = false

    private val mPageInfo = PageInfo()

    private fun initParseData() {
        mViewModel.productList.observe(this) { data ->
            closeEmptyView()
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (!data.products.isNullOrEmpty()) {
                data.hasMore.also { mHasMore = it }
                // mProductList holds only the latest response; for example, with 10 items shown, a
                // 10-item page 2 is appended as just those 10, giving 20.
                mProductList.clear()
                mProductList.addAll(data.products)
                // A first-page response replaces everything, so a refresh drops previously
                // appended pages.
                if (mPageInfo.isFirstPage()) {
                    mAdapter.setList(mProductList)
                } else {
                    if (!data.products.isNullOrEmpty()) {
                        mAdapter.addData(mProductList)
                    }
                }
                // loadMoreComplete allows the next automatic load, while loadMoreEnd stops further
                // loading.
                if (mHasMore) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                // The page advances only on a non-empty response, so an empty or failed page is
                // requested again at the same number.
                mPageInfo.nextPage()
            } else {
                // An empty first page clears the list, while an empty later page only ends
                // load-more; the empty view is set in both cases.
                if (mPageInfo.isFirstPage()) {
                    mAdapter.setList(null)
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mAdapter.setEmptyView(getEmptyDataView())
            }
        }
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        mBinding.swipeRefreshLayout.isRefreshing = false
        // The list is hidden behind the error view until closeEmptyView runs on the next response.
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
        mBinding.nvNetWork.showNetFailView()
        // Retry always restarts at page 1, even if the failure happened while loading a later
        // page.
        mBinding.nvNetWork.setBtnOnClick {
            firstRequestProductList()
        }
    }

    private fun closeEmptyView() {
        mBinding.nvNetWork.visibility = View.GONE
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE
    }
}
