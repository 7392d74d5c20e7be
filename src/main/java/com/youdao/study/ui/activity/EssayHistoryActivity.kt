/*
 * Shows the user's essay-correction history as a paged list, filtered by a month the user picks
 * from a bottom-sheet year/month picker. It also handles an empty state, a network-error panel and
 * opening each record according to its status. The selected month query is the one piece of state
 * passed to the view model on every refresh. The view model's pageData is observed once, and each
 * emission either replaces or extends the adapter list. The header badge is repainted only when
 * the filter matches the current calendar month. List rows, the empty view and the error panel are
 * toggled so that only one of the list and the error panel is visible at a time.
 */
package com.youdao.study.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.dialog.OptionDialogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.study.R
import com.youdao.study.bean.essay.EssayHistoryBean
import com.youdao.study.databinding.StudyActivityEssayHistoryBinding
import com.youdao.study.ui.adapter.EssayHistoryAdapter
import com.youdao.study.ui.adapter.EssayHistoryMonthAdapter
import com.youdao.study.ui.viewmodel.EssayHistoryViewModel
import com.youdao.study.view.GradientTextView
import com.youdao.ui.GridSpaceItemDecoration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

/**
 * 名称：作文批改历史页面
 * 类型：Activity
 * 功能：展示作文批改记录，支持月度筛选、空页面、网络异常页面与卡片跳转。
 */
@Route(path = "/study/activity/EssayHistoryActivity")
class EssayHistoryActivity : BaseActivity<EssayHistoryViewModel, StudyActivityEssayHistoryBinding>() {

    /**
     * Created on first access. It is configured in initRecycler and then read by onResume to
     * decide whether a spinner is needed.
     */
    private val adapter by lazy { EssayHistoryAdapter() }
    /**
     * Query string sent with every refresh. It holds either a "yyyyMM" month or
     * EssayHistoryViewModel.ALL_MONTH_QUERY, and starts as the current month.
     */
    private var selectedMonthQuery: String = defaultMonthQuery()
    /**
     * Text shown in tvMonth. It is kept in step with selectedMonthQuery by onMonthSelected and
     * onAllRecordsSelected.
     */
    private var selectedMonthLabel: String = currentMonthLabel()

    override fun layoutId(): Int = R.layout.study_activity_essay_history

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    override fun statusBarColorId(): Int {
        return 0
    }
    /**
     * Setup order matters: the adapter, its empty view and its load-more listener are in place
     * before bindData subscribes. Any emission therefore lands in a fully configured list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        updateBadgeLightBgSize()
        initTopBar()
        initMonthFilter()
        initSwipeRefresh()
        initRecycler()
        bindData()
    }

    override fun initData() {
    }
    
    /**
     * Reloads every time the page becomes visible, for example after returning from a detail
     * screen. The spinner is forced only when there are no rows yet, so a populated list refreshes
     * silently.
     */
    override fun onResume() {
        super.onResume()
        refreshHistory(showRefreshIndicator = adapter.data.isEmpty())
    }

    private fun initTopBar() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 动态设置 ivBadgeLightBg 宽高为 195dp + 状态栏高度。
     */
    private fun updateBadgeLightBgSize() {
        // Square size in pixels: status bar height plus 195dp converted with the system display
        // density. For example, at density 3.0 with a 72px status bar this gives 72 + 585 = 657px.
        val badgeLightSizePx =
            ViewUtils.getStatusBarHeight(this) + (195 * Resources.getSystem().displayMetrics.density).roundToInt()
        // The existing params are mutated and then assigned back, and the assignment is what makes
        // the view lay itself out again.
        mBinding.ivBadgeLightBg.layoutParams = mBinding.ivBadgeLightBg.layoutParams.apply {
            width = badgeLightSizePx
            height = badgeLightSizePx
        }
    }

    private fun initMonthFilter() {
        mBinding.tvMonth.text = selectedMonthLabel
        mBinding.monthSelector.setOnClickListener {
            showMonthSelector()
        }
    }

    private fun initSwipeRefresh() {
        mBinding.historyRefresh.setColorSchemeResources(
            R.color.common_refresh1,
            R.color.common_refresh2,
            R.color.common_refresh3,
            R.color.common_refresh4
        )
        // Pull-to-refresh uses whatever month is currently selected. The widget shows its own
        // spinner, so no indicator flag is needed here.
        mBinding.historyRefresh.setOnRefreshListener {
            mViewModel.refresh(selectedMonthQuery, true)
        }
    }

