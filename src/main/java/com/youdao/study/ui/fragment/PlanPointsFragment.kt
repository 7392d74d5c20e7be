/*
 * Drives the screen where a learner picks the knowledge points and videos for a quarter's study
 * plan, then asks for the plan to be generated. The quarter id, class id and plan status come from
 * the fragment arguments or the host intent. They are checked once in initData, and each onResume
 * reloads page data. Most state lives in PlanPointsViewModel LiveData: the observers redraw the
 * selection, suggestion, AI tip and last-quarter review sections, and pass dialog data to the
 * selection dialog while it exists. The AI tip is animated by a typewriter task keyed to this
 * instance, and lifecycle callbacks finish or stop that task.
 */
package com.youdao.study.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.bean.studyplan.LastQuarterReviewSummary
import com.youdao.study.bean.studyplan.PlanPointsPageInfo
import com.youdao.study.bean.studyplan.PlanPointsSelectionSummary
import com.youdao.study.databinding.StudyFragmentPlanPointsBinding
import com.youdao.study.ui.activity.CreatePlanActivity
import com.youdao.study.ui.dialog.PlanPointsExceededDialogHelper
import com.youdao.study.ui.dialog.StudyPlanPointsDialog
import com.youdao.study.ui.viewmodel.PlanPointsViewModel
import com.youdao.study.util.MarkdownTypewriterHelper
import com.youdao.ydtoolbar.YDToolBar

/**
 * Relies on CreatePlanActivity as host for the generating overlay, step navigation and the
 * generated schedule; under another host those calls do nothing.
 */
class PlanPointsFragment : BaseFragment<PlanPointsViewModel, StudyFragmentPlanPointsBinding>() {
    /**
     * Last non-blank markdown shown in the AI tip, used to drop repeated emissions; it is reset to
     * null on loading or blank text so the next text is always drawn.
     */
    private var lastRenderedAiSuggest: String? = null
    /**
     * Created on first open and then reused; cleared after a confirmed selection or when the view
     * is destroyed, so observers forward data only while a dialog exists.
     */
    private var planPointsDialog: StudyPlanPointsDialog? = null

    // Arguments take precedence; otherwise fall back to the hosting activity's intent extras.
    private val quarterId by lazy {
        // Bundle.getLong returns 0 for a missing key, so the intent extra is read only when there
        // is no arguments bundle at all; 0 means missing to initData.
        arguments?.getLong(KEY_QUARTER_ID)
            ?: activity?.intent?.getLongExtra("study_plan_quarter_id", 0L)
            ?: 0L
    }
    private val classId by lazy {
        arguments?.getLong(KEY_CLASS_ID)
            ?: activity?.intent?.getLongExtra("study_plan_class_id", 0L)
            ?: 0L
    }
    /**
     * Passed to the view model in initData; the review card instead reads planStatus from the
     * loaded page data.
     */
    private val planStatus by lazy {
        arguments?.getInt(KEY_PLAN_STATUS)
            ?: activity?.intent?.getIntExtra("study_plan_status", 0)
            ?: 0
    }

