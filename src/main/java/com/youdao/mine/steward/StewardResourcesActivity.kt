/*
 * Hosts a login-gated list of documents that shows either reports or study materials, depending on
 * the launch extra, with filter rows, a collapsing summary header, pull-to-refresh and paged
 * loading. A tap on a filter stores the new type or subject, redraws the rows and asks the view
 * model for a fresh first page. The view model's filter and resource LiveData are then observed to
 * rebuild the filter rows, the adapter, the summary text and the load-more footer. The activity's
 * type and subject fields are mirrored back from each resource state so that they always match
 * what is on screen. showResources must inflate the content before any FilterBar is built, because
 * each bar adds itself to the content's filter container.
 */
package com.youdao.mine.steward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.youdao.aicommon.databinding.BaseViewEmptyBinding
import com.youdao.aicommon.manager.JumpManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardBinding
import com.youdao.mine.databinding.ItemStewardDocumentBinding
import com.youdao.mine.databinding.ViewStewardResourcesBinding
import com.youdao.mine.widget.coupon.CustomLoadMoreView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class StewardResourcesActivity : BaseActivity<StewardViewModel, ActivityStewardBinding>() {
    companion object {
        /**
         * Request code passed to the login screen; onActivityResult only reacts to a result
         * carrying this code.
         */
        private const val LOGIN_REQUEST = 306

        /**
         * The boolean extra picks reports mode (true) or materials mode (false); it is read back
         * under the same key by the lazy reports property.
         */
        fun open(context: Context, reports: Boolean) {
            context.startActivity(
                Intent(context, StewardResourcesActivity::class.java).putExtra("reports", reports)
            )
        }
    }

    /**
     * Defaults to false, so a launch without the extra shows materials.
     */
    private val reports by lazy { intent.getBooleanExtra("reports", false) }
    private lateinit var content: ViewStewardResourcesBinding
    /**
     * A null type or subject means the "all" option is selected; both are overwritten from the
     * view model's state whenever that state differs.
     */
    private var type: Long? = null
    private var subject: Long? = null
    /**
     * Filter options from the view model; in reports mode, types also supplies a tag name for
     * items whose own report type name is blank.
     */
    private var types: List<FilterOption> = emptyList()
    private var subjects: List<FilterOption> = emptyList()
    private lateinit var typeRow: FilterBar
    /**
     * Only created in materials mode, so it stays null for reports.
     */
    private var subjectRow: FilterBar? = null
    /**
     * Last vertical offset of the summary app bar: 0 when fully expanded, negative as it
     * collapses.
     */
    private var summaryOffset = 0
    /**
     * Caches of the last applied header color and divider alpha; the -1 start makes sure the first
     * progress value is always applied.
     */
    private var lastHeaderColor: Int? = null
    private var lastHeaderProgress = -1f
    /**
     * Becomes true on any downward scroll and is reset on refresh; together with the next two
     * flags it gates the "no more content" footer.
     */
    private var scrolledTowardsEnd = false
    private var showEndFooter = false
    private var footerCheckPosted = false
    private val cards by lazy { Cards() }
    /**
     * Clears the posted flag before checking, so a later scroll can post the check again.
     */
    private val footerCheck = Runnable {
        footerCheckPosted = false
        showEndFooterIfReached()
    }
    private val filterInterpolator = DecelerateInterpolator()

    override fun initData() {}

    override fun statusBarColorId() = R.color.steward_reports_background

    override fun isActivityDarkMode() = false

    /**
     * When logged in, the content is built at once; otherwise the login screen is opened only on a
     * fresh start, so recreating the activity does not stack a second login screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val host = this
        host.initPage(mBinding, if (reports) "我的报告" else "资料库")
        val reportBackground = getColor(R.color.steward_reports_background)
        mBinding.root.setBackgroundColor(reportBackground)
        mBinding.content.setBackgroundColor(reportBackground)
        mBinding.toolbar.setBackgroundColor(reportBackground)
        mBinding.toolbar.configureDocumentToolbar()
        if (YDAccountInfoManager.getInstance()?.isLogin == true) {
            showResources()
        } else if (savedInstanceState == null) {
            JumpManager.startLoginActivityForResult(host, LOGIN_REQUEST, if (reports) "我的报告" else "资料库")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isInitialized check keeps a late login result from inflating the content a second
        // time.
        if (requestCode == LOGIN_REQUEST && !::content.isInitialized) {
            // A cancelled login, or one that still leaves no logged-in account, closes the page.
            if (resultCode != Activity.RESULT_OK || YDAccountInfoManager.getInstance()?.isLogin != true) {
                finish()
            } else {
                showResources()
            }
        }
    }

    private fun showResources() {
        // Must run before the FilterBar instances are created, because their init blocks add views
        // to content.filterBars.
        content = ViewStewardResourcesBinding.inflate(layoutInflater, mBinding.content, true)
        val baseBackground = getColor(R.color.steward_reports_background)

        content.summaryAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            summaryOffset = verticalOffset
            // Collapse fraction: with a scroll range of 200 and an offset of -50 the progress is
            // 0.25. coerceAtLeast(1) keeps the division defined when the bar cannot scroll.
            val progress = (-verticalOffset.toFloat() / appBar.totalScrollRange.coerceAtLeast(1)).coerceIn(0f, 1f)
            // Blends the page background toward white as the header collapses; the filter area,
            // toolbar and status bar all share that color.
            val color = ColorUtils.blendARGB(baseBackground, Color.WHITE, progress)
            if (lastHeaderColor != color) {
                lastHeaderColor = color
                content.filterBars.setBackgroundColor(color)
                mBinding.toolbar.setBackgroundColor(color)
                window.statusBarColor = color
            }
            // The divider under the filters fades in with the same progress.
            if (lastHeaderProgress != progress) {
                lastHeaderProgress = progress
                content.filterDivider.alpha = progress
            }
        })

        content.summary.apply {
            // The top padding is smaller in materials mode, where filter rows sit above the
            // summary.
            setPadding(dp(14), dp(if (reports) 12 else 4), dp(14), dp(12))
            setTextColor(0xFF4D535C.toInt())
            textSize = 14f
        }

        // The subject row is built before the type row, so it is added to the filter container
        // first and appears above it.
        if (!reports) {
            subjectRow = FilterBar(false) { value ->
                if (subject != value) {
                    subject = value
                    renderFilters()
                    refreshPage()
                }
            }
        }
        // In materials mode the type row uses pills; in reports mode it uses plain labels with a
        // sliding underline.
        typeRow = FilterBar(!reports) { value ->
            if (type != value) {
                type = value
                renderFilters()
                refreshPage()
            }
        }
        // The first render, before any options arrive, shows only the "all" label in each row.
        renderFilters()

        content.resourceList.apply {
            layoutManager = LinearLayoutManager(this@StewardResourcesActivity)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = cards
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolling counts as moving toward the end.
                    if (dy > 0) {
                        scrolledTowardsEnd = true
                        scheduleEndFooterCheck()
                    }
                }
            })
        }

        BaseViewEmptyBinding.inflate(layoutInflater, content.emptyState, true).tvBtnTitle.apply {
            text = if (reports) "没有符合条件的报告" else "没有符合条件的资料"
            textSize = 15f
        }

        // Load-more fires automatically, even when the first page does not fill the screen, and
        // requests the next page from the view model.
        cards.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView("-- 我是底线没有更多内容了 --")
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener { mViewModel.loadResourcePage() }
        }

        content.resourceRefresh.apply {
            setColorSchemeResources(R.color.common_refresh1, R.color.common_refresh2)
            // Blocks the refresh gesture unless the header is fully expanded and the list is at
            // its top.
            setOnChildScrollUpCallback { _, _ ->
                summaryOffset < 0 || content.resourceList.canScrollVertically(-1)
            }
            // Refreshing reloads both the filter options and the first page.
            setOnRefreshListener {
                mViewModel.loadResourceFilters(reports)
                refreshPage()
            }
        }

        content.networkView.setBtnOnClick {
            mViewModel.loadResourceFilters(reports)
            refreshPage()
        }

        observePages()
        mViewModel.loadResourceFilters(reports)
        // If the view model already holds resources, for example after a configuration change, the
        // observer replays them and no new request is made.
        if (mViewModel.resources.value == null) refreshPage()
    }

    private fun refreshPage() = mViewModel.refreshResources(reports, type, subject)

    private fun observePages() {
        mViewModel.filterData.observe(this) { data ->
            val oldTypes = types
            types = data.fileTypes.orEmpty()
            subjects = data.subjects.orEmpty()
            renderFilters()
            // Report tags with a blank type name fall back to types, so the visible cards are
            // rebound when the type list changes.
            if (reports && oldTypes != types &&
                cards.data.any { it.reportTypeName.isNullOrBlank() }
            ) {
                cards.notifyItemRangeChanged(0, cards.data.size)
            }
        }
        mViewModel.filterError.observe(this) { error ->
            if (error == true) message("筛选项加载失败，下拉可重试")
        }
        mViewModel.resources.observe(this) { state ->
            if (state.refreshing) {
                scrolledTowardsEnd = false
                showEndFooter = false
            }
            // Keeps the selected filters in line with the state the view model actually loaded.
            if (type != state.type || subject != state.subject) {
                type = state.type
                subject = state.subject
                renderFilters()
            }
            // A full-page error view is shown only when there is nothing at all to display; an
            // error while items exist goes to the footer or a toast instead.
            val fullError = state.error && state.items.isEmpty()
            content.apply {
                resourceRefresh.isRefreshing = state.refreshing
                networkView.isVisible = fullError
                if (fullError) networkView.showNetFailView()
                resourceRefresh.isVisible = !fullError
                emptyState.isVisible = !state.refreshing && !state.error && state.items.isEmpty()
                // With no items, nested scrolling is turned off below, so a collapsed header is
                // expanded back; otherwise it could stay stuck collapsed.
                if (state.items.isEmpty() && summaryOffset < 0) {
                    summaryAppBar.setExpanded(true, false)
                }
                resourceList.isNestedScrollingEnabled = state.items.isNotEmpty()
            }

            cards.updateItems(state.items)
            // An error that did not come from a refresh is a failed page load, shown as a
            // retryable footer.
            val retryableError = state.error && !state.refreshError
            // Load-more stays enabled while another page exists, a retry is possible, or the end
            // footer has already been earned.
            cards.loadMoreModule.isEnableLoadMore =
                state.items.isNotEmpty() && !state.refreshing &&
                    (state.hasNext || retryableError || showEndFooter)
            if (retryableError) {
                cards.loadMoreModule.loadMoreFail()
            } else if (state.hasNext) {
                cards.loadMoreModule.loadMoreComplete()
            } else if (showEndFooter) {
                cards.loadMoreModule.loadMoreEnd(false)
            }
            if (state.refreshError && !fullError) message("刷新失败，下拉可重试")

            val label = if (reports) "报告" else "资料"
            val total = state.total
            // With no total the summary is empty; with no filter selected it states the service
            // total; otherwise it reports the filtered count.
            val summaryText = when {
                total == null -> ""
                state.type == null && state.subject == null -> if (reports) {
                    "管家服务期间已生成 $total 份报告"
                } else {
                    "管家服务期间已为你整理 $total 份资料"
                }
                else -> "已筛选出 $total 份$label"
            }
            content.summary.apply {
                // For example, a total of 12 puts bold, larger, darker styling on the "12" inside
                // the sentence.
                text = if (total != null) emphasizeCount(summaryText, total.toString()) else summaryText
                isVisible = total != null && state.items.isNotEmpty()
            }
            // A refresh jumps back to the top; any other update re-checks whether the list already
            // sits at its end.
            if (state.refreshing) {
                content.resourceList.scrollToPosition(0)
            } else {
                scheduleEndFooterCheck()
            }
        }
    }

    /**
     * Skipped when a check is already queued, the footer is shown, the user has not scrolled down,
     * or there is a refresh, an error, another page, or at most one item.
     */
    private fun scheduleEndFooterCheck() {
        val state = mViewModel.resources.value ?: return
        if (footerCheckPosted || showEndFooter || !scrolledTowardsEnd || state.refreshing ||
            state.error || state.hasNext || state.items.size <= 1
        ) {
            return
        }
        // Posting defers the final check until after the pending layout, when canScrollVertically
        // reflects the new items.
        if (!content.resourceList.canScrollVertically(1)) {
            footerCheckPosted = true
            content.resourceList.post(footerCheck)
        }
    }

    override fun onDestroy() {
        // Removes a queued footer check so it cannot run after destruction.
        if (::content.isInitialized) content.resourceList.removeCallbacks(footerCheck)
        super.onDestroy()
    }

    /**
     * Re-tests every condition, because the state may have changed between posting and running.
     */
    private fun showEndFooterIfReached() {
        val state = mViewModel.resources.value ?: return
        if (isFinishing || isDestroyed || showEndFooter || !scrolledTowardsEnd ||
            state.refreshing || state.error || state.hasNext || state.items.size <= 1
        ) {
            return
        }
        val list = content.resourceList
        // Requires the list to be scrolled away from its top and also at its bottom, so a list
        // that fits on one screen never shows the end footer.
        if (list.canScrollVertically(-1) && !list.canScrollVertically(1)) {
            showEndFooter = true
            cards.loadMoreModule.isEnableLoadMore = true
            cards.loadMoreModule.loadMoreEnd(false)
            // Scrolls to the last position so the newly enabled end footer comes into view.
            list.smoothScrollToPosition(cards.itemCount - 1)
        }
    }

    /**
     * Styles only the first occurrence of the count. An empty summary or a missing count gives
     * indexOf -1 and no spans.
     */
    private fun emphasizeCount(summary: String, count: String): CharSequence =
        SpannableString(summary).apply {
            val start = summary.indexOf(count)
            if (start < 0) return@apply
            val end = start + count.length
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Against the 14sp summary text this scale gives about 16sp (14 × 1.1428572).
            setSpan(RelativeSizeSpan(1.1428572f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(0xFF1F242E.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    private fun renderFilters() {
        typeRow.render(types, type)
        subjectRow?.render(subjects, subject)
    }

    /**
     * Maps every file type to an icon; IMAGE and SVG share one drawable.
     */
    private fun fileIconFor(fileType: StewardFileType) = when (fileType) {
        StewardFileType.PDF -> R.drawable.steward_report_file_pdf
        StewardFileType.WORD -> R.drawable.steward_report_file_word
        StewardFileType.PPT -> R.drawable.steward_report_file_ppt
        StewardFileType.EXCEL -> R.drawable.steward_report_file_excel
        StewardFileType.IMAGE, StewardFileType.SVG -> R.drawable.steward_report_file_image
        StewardFileType.GIF -> R.drawable.steward_report_file_gif
        StewardFileType.MP4 -> R.drawable.steward_report_file_video
        StewardFileType.HTML -> R.drawable.steward_report_file_html
        StewardFileType.UNKNOWN -> R.drawable.steward_report_file_unknown
    }

    /**
     * One horizontal, scrollable row of single-choice labels, appended to content.filterBars when
     * it is constructed; select receives the tapped option's id, with null meaning "all".
     */
    inner class FilterBar(
        private val pillStyle: Boolean,
        private val select: (Long?) -> Unit,
    ) {
        val labels = row().apply { clipChildren = false }
        /**
         * Exists only in underline mode, and stays invisible until it is first positioned under a
         * label.
         */
        private val indicator = if (pillStyle) null else View(this@StewardResourcesActivity).apply {
            background = rounded(0xFFFF6A1F.toInt(), 2)
            visibility = View.INVISIBLE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        /**
         * The options last turned into views; comparing against this list avoids rebuilding the
         * labels when nothing changed.
         */
        private var shownOptions: List<FilterOption> = emptyList()
        private var selectedLabel: TextView? = null

        init {
            val labelRow = FrameLayout(this@StewardResourcesActivity).apply {
                clipChildren = false
                addView(labels, FrameLayout.LayoutParams(-2, -2))
                indicator?.let {
                    addView(
                        it,
                        FrameLayout.LayoutParams(dp(12), dp(3), Gravity.BOTTOM or Gravity.LEFT).apply {
                            bottomMargin = dp(5)
                        },
                    )
                }
            }
            content.filterBars.addView(
                HorizontalScrollView(this@StewardResourcesActivity).apply {
                    setPadding(dp(14), 0, 0, 0)
                    isHorizontalScrollBarEnabled = false
                    addView(labelRow, FrameLayout.LayoutParams(-2, -2))
                },
                LinearLayout.LayoutParams(-1, -2),
            )
        }

        fun render(options: List<FilterOption>, value: Long?) {
            // Prepends the "all" option with a null id and drops incoming options whose id is
            // null, so null always means "all".
            val next = listOf(FilterOption(null, if (pillStyle) "全部类型" else "全部")) +
                options.filter { it.id != null }
            val optionsChanged = next != shownOptions
            if (optionsChanged) {
                shownOptions = next
                labels.removeAllViews()
                shownOptions.forEach { option ->
                    labels.addView(
                        label(option.name.orEmpty(), if (pillStyle) 14f else 16f).apply {
                            gravity = Gravity.CENTER
                            maxLines = 1
                            if (pillStyle) setPadding(dp(12), 0, dp(12), 0)
                            if (pillStyle) applyPillStyle(false)
                            else setTextColor(0xFF5E6672.toInt())
                            setOnClickListener { select(option.id) }
                        },
                        LinearLayout.LayoutParams(-2, dp(if (pillStyle) 30 else 42)).apply {
                            marginEnd = dp(if (pillStyle) 10 else 20)
                            if (pillStyle) {
                                topMargin = dp(6)
                                bottomMargin = dp(8)
                            }
                        },
                    )
                }
            }
            // An unknown value falls back to the "all" label: for value 7 with no match,
            // indexOfFirst returns -1, which is coerced to 0.
            val index = shownOptions.indexOfFirst { it.id == value }.coerceAtLeast(0)
            val option = labels.getChildAt(index) as TextView
            val previous = selectedLabel
            if (option == previous) return
            // After a rebuild the previous label has been removed from the row, so it is not
            // restyled.
            if (!optionsChanged && previous != null) {
                styleLabel(previous, selected = false, animate = true)
            }
            selectedLabel = option
            // Views that were just rebuilt are styled without animation; reused views animate.
            styleLabel(option, selected = true, animate = !optionsChanged)
            val mark = indicator ?: return
            // Ignores stale calls once another label has been selected. It centers the indicator:
            // for a label at left 100 and 60px wide with a 36px mark, x = labels.left + 100 + 12.
            fun moveIndicator(changedOptions: Boolean) {
                if (selectedLabel != option) return
                val x = labels.left + option.left +
                    (option.width - mark.layoutParams.width) / 2f
                mark.animate().cancel()
                // Jumps rather than slides after a rebuild or on first show, when there is no
                // meaningful old position.
                if (changedOptions || !mark.isVisible) {
                    mark.translationX = x
                    mark.isVisible = true
                } else {
                    mark.animate().translationX(x).setDuration(200)
                        .setInterpolator(filterInterpolator).start()
                }
            }
            // Label positions are valid only after layout; otherwise it waits for the next layout
            // pass through a one-shot listener that removes itself.
            if (ViewCompat.isLaidOut(labels) && !labels.isLayoutRequested) {
                moveIndicator(optionsChanged)
            } else {
                labels.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        moveIndicator(optionsChanged)
                    }
                })
            }
        }

        /**
         * Pill colors: orange text on a light orange fill when selected, gray on gray otherwise.
         */
        private fun TextView.applyPillStyle(selected: Boolean) {
            setTextColor(if (selected) 0xFFF05B00.toInt() else 0xFF4D535C.toInt())
            background = rounded(if (selected) 0xFFFFE8D9.toInt() else 0xFFECEEF2.toInt(), 15)
        }

        /**
         * Pills change color only; underline labels also turn dark and scale the selected label to
         * 1.13.
         */
        private fun styleLabel(option: TextView, selected: Boolean, animate: Boolean) {
            option.isSelected = selected
            option.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            if (pillStyle) {
                option.applyPillStyle(selected)
            } else {
                option.setTextColor(if (selected) 0xFF14181F.toInt() else 0xFF5E6672.toInt())
                val scale = if (selected) 1.13f else 1f
                option.animate().cancel()
                if (animate) option.animate().scaleX(scale).scaleY(scale).setDuration(200)
                    .setInterpolator(filterInterpolator).start()
                else {
                    option.scaleX = scale
                    option.scaleY = scale
                }
            }
        }
    }

    /**
     * Adapter for the document cards; the LoadMoreModule interface supplies the loadMoreModule
     * that the activity configures and drives.
     */
    private inner class Cards :
        BaseQuickAdapter<ResourceItem, BaseViewHolder>(R.layout.item_steward_document),
        LoadMoreModule {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            DocumentHolder(ItemStewardDocumentBinding.inflate(layoutInflater, parent, false))

        override fun convert(holder: BaseViewHolder, item: ResourceItem) =
            (holder as DocumentHolder).bind(item)

        // Appends only the new tail when the incoming list extends the current one.
        fun updateItems(items: List<ResourceItem>) {
            // An identical list causes no change.
            if (data == items) return
            val oldSize = data.size
            // For example, 20 current items and 40 incoming whose first 20 match adds just the
            // last 20. A shorter, different or first list is replaced whole.
            if (oldSize > 0 && items.size > oldSize && data.indices.all { data[it] == items[it] }) {
                addData(items.subList(oldSize, items.size))
            } else {
                setList(items)
            }
        }
    }

    /**
     * Remembers the last avatar URL and icon id so that rebinding skips repeated image loads.
     */
    private inner class DocumentHolder(private val binding: ItemStewardDocumentBinding) :
        BaseViewHolder(binding.root) {
        private var avatarUrl: String? = null
        private var fileIconId = 0
        private var current: ResourceItem? = null

        init {
            // In reports mode the text block is aligned to the bottom with 16dp of bottom padding.
            if (reports) {
                binding.documentContent.apply {
                    updateLayoutParams<LinearLayout.LayoutParams> { gravity = Gravity.BOTTOM }
                    val bottomPadding = dp(16)
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        bottomPadding,
                    )
                }
            }
            // Sets the default avatar once here; a null avatar URL never calls bindAvatar, because
            // it matches the initial null.
            binding.avatar.background = rounded(PAPER, 10)
            binding.avatar.clipToOutline = true
            binding.avatar.setImageResource(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
            // Reads the holder's current item when clicked; an item with a blank file URL shows a
            // toast instead of opening the preview.
            binding.card.setOnClickListener {
                it.determineTriggerSingleClick {
                    val item = current ?: return@determineTriggerSingleClick
                    if (item.fileUrl.isNullOrBlank()) {
                        message("暂无可预览文件")
                    } else {
                        StewardPreviewActivity.open(this@StewardResourcesActivity, item)
                    }
                }
            }
        }

        fun bind(item: ResourceItem) {
            current = item
            if (avatarUrl != item.uploaderAvatarUrl) {
                avatarUrl = item.uploaderAvatarUrl
                bindAvatar(binding.avatar, avatarUrl)
            }
            // The initial icon id of 0 makes the first bind always set an icon.
            val iconId = fileIconFor(stewardFileType(item.fileUrl))
            if (fileIconId != iconId) {
                fileIconId = iconId
                binding.fileIcon.setImageResource(iconId)
            }

            bindDocument(binding, item)
        }
    }

    /**
     * Each text is written only when it differs. The time uses the upload time and falls back to
     * the creation time.
     */
    private fun bindDocument(binding: ItemStewardDocumentBinding, item: ResourceItem) {
        if (binding.name.text != item.title) binding.name.text = item.title
        val author = item.uploaderName.orEmpty()
        if (binding.author.text != author) binding.author.text = author
        val time = minute(item.uploadTime ?: item.createTime)
        if (binding.time.text != time) binding.time.text = time
        // tagCount is the index of the next tag slot; the final count is passed to finishBinding.
        var tagCount = 0
        if (reports) {
            // Uses the item's own report type name, or else the name of the matching id in types;
            // blank names count as missing.
            val reportType = item.reportTypeName?.trim()?.takeIf { it.isNotEmpty() }
                ?: types.firstOrNull { it.id == item.reportType }?.name
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
            if (reportType != null) {
                // The first matching rule wins, so a name containing both 月度 and 诊断 gets the blue
                // 月度 palette.
                val palette = when {
                    reportType.startsWith("其他") || reportType.startsWith("其它") ->
                        0xFF565B63.toInt() to 0xFFF0F3F7.toInt()
                    reportType.contains("月度") || reportType.contains("复盘") ->
                        0xFF149ED7.toInt() to 0xFFE1F2FA.toInt()
                    reportType.contains("诊断") || reportType.contains("规划") ->
                        0xFF05908B.toInt() to 0xFFEBFAF9.toInt()
                    reportType.contains("试卷") ->
                        0xFF059032.toInt() to 0xFFEBFAEF.toInt()
                    reportType.contains("语文") ->
                        0xFFCA3540.toInt() to 0xFFFFF4F3.toInt()
                    reportType.contains("英语") ->
                        0xFF235AC7.toInt() to 0xFFE6EFFE.toInt()
                    else -> 0xFF6942AD.toInt() to 0xFFF0E9FC.toInt()
                }
                binding.tags.bindTag(tagCount++, reportType, palette.first, palette.second)
            }
        } else {
            // The badge color comes from the numeric file type, while a non-blank fileTypeText
            // replaces only the label.
            MaterialTypeBadge.fromId(item.fileType).let { badge ->
                val label = item.fileTypeText?.trim()?.takeIf { it.isNotEmpty() } ?: badge.label
                binding.tags.bindTag(tagCount++, label, badge.ink, badge.fill)
            }
        }
        // Each subject adds a gray tag; blank subject names are skipped.
        item.subjects.orEmpty().forEach { subject ->
            val name = subject.subjectName?.takeIf { it.isNotBlank() } ?: return@forEach
            binding.tags.bindTag(tagCount++, name, 0xFF565B63.toInt(), 0xFFF0F3F7.toInt())
        }
        binding.tags.finishBinding(tagCount)
    }

    /**
     * Label, text color and fill color of each material type tag.
     */
    private enum class MaterialTypeBadge(
        val label: String,
        val ink: Int,
        val fill: Int,
    ) {
        PDF("PDF资料", 0xFFCA3540.toInt(), 0xFFFEE8E6.toInt()),
        VIDEO("讲解视频", 0xFF6039BF.toInt(), 0xFFEDE6FF.toInt()),
        HTML("互动课件", 0xFFF05B00.toInt(), 0xFFFFEEE0.toInt()),
        OTHER("其它", 0xFF565B63.toInt(), 0xFFF0F3F7.toInt());

        companion object {
            /**
             * Ids 1 to 3 map to their badges; null or any other id gives OTHER.
             */
            fun fromId(id: Int?) = when (id) {
                1 -> PDF
                2 -> VIDEO
                3 -> HTML
                else -> OTHER
            }
        }
    }
}
