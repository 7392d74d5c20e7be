/*
 * Shows a bottom sheet where the user picks exam points and videos for a study plan, and sends
 * every tap back to PlanPointsViewModel. show() builds a fresh BottomDialog, and its onBind grabs
 * the views and creates two PlanPointsAdapter instances: a recommend list inside a header view and
 * the main tree list. submitRecommendNodes and submitNodes store node lists and call refreshList,
 * which rebuilds both adapters and attaches the header only when recommendations exist.
 * renderSummary updates the count text, the over-limit warning and the confirm button. dismiss()
 * discards the selection draft by default and clears all held views.
 */
package com.youdao.study.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointsDialogState
import com.youdao.study.bean.studyplan.PlanPointsSelectionSummary
import com.youdao.study.ui.adapter.planpoints.PlanPointsActionHandler
import com.youdao.study.ui.adapter.planpoints.PlanPointsAdapter
import com.youdao.study.ui.adapter.planpoints.PlanPointsStyleMode
import com.youdao.study.ui.fragment.PlanPointsFragment
import com.youdao.study.ui.viewmodel.PlanPointsViewModel
import kotlin.math.roundToInt

/**
 * 步骤 2 独立选点 Dialog：
 * 1. 单一职责地负责 BottomDialog 的展示/关闭
 * 2. 绑定弹层内部的 RecyclerView/Adapter/状态文案
 * 3. 将用户操作回传给 ViewModel，避免布局层与交互层混杂
 */