    /**
     * Clicks and observers are bound before the first render; the renders read current LiveData
     * values, so before data loads the selection shows its placeholder and the suggestion card
     * returns early.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindClicks()
        bindObservers()
        renderSelectionSection()
        renderSuggestionCard()
        renderLastQuarterReview()
    }

    override fun initData() {
        super.initData()
        // Both ids must be positive; otherwise a toast is shown, the host activity is finished,
        // and setPlanStatus is never called.
        if (quarterId <= 0L || classId <= 0L) {
            ToastUtils.showToast("缺少计划考点参数")
            activity?.finish()
            return
        }
        mViewModel.setPlanStatus(planStatus)
    }

    override fun onResume() {
        super.onResume()
        // Same guard as initData, so a fragment with bad ids sends no requests while its activity
        // finishes; the AI tip is then redrawn from current state without animation.
        if (quarterId > 0L && classId > 0L) {
            mViewModel.refreshStep2Info(quarterId, classId)
            mViewModel.refreshVideoPackage(quarterId, classId)
            syncAiSuggestState()
        }
    }

    override fun onPause() {
        // Ends this fragment's typewriter task through the helper before the view is hidden;
        // onStop repeats the call for the same key.
        MarkdownTypewriterHelper.complete(aiSuggestTypewriterKey)
        super.onPause()
    }

    override fun onStop() {
        MarkdownTypewriterHelper.complete(aiSuggestTypewriterKey)
        super.onStop()
    }

    /**
     * hashCode makes the key unique per fragment instance, so two instances never drive the same
     * typewriter task.
     */
    private val aiSuggestTypewriterKey = "PlanPointsFragment_aiSuggestTypewriter_${hashCode()}"

    private fun bindClicks() {
        mBinding.layoutSelectTrigger.setOnClickListener {
            showPlanPointsDialog()
        }
        mBinding.tvNextStep.setOnClickListener {
            handleNextStep()
        }
    }

    private fun bindObservers() {
        // Title and all three sections read pageData, so each page update redraws them together.
        mViewModel.pageData.observe(viewLifecycleOwner) {
            renderTitle(it)
            renderSuggestionCard()
            renderLastQuarterReview()
            renderSelectionSection()
        }
        // Acts only while there is no AI text: loading true shows the spinner, loading false hides
        // the tip; once text exists the text observer owns the tip.
        mViewModel.aiSuggestLoading.observe(viewLifecycleOwner) { loading ->
            val hasAiText = !mViewModel.aiSuggestText.value.isNullOrBlank()
            if (loading == true && !hasAiText) {
                renderAiSuggestLoading(true)
            } else if (loading != true && !hasAiText) {
                renderAiSuggest(null, animate = false)
            }
        }
        mViewModel.aiSuggestText.observe(viewLifecycleOwner) { text ->
            // Skip re-rendering the same non-empty suggestion.
            if (text == lastRenderedAiSuggest && !text.isNullOrBlank()) {
                return@observe
            }
            // The animation flag is one-shot in the view model, so only the first drawing of a new
            // suggestion types out.
            renderAiSuggest(
                markdown = text,
                animate = mViewModel.consumePendingAiSuggestAnimation()
            )
        }
        mViewModel.selectionSummary.observe(viewLifecycleOwner) {
            renderSelectionSection()
        }
        // The draft summary is drawn together with the current dialog state.
        mViewModel.dialogSelectionSummary.observe(viewLifecycleOwner) { summary ->
            planPointsDialog?.renderSummary(summary, mViewModel.dialogState.value)
        }
        mViewModel.dialogNodes.observe(viewLifecycleOwner) { nodes ->
            planPointsDialog?.submitNodes(nodes)
        }
        // Recommended nodes also control the review card's recommend tip, so the card is redrawn
        // too.
        mViewModel.recommendNodes.observe(viewLifecycleOwner) { nodes ->
            planPointsDialog?.submitRecommendNodes(nodes)
            renderLastQuarterReview()
        }
        // With no draft summary yet, the committed selection summary is shown instead.
        mViewModel.dialogState.observe(viewLifecycleOwner) { state ->
            planPointsDialog?.let { dialog ->
                val summary = mViewModel.dialogSelectionSummary.value ?: mViewModel.getSelectionSummaryValue()
                dialog.renderSummary(summary, state)
            }
        }
        mViewModel.reviewSummary.observe(viewLifecycleOwner) {
            renderLastQuarterReview()
        }
        // Only a true value is handled, then consumed; the dialog is dismissed and dropped so the
        // next open starts fresh.
        mViewModel.selectionConfirmed.observe(viewLifecycleOwner) {
            if (true != it) return@observe
            renderSelectionSection()
            mViewModel.consumeSelectionConfirmed()
            planPointsDialog?.dismiss()
            planPointsDialog = null
        }
        mViewModel.generatingPlan.observe(viewLifecycleOwner) { generating ->
            (activity as? CreatePlanActivity)?.showGeneratingOverlay(generating == true)
        }
        // Null or non-positive ids are ignored; the id is consumed before the host is told about
        // the new schedule.
        mViewModel.generatedScheduleId.observe(viewLifecycleOwner) { scheduleId ->
            if (scheduleId == null || scheduleId <= 0L) return@observe
            mViewModel.consumeGeneratedScheduleId()
            (activity as? CreatePlanActivity)?.onStudyPlanGenerated(scheduleId)
        }
    }

