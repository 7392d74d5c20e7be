/*
 * Lists plan reports in a pull-to-refresh, paged list and opens a report's detail screen on tap.
 * The view model's refresh and loadMore feed three LiveData streams. refreshing drives the spinner
 * and pauses load-more, pageData replaces or appends items, and loadError chooses between a
 * full-screen network error and a toast. hasLoadedPage is what separates a failure of the very
 * first load from a later one.
 */
package com.youdao.mine.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.aicommon.databinding.BaseViewEmptyBinding
import com.youdao.mine.R
import com.youdao.mine.adapter.PlanReportAdapter
import com.youdao.mine.databinding.ActivityPlanReportListBinding
import com.youdao.mine.manager.IntentManager
import com.youdao.mine.viewmodel.PlanReportViewModel
import com.youdao.mine.widget.coupon.CustomLoadMoreView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import kotlin.math.roundToInt

class PlanReportListActivity : BaseActivity<PlanReportViewModel, ActivityPlanReportListBinding>() {
    /**
     * The second callback argument is ignored; only the report is handed to the detail screen
     * launcher.
     */
    private val adapter = PlanReportAdapter { report, _ ->
        IntentManager.startPlanReportDetailActivity(this, report)
    }
    /**
     * Set on the first pageData delivery and never cleared; until then a refresh error takes over
     * the whole screen instead of showing a toast.
     */
    private var hasLoadedPage = false

    override fun layoutId(): Int = R.layout.activity_plan_report_list

    override fun statusBarColorId(): Int = R.color.user_plan_report_background

    override fun isActivityDarkMode(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.setTitle(getString(R.string.user_str_plan_report))
        mBinding.toolbar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.user_plan_report_background)
        )
        mBinding.reportList.layoutManager = LinearLayoutManager(this)
        mBinding.reportList.itemAnimator = null
        mBinding.reportList.adapter = adapter

        adapter.setEmptyView(buildEmptyView())
        // The empty view stays off until the first page arrives, so it does not flash during the
        // initial load; the pageData observer turns it on.
        adapter.isUseEmpty = false

        adapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            isAutoLoadMore = true
            // Load-more is not triggered automatically when the loaded items do not fill the list.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { mViewModel.loadMore() }
        }

        mBinding.reportRefresh.setColorSchemeResources(
            R.color.common_refresh1,
            R.color.common_refresh2
        )
        mBinding.reportRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }
        // The retry button on the network error view goes through the same refresh path as
        // pull-to-refresh.
        mBinding.networkView.setBtnOnClick {
            mViewModel.refresh()
        }

        observePages()
    }

    override fun initData() {
        // The first load goes through refresh, so the first page is treated as a replacing page.
        mViewModel.refresh()
    }

    private fun observePages() {
        mViewModel.refreshing.observe(this) { refreshing ->
            if (refreshing) {
                // Starting a refresh hides any network error view and brings back the list
                // container.
                mBinding.networkView.isVisible = false
                mBinding.reportRefresh.isVisible = true
            }
            mBinding.reportRefresh.isRefreshing = refreshing
            // Load-more is paused while refreshing and stays off for an empty list, e.g.
            // refreshing false with no items still gives false.
            adapter.loadMoreModule.isEnableLoadMore = !refreshing && adapter.data.isNotEmpty()
        }

        mViewModel.pageData.observe(this) { state ->
            hasLoadedPage = true
            adapter.isUseEmpty = true
            // A refresh page replaces all data and jumps to the top; any other page is appended
            // after the current items.
            if (state.isRefresh) {
                adapter.setList(state.list)
                mBinding.reportList.scrollToPosition(0)
            } else {
                adapter.addData(state.list)
            }
            adapter.loadMoreModule.isEnableLoadMore = adapter.data.isNotEmpty()
            // hasNext decides whether the footer goes back to ready for the next page or shows
            // that the end has been reached.
            if (state.hasNext) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            mBinding.networkView.isVisible = false
            mBinding.reportRefresh.isVisible = true
        }

        mViewModel.loadError.observe(this) { error ->
            val message = error.message?.takeIf { it.isNotBlank() }
                ?: getString(R.string.user_plan_report_load_failed)
            if (error.isRefresh) {
                // A refresh that fails before any page has loaded swaps the list for the network
                // failure view; after that, the current items stay and only a toast is shown.
                if (!hasLoadedPage) {
                    mBinding.reportRefresh.isVisible = false
                    mBinding.networkView.isVisible = true
                    mBinding.networkView.showNetFailView()
                } else {
                    // Restores the load-more state from the error's hasNext, so the footer matches
                    // the data that is still shown.
                    adapter.loadMoreModule.isEnableLoadMore = adapter.data.isNotEmpty()
                    if (error.hasNext) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    ToastUtils.showToast(message)
                }
            } else {
                // A failed next page marks the footer as failed and leaves the existing items
                // untouched.
                adapter.loadMoreModule.loadMoreFail()
                ToastUtils.showToast(message)
            }
        }
    }

    /**
     * Inflates the shared empty layout against reportList without attaching it, then restyles it.
     * The text loses its bottom constraint and the image its bottomToTop constraint, so both are
     * placed by top margins instead.
     */
    private fun buildEmptyView(): View {
        val emptyBinding = BaseViewEmptyBinding.inflate(
            layoutInflater,
            mBinding.reportList,
            false
        )
        emptyBinding.tvBtnTitle.setText(R.string.user_plan_report_empty)
        emptyBinding.tvBtnTitle.textSize = 16f
        val textParams = emptyBinding.tvBtnTitle.layoutParams as ConstraintLayout.LayoutParams
        textParams.bottomToBottom = ConstraintSet.UNSET
        textParams.bottomMargin = 0
        // Sizes are dp converted with the system display density, e.g. at density 2.0 this margin
        // is 28 px and the image becomes 400 by 220 px.
        textParams.topMargin = (14 * Resources.getSystem().displayMetrics.density).roundToInt()
        emptyBinding.ivImg.setImageResource(R.drawable.user_plan_report_empty)
        val imageParams = emptyBinding.ivImg.layoutParams as ConstraintLayout.LayoutParams
        imageParams.width = (200 * Resources.getSystem().displayMetrics.density).roundToInt()
        imageParams.height = (110 * Resources.getSystem().displayMetrics.density).roundToInt()
        imageParams.topMargin = (34 * Resources.getSystem().displayMetrics.density).roundToInt()
        imageParams.bottomToTop = ConstraintSet.UNSET
        return emptyBinding.root
    }
}