class StudyPlanPointsDialog(
    private val fragment: PlanPointsFragment,
    private val viewModel: PlanPointsViewModel,
    private val onBackToStep1: () -> Unit,
) : PlanPointsActionHandler {

    /**
     * Set only between show() and dismiss() or clearDialogState(). Every view field below is null
     * outside that window, so each use goes through safe calls.
     */
    private var dialog: BottomDialog? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PlanPointsAdapter? = null
    private var recommendAdapter: PlanPointsAdapter? = null
    private var tvSummary: TextView? = null
    private var tvWarning: TextView? = null
    private var tvConfirm: TextView? = null
    private var recommendRecyclerView: RecyclerView? = null
    /**
     * Inflated on its own and shown as a header of the main adapter, not placed in the dialog
     * layout.
     */
    private var recommendHeaderView: View? = null
    /**
     * The last submitted lists are kept here so refreshList can rebuild both adapters whenever
     * either list changes.
     */
    private var recommendNodes: List<BaseNode> = emptyList()
    private var normalNodes: List<BaseNode> = emptyList()

    /**
     * 构建并展示新的选点 Dialog。
     *
     * 每次打开都重新创建一套 Dialog，并重新持有当前页面内部引用。
     */
    fun show() {
        // The old dialog is dismissed before its reference is dropped, so a repeated show() leaves
        // no dialog on screen that nothing refers to.
        dialog?.dismiss()
        clearDialogState()
        dialog = buildDialog()
        dialog?.show()
    }

    /**
     * 关闭当前选点 Dialog，并按需丢弃草稿。
     *
     * 关闭后清空持有的 View 引用。
     */
    fun dismiss(keepSelectionCache: Boolean = false) {
        // The default is false, so the close icon and other plain dismiss() calls throw the draft
        // away. Only the back-to-step-1 path keeps it.
        if (!keepSelectionCache) {
            viewModel.discardSelectionDraft()
        }
        dialog?.dismiss()
        clearDialogState()
    }

    private fun buildDialog(): BottomDialog {
        return BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setMaxHeight(
                (DensityUtils.getScreenHeight(fragment.requireContext()) -
                    (50 * Resources.getSystem().displayMetrics.density).roundToInt())
                .coerceAtLeast(0)
            )
            .setRadius(Resources.getSystem().displayMetrics.density * 12f)
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.study_dialog_plan_points) {
                // Assigns every view and adapter field, then fills them right away from the
                // ViewModel's current values, because nothing is stored before this runs.
                override fun onBind(d: BottomDialog, v: View) {
                    (d.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)

                    recyclerView = v.findViewById(R.id.rvPlanPoints)
                    tvSummary = v.findViewById(R.id.tvPlanPointsSummary)
                    tvWarning = v.findViewById(R.id.tvPlanPointsWarning)
                    tvConfirm = v.findViewById(R.id.tvConfirmPlanPoints)
                    val ivClose = v.findViewById<ImageView>(R.id.ivClose)

                    // Both adapters report back to this class. The style mode passed to
                    // onToggleExpand tells the ViewModel which list the tap came from.
                    adapter = PlanPointsAdapter(actionHandler = this@StudyPlanPointsDialog)
                    recommendAdapter = PlanPointsAdapter(
                        actionHandler = this@StudyPlanPointsDialog,
                        styleMode = PlanPointsStyleMode.RECOMMEND,
                    )
                    // Inflated with no parent, so it is attached only when refreshList adds it as
                    // a header.
                    recommendHeaderView = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.item_study_plan_points_recommend_header, null, false)
                    recommendRecyclerView =
                        recommendHeaderView?.findViewById(R.id.rvRecommendPlanPoints)
                    recommendHeaderView?.findViewById<android.widget.TextView>(R.id.tvSelectUnlearned)
                        ?.setOnClickListener {
                            viewModel.selectAllUnlearned()
                        }
                    recommendRecyclerView?.let { recyclerView ->
                        recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireContext())
                        recyclerView.adapter = recommendAdapter
                        recyclerView.itemAnimator = null
                        // Nested scrolling is off, so the inner list does not scroll by itself
                        // inside the outer list's header.
                        recyclerView.isNestedScrollingEnabled = false
                    }
                    recyclerView?.apply {
                        layoutManager = LinearLayoutManager(fragment.requireContext())
                        adapter = this@StudyPlanPointsDialog.adapter
                        itemAnimator = null
                    }

                    ivClose.setOnClickListener {
                        this@StudyPlanPointsDialog.dismiss()
                    }
                    tvConfirm?.setOnClickListener {
                        // Falls back to the ViewModel's computed summary when the LiveData has no
                        // value yet.
                        val summary = viewModel.dialogSelectionSummary.value
                            ?: viewModel.getSelectionSummaryValue()
                        // An over-limit selection opens the exceeded dialog instead of confirming.
                        if (summary.isExceeded) {
                            showExceededDialog(summary.exceedCount)
                        } else {
                            viewModel.confirmSelection()
                        }
                    }

                    // 用 ViewModel 中已有的数据立即填充弹层
                    submitRecommendNodes(viewModel.recommendNodes.value.orEmpty().toMutableList())
                    submitNodes(viewModel.dialogNodes.value.orEmpty().toMutableList())
                    renderSummary(
                        viewModel.dialogSelectionSummary.value ?: viewModel.getSelectionSummaryValue(),
                        viewModel.dialogState.value,
                    )
                }
            })
    }

    /**
     * 清空弹窗内部持有的视图引用。
     */
    private fun clearDialogState() {
        // This also resets the cached node lists, so the next dialog starts empty until the
        // ViewModel data is submitted again.
        dialog = null
        recyclerView = null
        adapter = null
        recommendAdapter = null
        recommendRecyclerView = null
        tvSummary = null
        tvWarning = null
        tvConfirm = null
        recommendHeaderView = null
        recommendNodes = emptyList()
        normalNodes = emptyList()
    }

    /**
     * Safe to call when no dialog is shown. The list is stored, and refreshList does nothing to
     * the null views.
     */
    fun submitRecommendNodes(nodes: List<BaseNode>) {
        recommendNodes = nodes
        refreshList()
    }

    fun submitNodes(nodes: List<BaseNode>) {
        normalNodes = nodes
        refreshList()
    }

    fun renderSummary(summary: PlanPointsSelectionSummary, state: PlanPointsDialogState?) {
        tvSummary?.text = buildSummaryText(summary)
        tvWarning?.visibility = if (summary.isExceeded) View.VISIBLE else View.GONE
        // For example, with exceedCount 3 the text says that 3 videos are over the limit and 3
        // more class hours are needed. When the limit is not exceeded, the text is cleared and the
        // view is hidden.
        tvWarning?.text = if (summary.isExceeded) {
            "已超出可学习视频数${summary.exceedCount}个，需增加${summary.exceedCount}课时的学习时间，或减少计划视频数"
        } else {
            ""
        }
        // Confirm is enabled only when at least one video is selected. Exam points without videos
        // do not count.
        val canConfirm = summary.selectedVideoCount > 0
        tvConfirm?.isEnabled = canConfirm
        tvConfirm?.setBackgroundResource(
            if (canConfirm) R.drawable.bg_next_step_enabled else R.drawable.bg_common_btn_enable_gray,
        )
    }

    /**
     * 统一刷新推荐区和普通树状态。
     */
    private fun refreshList() {
        // The header is removed first so the same view is never added twice, since a view can have
        // only one parent.
        adapter?.removeAllHeaderView()
        // The recommend area counts as present only if some recommend node has children. Parent
        // nodes with empty child lists keep it hidden.
        val hasRecommendItems = recommendNodes.any { it.childNode.orEmpty().isNotEmpty() }
        recommendHeaderView?.visibility = if (hasRecommendItems) View.VISIBLE else View.GONE
        // The divider inside the header is always hidden, whatever the data.
        recommendHeaderView?.findViewById<View>(R.id.vRecommendDivider)?.visibility = View.GONE
        recommendHeaderView?.findViewById<View>(R.id.rvRecommendPlanPoints)?.visibility =
            if (hasRecommendItems) View.VISIBLE else View.GONE
        recommendAdapter?.setList(recommendNodes)
        adapter?.setList(normalNodes)
        // 有推荐考点时，推荐区作为头部展示在普通树上方
        if (hasRecommendItems) {
            recommendHeaderView?.let { adapter?.addHeaderView(it) }
        }
    }

    private fun buildSummaryText(summary: PlanPointsSelectionSummary): CharSequence {
        val highlightColor = Color.parseColor("#00A7D8")
        // For 5 points and 12 videos this builds "已选 5 个考点，12 个视频", with only "5" and "12"
        // colored.
        val builder = SpannableStringBuilder()
        builder.appendHighlight("已选 ")
        builder.appendHighlight(summary.selectedExamPointCount.toString(), highlightColor)
        builder.appendHighlight(" 个考点，")
        builder.appendHighlight(summary.selectedVideoCount.toString(), highlightColor)
        builder.appendHighlight(" 个视频")
        return builder
    }

    private fun SpannableStringBuilder.appendHighlight(
        text: String,
        color: Int? = null,
    ) {
        // The start is taken before appending, so the span covers only the new text.
        // EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the color.
        val start = length
        append(text)
        if (color != null) {
            setSpan(
                ForegroundColorSpan(color),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun showExceededDialog(exceedCount: Int) {
        // On going back, the draft is cached before dismiss(keepSelectionCache = true), so the
        // draft survives the close. The step-1 callback runs after the dialog is gone.
        PlanPointsExceededDialogHelper.show(
            context = fragment.requireContext(),
            exceedCount = exceedCount,
            onBackToStep1 = {
                // 回到步骤 1 前缓存当前未确认的选点草稿
                viewModel.cacheSelectionDraft()
                dismiss(keepSelectionCache = true)
                onBackToStep1()
            },
            onReduceVideos = { },
        )
    }

    /**
     * The adapter callbacks below forward straight to the ViewModel. The updated nodes and summary
     * come back through submitNodes, submitRecommendNodes and renderSummary.
     */
    override fun onToggleExpand(nodeId: Long, styleMode: PlanPointsStyleMode) {
        viewModel.toggleExpand(nodeId, styleMode)
    }

    override fun onSelectGroup(videoIds: Set<Long>) {
        viewModel.selectGroup(videoIds)
    }

    override fun onToggleVideo(nodeId: Long) {
        viewModel.toggleVideo(nodeId)
    }
}