    /**
     * The title is set only when all three names are non-blank, e.g. grade A, subject B, quarter C
     * give "AB-C自主计划"; if the host has no titleBar view nothing happens.
     */
    private fun renderTitle(pageInfo: PlanPointsPageInfo) {
        if (pageInfo.gradeName.isBlank() || pageInfo.subjectName.isBlank() || pageInfo.quarterTypeName.isBlank()) {
            return
        }
        val title = "${pageInfo.gradeName}${pageInfo.subjectName}-${pageInfo.quarterTypeName}自主计划"
        requireActivity().findViewById<YDToolBar>(R.id.titleBar)?.setTitle(title)
    }

    private fun renderSelectionSection() {
        val pageInfo = mViewModel.pageData.value ?: PlanPointsPageInfo()
        val selectionSummary = mViewModel.getSelectionSummaryValue()
        // A selection counts only by videos: exam points chosen with zero videos still show the
        // placeholder and keep the next button disabled.
        val hasSelection = selectionSummary.selectedVideoCount > 0

        mBinding.tvSelectSectionTitle.text =
            "计划学习" + pageInfo.subjectName.ifBlank { "" } + "知识点（多选）"
        if (hasSelection) {
            mBinding.tvSelectValue.text = buildSelectedSummary(selectionSummary)
            mBinding.tvSelectValue.setTextColor(0xFF1F242E.toInt())
        } else {
            mBinding.tvSelectValue.text = "请选择"
            mBinding.tvSelectValue.setTextColor(0xFFB5BAC3.toInt())
        }

        // For exceedCount 2 the warning shows 2 in both places: 2 videos over and 2 more lessons
        // of study time.
        mBinding.tvWarning.isVisible = selectionSummary.isExceeded
        mBinding.tvWarning.text = if (selectionSummary.isExceeded) {
            "已超出可学习视频数${selectionSummary.exceedCount}个，" +
                "需增加${selectionSummary.exceedCount}课时的学习时间，或减少计划视频数"
        } else {
            ""
        }

        // Enabled state and background change together so the button looks disabled whenever it
        // is.
        mBinding.tvNextStep.isEnabled = hasSelection
        mBinding.tvNextStep.setBackgroundResource(
            if (hasSelection) R.drawable.bg_next_step_enabled else R.drawable.bg_common_btn_enable_gray
        )
    }

    /**
     * Skipped until page data with a quarter name arrives, so the card keeps its old contents
     * until then.
     */
    private fun renderSuggestionCard() {
        val pageInfo = mViewModel.pageData.value ?: return
        if (pageInfo.quarterTypeName.isBlank()) return
        val detailText =
            "根据你目前的在读学科数量，和当前所在学季周期，建议该学季学习课时${pageInfo.suggestVideoMinCount}-${pageInfo.suggestVideoMaxCount}个，且建议学习的课时数大约覆盖考点数${pageInfo.suggestExamKeyMinCount}-${pageInfo.suggestExamKeyMaxCount}个"
        mBinding.tvSuggestionSub.text = "${pageInfo.quarterTypeName}学季 · 在读 ${pageInfo.classCount} 科"
        mBinding.tvMatchedSeason.text = pageInfo.quarterMatchText
        mBinding.tvSuggestionVideoCount.text =
            "${pageInfo.suggestVideoMinCount}-${pageInfo.suggestVideoMaxCount}"
        mBinding.tvSuggestionExamCount.text =
            "${pageInfo.suggestExamKeyMinCount}-${pageInfo.suggestExamKeyMaxCount}"
        // detailText holds fixed text and is never blank, so the description shows whenever this
        // point is reached.
        mBinding.layoutSuggestionDesc.isVisible = detailText.isNotBlank()
        mBinding.tvSuggestionDesc.text = detailText
    }