    /**
     * The error panel is hidden and the list shown first, so this also serves as the retry path
     * out of the network-error state.
     */
    private fun refreshHistory(showRefreshIndicator: Boolean = true) {
        mBinding.llNetwork.visibility = View.GONE
        mBinding.historyRefresh.visibility = View.VISIBLE
        if (showRefreshIndicator) {
            mBinding.historyRefresh.isRefreshing = true
        }
        mViewModel.refresh(selectedMonthQuery, true)
    }

    private fun initRecycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(buildEmptyView())
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(adapter.getItem(position))
        }
        // Reached when the user scrolls to the end. No month is passed here, unlike refresh.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more fires near the list end, but not when the first page is too short to fill
        // the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun bindData() {
        // Every emission clears the spinner and error panel. isRefresh decides whether the rows
        // replace the list or are appended.
        mViewModel.pageData.observe(this) { state ->
            if (state.isRefresh) {
                // A fresh mutable copy is handed to the adapter, so later addData calls grow that
                // copy rather than the state's list.
                adapter.setList(state.list.toMutableList())
            } else {
                adapter.addData(state.list)
            }
            // The header describes the current month only. With another month or "all" selected,
            // it keeps the last count shown for the current month.
            if (shouldRefreshHeaderByCurrentMonth()) {
                updateHeader(state.totalCount)
            }
            // hasNext keeps load-more armed. Otherwise loadMoreEnd stops further loadMore calls
            // until the next setList.
            if (state.hasNext) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            mBinding.historyRefresh.isRefreshing = false
            mBinding.historyRefresh.visibility = View.VISIBLE
            mBinding.llNetwork.visibility = View.GONE
        }
    }

    /**
     * The current month is recomputed on every call, so a filter chosen before a month rollover
     * stops matching afterwards.
     */
    private fun shouldRefreshHeaderByCurrentMonth(): Boolean =
        selectedMonthQuery == defaultMonthQuery()

    /**
     * Two looks: any count above zero uses the lit badge, three-stop gradient and encouraging
     * tips. A count of 0 uses the unlit badge and two-stop gradient.
     */
    private fun updateHeader(totalCount: Int) {
        mBinding.tvMonthCount.text = totalCount.toString()
        mBinding.tvMonthCount.setGradientAngle(-90f)
        if (totalCount > 0) {
            mBinding.ivBadgeLightBg.setBackgroundResource(R.drawable.essay_history_light_bg)
            mBinding.ivBadgeBg.setBackgroundResource(R.drawable.essay_history_light)
            mBinding.tvMonthCount.setGradientColors(
                intArrayOf(
                    Color.parseColor("#00BAF2"),
                    Color.parseColor("#008BB9"),
                    Color.parseColor("#00465D")
                )
            )
            mBinding.tvMonthTipsTop.text = "本月已完成 $totalCount 篇作文练习"
            mBinding.tvMonthTipsBottom.text = "持续保持这个节奏～"
        } else {
            mBinding.ivBadgeLightBg.setBackgroundResource(R.drawable.essay_history_unlight_bg)
            mBinding.ivBadgeBg.setBackgroundResource(R.drawable.essay_history_unlight)
            mBinding.tvMonthCount.setGradientColors(
                intArrayOf(
                    Color.parseColor("#96A5B8"),
                    Color.parseColor("#657B9D")
                )
            )
            mBinding.tvMonthTipsTop.text = "本月还没有进行作文练习"
            mBinding.tvMonthTipsBottom.text = "快练习批改下吧～"
        }
    }

    /**
     * Only events flagged isShowErrorNet swap the list for the error panel. Other events get just
     * the base class handling.
     */
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        if (!event.isShowErrorNet) {
            return
        }
        mBinding.llNetwork.visibility = View.VISIBLE
        mBinding.historyRefresh.visibility = View.GONE
        mBinding.nvNetWork.showNetFailView()
        // Retry reloads without a forced spinner and, through refreshHistory, hides this panel
        // again.
        mBinding.nvNetWork.setBtnOnClick {
            refreshHistory(showRefreshIndicator = false)
        }
        mBinding.historyRefresh.isRefreshing = false
    }

    /**
     * Opens a record's follow-up screen. Records with a null or blank requestId stop at a toast
     * and never navigate.
     */
    private fun onItemClick(item: EssayHistoryBean) {
        val requestId = item.requestId.orEmpty()
        if (requestId.isBlank()) {
            ToastUtils.showToast("记录无效，请稍后重试")
            return
        }
        // skipType picks the destination. 1 opens the loading screen with the cover path. 2 opens
        // the explain page. 3 opens the explain page with two extra boolean flags. 4 opens the H5
        // report in a full-screen web view. Any other value shows an error toast.
        when (item.skipType) {
            1 -> {
                startActivity(
                    Intent(this, EssayCorrectLoadingActivity::class.java)
                        .putExtra("ai_camera_request_id", requestId)
                        .putExtra(
                            "ai_camera_cover_path",
                            item.essayContentLast
                        )
                )
            }

            2 -> {
                startActivity(
                    Intent(this, EssayExplainActivity::class.java)
                        .putExtra("ai_camera_request_id", requestId)
                )
            }

            3 -> {
                startActivity(
                    Intent(this, EssayExplainActivity::class.java)
                        .putExtra("ai_camera_request_id", requestId)
                        .putExtra("ai_essay_explain_prefer_summary", true)
                        .putExtra("ai_essay_explain_history_status_three", true)
                )
            }

            4 -> {
                val reportUrl = HttpConsts.buildEssayReportH5Url(requestId)
                JumpManager.startFullScreenWebViewActivity(reportUrl)
            }

            else -> {
                ToastUtils.showToast("记录状态异常，请稍后重试")
            }
        }
    }

    /**
     * The picker opens on the selected month's year, or the current year when "all" is selected or
     * the query fails to parse. That year is clamped into the selectable range. Example: range
     * N..N+2 with a selected year of N-3 opens on N.
     */
    private fun showMonthSelector() {
        val selectableYearRange = buildSelectableYearRange()
        val parsedMonth = parseMonthQuery(selectedMonthQuery)
        var dialogYear = (parsedMonth?.year ?: LocalDate.now().year)
            .coerceIn(selectableYearRange.first, selectableYearRange.last)
        // The dialog lifecycle callbacks rotate the month arrow up on show and down on dismiss.
        BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(true)
            .setRadius(Resources.getSystem().displayMetrics.density * 16f)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
                override fun onDismiss(dialog: BottomDialog?) {
                    super.onDismiss(dialog)
                    OptionDialogHelper.rotateArrowDown(mBinding.ivMonthArrow)
                }

                override fun onShow(dialog: BottomDialog?) {
                    super.onShow(dialog)
                    OptionDialogHelper.rotateArrowUp(mBinding.ivMonthArrow)
                }
            })
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.study_dialog_essay_history_month_picker) {
                override fun onBind(d: BottomDialog, v: View) {
                    val tvYear = v.findViewById<TextView>(R.id.tvYear)
                    val ivPrevYear = v.findViewById<ImageView>(R.id.ivPrevYear)
                    val ivNextYear = v.findViewById<ImageView>(R.id.ivNextYear)
                    val tvAllRecords = v.findViewById<TextView>(R.id.tvAllRecords)
                    val rvMonth = v.findViewById<RecyclerView>(R.id.rvMonth)
                    // Four-column month grid with 8dp horizontal and vertical spacing, converted
                    // with system density.
                    rvMonth.layoutManager = GridLayoutManager(this@EssayHistoryActivity, 4)
                    rvMonth.addItemDecoration(
                        GridSpaceItemDecoration(
                            4,
                            (Resources.getSystem().displayMetrics.density * 8).roundToInt(),
                            (8 * Resources.getSystem().displayMetrics.density).roundToInt()
                        )
                    )
                    // The lambda reads dialogYear when a month is tapped, so it uses whichever
                    // year the user has navigated to.
                    val monthAdapter = EssayHistoryMonthAdapter { month ->
                        onMonthSelected(dialogYear, month)
                        d.dismiss()
                    }
                    rvMonth.adapter = monthAdapter

                    // Redraws the year label and enables each arrow only when a further year
                    // exists; disabled arrows are faded to 0.35 alpha. A month is highlighted only
                    // if a month filter is active and its year equals the displayed year. Example:
                    // with month 3 of year N selected, viewing N+1 highlights nothing.
                    fun renderYear() {
                        tvYear.text = "${dialogYear}年"
                        val canPrev = dialogYear > selectableYearRange.first
                        val canNext = dialogYear < selectableYearRange.last
                        ivPrevYear.isEnabled = canPrev
                        ivNextYear.isEnabled = canNext
                        ivPrevYear.alpha = if (canPrev) 1f else 0.35f
                        ivNextYear.alpha = if (canNext) 1f else 0.35f
                        monthAdapter.setSelectedMonth(
                            parsedMonth
                                ?.takeIf { selectedMonthQuery != EssayHistoryViewModel.ALL_MONTH_QUERY }
                                ?.takeIf { it.year == dialogYear }
                                ?.monthValue
                        )
                    }

                    // The bounds are re-checked here, so a tap that reaches a disabled arrow
                    // cannot leave the range.
                    ivPrevYear.setOnClickListener {
                        if (dialogYear > selectableYearRange.first) {
                            dialogYear--
                            renderYear()
                        }
                    }
                    ivNextYear.setOnClickListener {
                        if (dialogYear < selectableYearRange.last) {
                            dialogYear++
                            renderYear()
                        }
                    }
                    // Switches to the unfiltered query and closes the sheet.
                    tvAllRecords.setOnClickListener {
                        onAllRecordsSelected()
                        d.dismiss()
                    }

                    renderYear()
                }
            })
            .show()
    }

    /**
     * The month must be in 1..12, or LocalDate.of throws. The query is zero-padded and the label
     * is not: month 3 gives a query ending "03" and a label ending "3月".
     */
    private fun onMonthSelected(year: Int, month: Int) {
        selectedMonthQuery = LocalDate.of(year, month, 1).format(DateTimeFormatter.ofPattern(MONTH_QUERY_PATTERN))
        selectedMonthLabel = "${year}年${month}月"
        mBinding.tvMonth.text = selectedMonthLabel
        // Default arguments are used, so choosing a month always shows the spinner.
        refreshHistory()
    }

    private fun onAllRecordsSelected() {
        // "1" 表示查询全部记录
        selectedMonthQuery = EssayHistoryViewModel.ALL_MONTH_QUERY
        selectedMonthLabel = "全部"
        mBinding.tvMonth.text = selectedMonthLabel
        refreshHistory()
    }

    /**
     * Returns the first day of the queried month. It returns null for the all-records query or any
     * string that does not match "yyyyMM".
     */
    private fun parseMonthQuery(monthQuery: String): LocalDate? {
        if (monthQuery == EssayHistoryViewModel.ALL_MONTH_QUERY) {
            return null
        }
        return try {
            YearMonth.parse(monthQuery, DateTimeFormatter.ofPattern(MONTH_QUERY_PATTERN)).atDay(1)
        } catch (_: DateTimeParseException) {
            null
        }
    }

    /**
     * Spans last year to next year but never starts below MIN_SELECTABLE_YEAR, and the end is at
     * least the start. Example: with MIN = M and the current year M+3, the range is M+2..M+4. With
     * the current year at M-1, start = M and end = max(M, M) = M, so only one year is offered.
     */
    private fun buildSelectableYearRange(): IntRange {
        val currentYear = LocalDate.now().year
        val start = maxOf(MIN_SELECTABLE_YEAR, currentYear - 1)
        val end = maxOf(start, currentYear + 1)
        return start..end
    }

    /**
     * Inflated against the RecyclerView only for layout params and not attached. The adapter
     * places it when the list is empty.
     */
    private fun buildEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.base_view_empty,
            mBinding.recyclerView,
            false
        )
        emptyView.findViewById<TextView>(R.id.tv_btn_title)?.text = "暂无批改记录"
        emptyView.findViewById<ImageView>(R.id.iv_img)?.apply {
            setImageResource(R.drawable.study_plan_empty_icon)
            // The size and top margin are applied only when the image already has margin-capable
            // params; otherwise the assignment receives null.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                width = (200 * Resources.getSystem().displayMetrics.density).roundToInt()
                height = (110 * Resources.getSystem().displayMetrics.density).roundToInt()
                topMargin = (80 * Resources.getSystem().displayMetrics.density).roundToInt()
            }
        }
        return emptyView
    }

    /**
     * Current month in "yyyyMM" form. It is also the value compared by
     * shouldRefreshHeaderByCurrentMonth.
     */
    private fun defaultMonthQuery(): String {
        return LocalDate.now().format(DateTimeFormatter.ofPattern(MONTH_QUERY_PATTERN))
    }

    private fun currentMonthLabel(): String {
        val now = LocalDate.now()
        return "${now.year}年${now.monthValue}月"
    }

    companion object {
        /**
         * Shared by formatting in onMonthSelected and defaultMonthQuery and by parsing in
         * parseMonthQuery, so the two directions stay consistent.
         */
        private const val MONTH_QUERY_PATTERN = "yyyyMM"
        private const val MIN_SELECTABLE_YEAR = 2026
    }
}
