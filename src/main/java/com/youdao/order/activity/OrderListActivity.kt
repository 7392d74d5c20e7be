/*
 * Shows the user's orders as a paged list with pull-to-refresh and automatic load-more, fed by
 * OrderViewModel's orderList LiveData. Every fetch goes through requestOrders, which records the
 * page in loadingPage. The list observer or showNetError reads that value to decide between
 * replacing rows, appending rows or marking failure, and completeRequest then clears it. A refresh
 * asked for while a fetch is in flight is deferred through refreshPending and started once that
 * fetch ends. Order status events on the bus also trigger a refresh.
 */
package com.youdao.order.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.order.R
import com.youdao.order.adapter.OrderListAdapter
import com.youdao.order.databinding.ActivityOrderBinding
import com.youdao.order.viewmodel.OrderViewModel
import com.youdao.order.widget.OrderLoadMoreView
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent

@Route(path = "/order/activity/OrderActivity")
class OrderListActivity : BaseActivity<OrderViewModel, ActivityOrderBinding>() {
    private lateinit var orderListAdapter: OrderListAdapter
    /**
     * Last page successfully shown; load-more asks for page + 1.
     */
    private var page = 1
    /**
     * Page currently being fetched, or null when no fetch is in flight; it blocks overlapping
     * load-more calls and defers refreshes.
     */
    private var loadingPage: Int? = null
    private var hasNextPage = false
    private var isEmptyViewSet = false
    /**
     * Set when a refresh arrives mid-fetch so completeRequest can run it afterwards instead of
     * dropping it.
     */
    private var refreshPending = false

    override fun readIntent() {
        // 暂无
    }

    override fun layoutId() = R.layout.activity_order
    override fun isActivityDarkMode() = false
    override fun statusBarColorId() = R.color.order_color_F4F5FC
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        initSwipeRefreshLayout()
        initRecycleView()
        initLoadMore()
        setDataView()
    }

    override fun onResume() {
        super.onResume()
        AliLogHelper.pageEnter("我的订单")
    }

    override fun initData() {
        refreshOrders()
    }

    private fun initToolbar() {
        mBinding.toolbar.apply {
            setTitle(getString(R.string.order_my_order))
            setBackgroundColor(resources.getColor(R.color.order_color_F4F5FC))
        }
    }

    private fun initSwipeRefreshLayout() {
        mBinding.orderRefresh.setColorSchemeResources(
            R.color.common_refresh1, R.color.common_refresh2,
            R.color.common_refresh3, R.color.common_refresh4,
        )
        mBinding.orderRefresh.setOnRefreshListener { refreshOrders() }
    }

    private fun initRecycleView() {
        mBinding.orderList.layoutManager = LinearLayoutManager(this)
        orderListAdapter = OrderListAdapter()
        mBinding.orderList.setHasFixedSize(true)
        mBinding.orderList.setItemViewCacheSize(4)
        mBinding.orderList.itemAnimator = null
        mBinding.orderList.adapter = orderListAdapter
    }

    private fun setDataView() {
        mViewModel.orderList.observe(this) { data ->
            if (!isEmptyViewSet) {
                isEmptyViewSet = true
                orderListAdapter.setEmptyView(getEmptyDataView())
                orderListAdapter.headerWithEmptyEnable = true
            }
            // Data delivered with no fetch in flight (loadingPage null) is treated as page 1 and
            // replaces the list.
            page = loadingPage ?: 1
            if (page == 1) {
                orderListAdapter.submitOrders(data.list)
                mBinding.orderList.scrollToPosition(0)
            } else {
                orderListAdapter.submitOrders(data.list, true)
            }
            // A null hasNext counts as no further pages.
            hasNextPage = data.hasNext == true
            updateLoadMore()
            mBinding.orderRefresh.visibility = View.VISIBLE
            mBinding.llNetwork.visibility = View.GONE
            completeRequest()
        }

        LiveEventBus.get("orderStatus", OrderStatusEvent::class.java)
            .observe(this) { refreshOrders() }
    }

    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(R.layout.order_view_empty, mBinding.orderList, false)
    }

    private fun initLoadMore() {
        orderListAdapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                // Ignores load-more while any fetch, including a refresh, is running or when the
                // last page said there is no next page.
                if (loadingPage == null && hasNextPage) {
                    requestOrders(page + 1)
                }
            }
            isAutoLoadMore = true
            // With this false, load-more is not triggered when the rows do not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = OrderLoadMoreView()
        }
    }

    private fun refreshOrders() {
        if (loadingPage != null) {
            refreshPending = true
            return
        }
        requestOrders(1)
    }

    private fun requestOrders(requestPage: Int) {
        loadingPage = requestPage
        if (requestPage == 1) {
            // Load-more is switched off during a page-1 fetch so scrolling cannot start a page 2
            // request alongside it.
            orderListAdapter.loadMoreModule.isEnableLoadMore = false
            mBinding.llNetwork.visibility = View.GONE
            mBinding.orderRefresh.visibility = View.VISIBLE
            mBinding.orderRefresh.isRefreshing = true
        }
        // The second argument is true only for a first page while the list has no rows, e.g. the
        // initial load, and false for a pull-to-refresh over existing rows.
        mViewModel.getOrderListData(requestPage, requestPage == 1 && orderListAdapter.data.isEmpty())
    }

    private fun updateLoadMore() {
        orderListAdapter.loadMoreModule.apply {
            // Load-more stays off while the list is empty so no footer shows under the empty view.
            isEnableLoadMore = !orderListAdapter.data.isEmpty()
            if (hasNextPage) loadMoreComplete() else loadMoreEnd()
        }
    }

    private fun completeRequest() {
        loadingPage = null
        mBinding.orderRefresh.isRefreshing = false
        if (refreshPending) {
            refreshPending = false
            refreshOrders()
        }
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        // Errors are handled here only when a fetch of this screen is in flight; with loadingPage
        // null nothing is changed.
        loadingPage?.let {
            // A failed later page marks the footer as failed and keeps the loaded rows; a failed
            // page 1 either shows the network error view with a retry button or just restores the
            // footer state.
            if (it > 1) {
                orderListAdapter.loadMoreModule.loadMoreFail()
            } else if (event.isShowErrorNet) {
                mBinding.llNetwork.visibility = View.VISIBLE
                mBinding.orderRefresh.visibility = View.GONE
                mBinding.nvNetWork.showNetFailView()
                mBinding.nvNetWork.setBtnOnClick { refreshOrders() }
            } else {
                updateLoadMore()
            }
            completeRequest()
        }
    }

    override fun onDestroy() {
        // Guards the case where the adapter was never created before teardown.
        if (::orderListAdapter.isInitialized) {
            orderListAdapter.release()
        }
        super.onDestroy()
    }

    override fun finish() {
        if (::orderListAdapter.isInitialized) {
            orderListAdapter.destroy()
        }
        super.finish()
    }
}