    /**
     * Only true is handled: the typewriter stops, the GIF spinner and "thinking" text appear, and
     * the last-rendered marker resets so the coming text is not skipped.
     */
    private fun renderAiSuggestLoading(loading: Boolean) {
        if (!loading) return
        MarkdownTypewriterHelper.stop(aiSuggestTypewriterKey)
        mBinding.layoutSuggestionBottomTip.isVisible = true
        showSuggestionBottomLoadingIcon()
        mBinding.tvSuggestionBottomTip.text = "思考中..."
        lastRenderedAiSuggest = null
    }

    /**
     * Blank text hides the tip unless loading is still running; non-blank text swaps the spinner
     * for a dot and is either typed out or set at once.
     */
    private fun renderAiSuggest(markdown: String?, animate: Boolean) {
        if (markdown.isNullOrBlank()) {
            // Keep the loading state while a suggestion is still being generated.
            if (mViewModel.aiSuggestLoading.value == true) {
                return
            }
            mBinding.layoutSuggestionBottomTip.isVisible = false
            hideSuggestionBottomLoadingIcon()
            mBinding.tvSuggestionBottomTip.text = ""
            lastRenderedAiSuggest = null
            return
        }

        mBinding.layoutSuggestionBottomTip.isVisible = true
        showSuggestionBottomDot()
        lastRenderedAiSuggest = markdown
        if (animate) {
            MarkdownTypewriterHelper.startTypewriter(
                taskKey = aiSuggestTypewriterKey,
                textView = mBinding.tvSuggestionBottomTip,
                markdown = markdown
            )
            return
        }
        MarkdownTypewriterHelper.setMarkdown(
            taskKey = aiSuggestTypewriterKey,
            textView = mBinding.tvSuggestionBottomTip,
            markdown = markdown
        )
    }

    /**
     * The spinner sits 4dp from the text; the dot and hidden states use 8dp.
     */
    private fun showSuggestionBottomLoadingIcon() {
        mBinding.viewSuggestionBottomDot.isVisible = false
        mBinding.ivSuggestionBottomLoading.isVisible = true
        updateSuggestionBottomTipMarginStart(4f)
        Glide.with(this)
            .asGif()
            .load(R.drawable.ai_loding)
            .into(mBinding.ivSuggestionBottomLoading)
    }

    private fun showSuggestionBottomDot() {
        Glide.with(this).clear(mBinding.ivSuggestionBottomLoading)
        mBinding.ivSuggestionBottomLoading.isVisible = false
        mBinding.viewSuggestionBottomDot.isVisible = true
        updateSuggestionBottomTipMarginStart(8f)
    }

    private fun hideSuggestionBottomLoadingIcon() {
        Glide.with(this).clear(mBinding.ivSuggestionBottomLoading)
        mBinding.ivSuggestionBottomLoading.isVisible = false
        mBinding.viewSuggestionBottomDot.isVisible = false
        updateSuggestionBottomTipMarginStart(8f)
    }

    private fun updateSuggestionBottomTipMarginStart(marginStartDp: Float) {
        // Does nothing if the text view's layout params carry no margins; reassigning the params
        // makes the new margin apply.
        val lp = mBinding.tvSuggestionBottomTip.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.marginStart = DensityUtils.dp2px(requireContext(), marginStartDp)
        mBinding.tvSuggestionBottomTip.layoutParams = lp
    }

    /**
     * Used on resume: loading with no text shows the spinner; existing text drops any pending
     * animation so it appears complete instead of retyping.
     */
    private fun syncAiSuggestState() {
        val aiText = mViewModel.aiSuggestText.value
        if (mViewModel.aiSuggestLoading.value == true && aiText.isNullOrBlank()) {
            renderAiSuggestLoading(true)
            return
        }
        if (!aiText.isNullOrBlank()) {
            mViewModel.consumePendingAiSuggestAnimation()
        }
        renderAiSuggest(aiText, animate = false)
    }

    private fun renderLastQuarterReview() {
        val pageInfo = mViewModel.pageData.value ?: PlanPointsPageInfo()
        val review = mViewModel.reviewSummary.value ?: LastQuarterReviewSummary()
        // The review card is also shown when updating an existing plan.
        val isEditMode = pageInfo.planStatus == PLAN_STATUS_UPDATE
        // Shown when last-quarter data exists or when the page is in update mode (status 3);
        // otherwise the card is hidden and left unfilled.
        val hasReviewData = review.hasLastQuarterData || isEditMode
        mBinding.layoutLastQuarterReviewCard.isVisible = hasReviewData
        if (!hasReviewData) return
        val quarterText = pageInfo.quarterTypeName
        mBinding.tvLastQuarterReviewSummary.text =
            "已完成 ${review.completedExamPointCount} 个考点 · ${review.completedVideoCount} 个视频"
        mBinding.tvLastQuarterUnfinishedTopicCount.text = review.unfinishedTopicCount.toString()
        mBinding.tvLastQuarterUnfinishedExamCount.text = review.unfinishedExamPointCount.toString()
        mBinding.tvLastQuarterUnfinishedVideoCount.text = review.unfinishedVideoCount.toString()
        mBinding.tvRecommendTip.isVisible = !mViewModel.recommendNodes.value.isNullOrEmpty()

        // All three unfinished counts zero gives the congratulation line with the current quarter
        // name and hides the second message.
        if (review.unfinishedTopicCount == 0 &&
            review.unfinishedExamPointCount == 0 &&
            review.unfinishedVideoCount == 0
        ) {
            mBinding.layoutLastQuarterReviewMessage1.isVisible = true
            mBinding.layoutLastQuarterReviewMessage2.isVisible = false
            mBinding.tvLastQuarterReviewMessage1.text =
                "非常棒！完美的完成了上个学季的计划，${quarterText}也要继续努力呀！"
            return
        }

        mBinding.layoutLastQuarterReviewMessage1.isVisible = true
        // The second message appears only when the server evaluation text is non-blank.
        mBinding.layoutLastQuarterReviewMessage2.isVisible = review.evaluate.isNotBlank()
        mBinding.tvLastQuarterReviewMessage1.text = buildUnfinishedExamMessage(review)
        mBinding.tvLastQuarterReviewMessage2.text = review.evaluate
    }

    /**
     * Blank names are dropped first; e.g. names A, B, C, D with count 5 give
     * "未完成考点：A、B、C...等共计5个考点未完成学习". The total comes from unfinishedExamPointCount, not from the
     * list size, and no names gives just the label.
     */
    private fun buildUnfinishedExamMessage(review: LastQuarterReviewSummary): String {
        val names = review.unfinishedExamPointNames.filter { it.isNotBlank() }
        if (names.isEmpty()) {
            return "未完成考点："
        }
        return if (names.size > 3) {
            "未完成考点：${names.take(3).joinToString("、")}...等共计${review.unfinishedExamPointCount}个考点未完成学习"
        } else {
            "未完成考点：${names.joinToString("、")}"
        }
    }

    /**
     * For 3 exam points and 12 videos this builds "已选 3 个考点，12 个视频" with 3 and 12 in the accent
     * color; exclusive spans keep the later text from taking that color.
     */
    private fun buildSelectedSummary(summary: PlanPointsSelectionSummary): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append("已选 ")
        val examStart = builder.length
        builder.append(summary.selectedExamPointCount.toString())
        builder.setSpan(
            ForegroundColorSpan(0xFF00A7D8.toInt()),
            examStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" 个考点，")
        val videoStart = builder.length
        builder.append(summary.selectedVideoCount.toString())
        builder.setSpan(
            ForegroundColorSpan(0xFF00A7D8.toInt()),
            videoStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" 个视频")
        return builder
    }

    /**
     * No videos does nothing; too many videos opens the exceeded dialog; otherwise generation
     * starts, and its progress and result come back through the generatingPlan and
     * generatedScheduleId observers.
     */
    private fun handleNextStep() {
        val summary = mViewModel.getSelectionSummaryValue()
        if (summary.selectedVideoCount <= 0) return
        if (summary.isExceeded) {
            showExceededDialog(summary.exceedCount)
            return
        }
        mViewModel.generateStudyPlan(quarterId, classId)
    }

    /**
     * Offers two ways out: back to step index 0 on the host, or reopen the selection dialog to
     * remove videos.
     */
    private fun showExceededDialog(exceedCount: Int) {
        PlanPointsExceededDialogHelper.show(
            context = requireContext(),
            exceedCount = exceedCount,
            onBackToStep1 = {
                (activity as? CreatePlanActivity)?.goToStep(0)
            },
            onReduceVideos = {
                showPlanPointsDialog()
            }
        )
    }

    private fun showPlanPointsDialog() {
        // Opening is blocked until node data has fully loaded.
        if (mViewModel.loadingCompleted.value != true) {
            ToastUtils.showToast("考点数据加载中，请稍后")
            return
        }
        if (planPointsDialog == null) {
            planPointsDialog = StudyPlanPointsDialog(
                fragment = this,
                viewModel = mViewModel,
                onBackToStep1 = {
                    (activity as? CreatePlanActivity)?.goToStep(0)
                }
            )
        }
        // The draft starts before showing, so dialog edits work on a draft. Current nodes are then
        // pushed as mutable copies, because the observers forward only later changes and a new
        // dialog would otherwise start empty.
        mViewModel.startSelectionDraft()
        planPointsDialog?.show()
        planPointsDialog?.submitRecommendNodes((mViewModel.recommendNodes.value ?: emptyList()).toMutableList())
        planPointsDialog?.submitNodes((mViewModel.dialogNodes.value ?: emptyList()).toMutableList())
    }

    /**
     * Animation, GIF request and dialog are all released before the view goes, so none of them
     * outlives the binding.
     */
    override fun onDestroyView() {
        MarkdownTypewriterHelper.stop(aiSuggestTypewriterKey)
        view?.findViewById<ImageView>(R.id.ivSuggestionBottomLoading)?.let {
            Glide.with(this).clear(it)
        }
        planPointsDialog?.dismiss()
        planPointsDialog = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_QUARTER_ID = "key_quarter_id"
        private const val KEY_CLASS_ID = "key_class_id"
        private const val KEY_PLAN_STATUS = "key_plan_status"
        /**
         * Compared with the planStatus in the loaded page data to mark update mode.
         */
        private const val PLAN_STATUS_UPDATE = 3

        /**
         * Always writes an arguments bundle, so intent extras are never read for these values; the
         * default ids of 0 make initData finish the activity.
         */
        fun newInstance(quarterId: Long = 0L, classId: Long = 0L, planStatus: Int = 0): PlanPointsFragment {
            return PlanPointsFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_QUARTER_ID, quarterId)
                    putLong(KEY_CLASS_ID, classId)
                    putInt(KEY_PLAN_STATUS, planStatus)
                }
            }
        }
    }
}
