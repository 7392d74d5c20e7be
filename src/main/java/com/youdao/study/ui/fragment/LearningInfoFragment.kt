/*
 * Collects a study plan's scores, learning frequency and lesson counts, either per weekday or per
 * dated period, and saves them through the view model. initView wires the lists, input and click
 * listeners and observers, then applies the mode from the arguments; initData asks the view model
 * for the config, whose arrival sets scoreUpperLimit and configData and renders every section with
 * a mode chosen from the quarter type. Edits, adapter callbacks and frequency taps all re-run
 * updateNextStepState, which enables the next-step button only for a complete, valid form. submit
 * validates again with errors shown, stores the request in pendingSaveReq and sends it; the
 * saveSuccess observer merges that request into configData and advances the hosting activity.
 * currentMode, configData, selectedFrequency and scoreUpperLimit are the shared state read by
 * rendering, validation and request building alike.
 */
package com.youdao.study.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youdao.aicommon.dialog.CommonDialog
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.singleclick.setOnSingleClickListener
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.bean.studyplan.CountLimitDTO
import com.youdao.study.bean.studyplan.FrequencyDayDTO
import com.youdao.study.bean.studyplan.FrequencyWeekDTO
import com.youdao.study.bean.studyplan.LearningInfoPageMode
import com.youdao.study.bean.studyplan.SaveLearningInfoReq
import com.youdao.study.bean.studyplan.StudyPlanConfigDTO
import com.youdao.study.databinding.StudyFragmentLearningInfoBinding
import com.youdao.study.ui.activity.CreatePlanActivity
import com.youdao.study.ui.adapter.CycleDayHourItem
import com.youdao.study.ui.adapter.DayHourItem
import com.youdao.study.ui.adapter.LearningCycleDayHourAdapter
import com.youdao.study.ui.adapter.LearningDayHourAdapter
import com.youdao.study.ui.viewmodel.LearningInfoViewModel
import com.youdao.ydtoolbar.YDToolBar
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class LearningInfoFragment : BaseFragment<LearningInfoViewModel, StudyFragmentLearningInfoBinding>() {
    companion object {
        /**
         * Sent as the frequency in cycle mode, where applyPageMode hides the frequency tags so the
         * user picks none.
         */
        private const val CYCLE_DEFAULT_FREQUENCY = 1
        private const val KEY_MODE = "key_mode"
        private const val KEY_QUARTER_ID = "key_quarter_id"
        private const val KEY_CLASS_ID = "key_class_id"
        /**
         * Cycle items hold dates in this dotted form, the same form the date picker writes and
         * parseDisplayDate reads.
         */
        private val DISPLAY_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        /**
         * Used both to read server dates, after dropping any time part, and to write dates into
         * the save request.
         */
        private val API_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        /**
         * Seven labels in the order used for day1 through day7 in renderHourSection and
         * buildFrequencyWeek; index i pairs with day(i+1).
         */
        private val WEEK_DAYS = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        fun newInstance(
            mode: LearningInfoPageMode = LearningInfoPageMode.DAY_HOUR,
            quarterId: Long = 0L,
            classId: Long = 0L
        ): LearningInfoFragment {
            // The mode is stored by enum name and read back by initPageMode; ids left at 0 make
            // initData show a toast and finish the activity.
            return LearningInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MODE, mode.name)
                    putLong(KEY_QUARTER_ID, quarterId)
                    putLong(KEY_CLASS_ID, classId)
                }
            }
        }
    }

    private val initPageMode by lazy {
        // A missing or unknown name falls back to CYCLE_DAY_HOUR, not to the DAY_HOUR default of
        // newInstance.
        val modeName = arguments?.getString(KEY_MODE).orEmpty()
        runCatching { LearningInfoPageMode.valueOf(modeName) }.getOrDefault(LearningInfoPageMode.CYCLE_DAY_HOUR)
    }

    private val quarterId by lazy {
        // Bundle.getLong returns 0 for a missing key, so the intent extra is read only when the
        // fragment has no arguments at all.
        arguments?.getLong(KEY_QUARTER_ID)
            ?: activity?.intent?.getLongExtra("study_plan_quarter_id", 0L)
            ?: 0L
    }

    private val classId by lazy {
        arguments?.getLong(KEY_CLASS_ID)
            ?: activity?.intent?.getLongExtra("study_plan_class_id", 0L)
            ?: 0L
    }

    private val dayHourAdapter by lazy {
        // Every hour change inside the weekday list re-checks whether the next-step button may be
        // enabled.
        LearningDayHourAdapter { updateNextStepState() }
    }
    private val cycleAdapter by lazy {
        // The second callback gives the tapped row and which end of the period was tapped, and
        // opens the date picker for it.
        LearningCycleDayHourAdapter(
            { updateNextStepState() },
            { position, isStart -> showDatePicker(position, isStart) }
        )
    }
    /**
     * Decides which adapter is read, which tip texts are built, and which validation and request
     * branch submit takes.
     */
    private var currentMode: LearningInfoPageMode = LearningInfoPageMode.CYCLE_DAY_HOUR
    private var configData: StudyPlanConfigDTO? = null
    private var dayHoursRecyclerView: RecyclerView? = null
    private var cycleDayHoursRecyclerView: RecyclerView? = null
    /**
     * Upper bound for the total score; it stays 0 until the config arrives, so before then every
     * total fails validateTotalScore.
     */
    private var scoreUpperLimit = 0f
    /**
     * Holds one of the keys 2 to 5 used by the frequency tag map, or null before any render or
     * tap.
     */
    private var selectedFrequency: Int? = null
    /**
     * Overwritten by every validateScoreInputs call, so it always reflects the latest text in the
     * three score fields.
     */
    private var scoreValidationState = ScoreValidationState()
    /**
     * Set just before the save call and read by the saveSuccess observer to copy the saved values
     * into configData.
     */
    private var pendingSaveReq: SaveLearningInfoReq? = null
    private var pendingStep1Changed = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Listeners and observers are attached before switchMode, so the first mode change already
        // updates the button; the mode set here holds only until the config arrives and renderPage
        // resolves it again.
        initRecyclerView()
        initClickListeners()
        initInputListeners()
        bindObservers()
        switchMode(initPageMode)
        updateNextStepState()
    }

    override fun initData() {
        super.initData()
        // Both ids must be positive; otherwise nothing is loaded and the activity is closed after
        // a toast.
        if (quarterId > 0L && classId > 0L) {
            mViewModel.loadConfig(quarterId, classId)
        } else {
            ToastUtils.showToast("缺少学习计划参数")
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // The lazy adapters live as long as the fragment while the RecyclerViews belong to the
        // view, so they are detached here and reattached to new views by the next
        // initRecyclerView.
        dayHoursRecyclerView?.adapter = null
        cycleDayHoursRecyclerView?.adapter = null
        dayHoursRecyclerView = null
        cycleDayHoursRecyclerView = null
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        dayHoursRecyclerView = mBinding.rvDayHours
        cycleDayHoursRecyclerView = mBinding.rvCycleDayHours
        dayHoursRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dayHourAdapter
            // Animations are turned off so rows rebind in place when counts or dates change.
            itemAnimator = null
        }
        cycleDayHoursRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cycleAdapter
            itemAnimator = null
        }
    }

    private fun initClickListeners() {
        mBinding.tvAddPeriod.setOnSingleClickListener {
            addNewPeriod()
        }
        mBinding.tvNextStep.setOnSingleClickListener {
            submit()
        }
        bindFrequencyClicks()
    }

    private fun initInputListeners() {
        // The same watcher and focus listener go on all three score fields, because each field's
        // check depends on the others.
        listOf(mBinding.etRecentScore, mBinding.etScoreTotal, mBinding.etTargetScore).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // showErrors = false only hides the messages for empty fields; malformed or
                    // out-of-range values still show their error while typing.
                    validateScoreInputs(showErrors = false)
                    updateNextStepState()
                }
            })
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateScoreInputs(showErrors = false)
                    updateNextStepState()
                }
            }
        }
    }

    private fun bindObservers() {
        mViewModel.configData.observe(viewLifecycleOwner) { data ->
            scoreUpperLimit = data.maxScore?.takeIf { it > 0f } ?: defaultMaxScore(data.subject?.name.orEmpty())
            configData = data
            renderPage(data)
        }
        mViewModel.saveSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                pendingSaveReq?.let { req ->
                    configData = configData?.copy(
                        maxScore = req.maxScore,
                        score = req.score,
                        targetScore = req.targetScore,
                        frequency = req.frequency,
                        frequencyDay = req.frequencyDay,
                        frequencyWeek = req.frequencyWeek
                    )
                }
                pendingSaveReq = null
                // The flag is consumed before the activity moves to its next step.
                mViewModel.consumeSaveSuccess()
                (activity as? CreatePlanActivity)?.nextStep()
            }
        }
    }

    private fun renderPage(data: StudyPlanConfigDTO) {
        // The mode must be set first, since renderSuggestionCard builds its title and tip texts
        // from currentMode.
        switchMode(resolvePageMode(data))
        renderTitle(data)
        renderSuggestionCard(data)
        renderScoreSection(data)
        renderFrequency(data)
        renderHourSection(data)
        updateNextStepState()
    }

    private fun resolvePageMode(data: StudyPlanConfigDTO): LearningInfoPageMode {
        // Quarter type ids 1 and 3 pick cycle mode and 2 and 4 pick weekday mode; a null or other
        // id keeps the mode from the arguments.
        return when (data.quarter?.type?.id) {
            1, 3 -> LearningInfoPageMode.CYCLE_DAY_HOUR
            2, 4 -> LearningInfoPageMode.DAY_HOUR
            else -> initPageMode
        }
    }

    private fun renderTitle(data: StudyPlanConfigDTO) {
        // Missing grade, subject or quarter names turn into empty strings, so the title keeps its
        // separator and suffix.
        val studyPlanTitle = "${data.grade?.name.orEmpty()}${data.subject?.name.orEmpty()}-${data.quarter?.type?.name.orEmpty()}自主计划"
        // The toolbar belongs to the activity layout; the safe call leaves the title alone if that
        // view is absent.
        requireActivity().findViewById<YDToolBar>(R.id.titleBar)?.setTitle(studyPlanTitle)
    }

    private fun renderSuggestionCard(data: StudyPlanConfigDTO) {
        val subjectName = data.subject?.name.orEmpty()
        // The subject-specific limit wins over the general one, and an empty CountLimitDTO is used
        // when both are null.
        val limit = data.maxSubjectCount ?: data.maxCount ?: CountLimitDTO()
        val quarterName = data.quarter?.type?.name.orEmpty()
        // A class count of 0 or less is shown, and used for the tips, as 1.
        val classCount = data.classCount.coerceAtLeast(1)
        mBinding.tvSuggestionSub.text = "${quarterName}学季 · 在读${classCount}科"
        renderSuggestionDesc(
            listOf(
                "接下来两步即可生成学习计划",
                "当前为第1步，请填写${subjectName}可学习周期与每日课时",
                "第2步将根据这些信息给出建议规划的视频数量"
            )
        )
        mBinding.tvLimitCount.text = limit.day.toString()
        mBinding.tvLimitWeekdayCount.text = limit.weekDay.toString()
        mBinding.tvLimitWeekendCount.text = limit.weekend.toString()
        mBinding.tvDayHourTitle.text = buildLearningTipTitle()
        // limit is passed on so the tips quote the same numbers as the limit card.
        renderDayHourTips(buildLearningTips(data, limit))
    }

    private fun renderScoreSection(data: StudyPlanConfigDTO) {
        val subjectName = data.subject?.name.orEmpty()
        // Same rule as the scoreUpperLimit observer, so the prefilled total starts inside the
        // allowed range.
        val maxScore = data.maxScore?.takeIf { it > 0f } ?: defaultMaxScore(subjectName)
        mBinding.tvRecentExamTitle.text = "最近一次${subjectName}考试成绩"
        mBinding.tvTargetTitle.text = "目标分数"
        mBinding.etScoreTotal.setTextSilently(formatScoreValue(maxScore))
        // Saved scores of 0 or less, or null, leave the field empty so the user must enter a
        // value.
        mBinding.etRecentScore.setTextSilently(data.score?.takeIf { it > 0f }?.let(::formatScoreValue).orEmpty())
        mBinding.etTargetScore.setTextSilently(data.targetScore?.takeIf { it > 0f }?.let(::formatScoreValue).orEmpty())
        // Runs after all three fields are filled so errors reflect the loaded values together
        // rather than one at a time.
        validateScoreInputs(showErrors = false)
    }

    private fun renderFrequency(data: StudyPlanConfigDTO) {
        val subjectName = data.subject?.name.orEmpty()
        mBinding.tvFrequencyTitle.text = "${subjectName}可学习频率"
        // A saved frequency outside 2 to 5, or none, selects 2.
        selectedFrequency = data.frequency?.takeIf { it in 2..5 } ?: 2
        updateFrequencyTagState()
    }

    private fun renderHourSection(data: StudyPlanConfigDTO) {
        val week = data.frequencyWeek
        // A missing frequencyWeek gives seven rows of 0 hours, which keeps the weekday form
        // incomplete until one row is raised.
        dayHourAdapter.setList(
            mutableListOf(
                DayHourItem(WEEK_DAYS[0], week?.day1 ?: 0),
                DayHourItem(WEEK_DAYS[1], week?.day2 ?: 0),
                DayHourItem(WEEK_DAYS[2], week?.day3 ?: 0),
                DayHourItem(WEEK_DAYS[3], week?.day4 ?: 0),
                DayHourItem(WEEK_DAYS[4], week?.day5 ?: 0),
                DayHourItem(WEEK_DAYS[5], week?.day6 ?: 0),
                DayHourItem(WEEK_DAYS[6], week?.day7 ?: 0)
            )
        )
        // Saved periods are converted to the display date form; a null list gives one blank
        // period, while an empty list gives none and the form stays incomplete until a period is
        // added.
        val cycleItems = data.frequencyDay?.map {
            CycleDayHourItem(
                "",
                formatApiDate(it.startDate),
                formatApiDate(it.endDate),
                it.lessonCnt
            )
        } ?: listOf(CycleDayHourItem())
        cycleAdapter.setCycleItems(cycleItems)
    }

    /**
     * Can be called before the config arrives; it updates the layout and the button but does not
     * re-render tip texts.
     */
    fun switchMode(mode: LearningInfoPageMode) {
        currentMode = mode
        applyPageMode(mode)
        updateNextStepState()
    }

    private fun addNewPeriod() {
        // A new row has no dates yet, so the button is re-checked and becomes disabled in cycle
        // mode until that row is filled.
        cycleAdapter.addCycleItem()
        updateNextStepState()
    }

    private fun showDatePicker(position: Int, isStart: Boolean) {
        // A stale position from a removed row does nothing.
        val item = cycleAdapter.data.getOrNull(position) ?: return
        val currentDate = parseDisplayDate(if (isStart) item.startDate else item.endDate)
        // Without a loaded config the range runs from today to one year later.
        val globalStartDate = getGlobalStartDate() ?: LocalDate.now()
        val globalEndDate = getGlobalEndDate() ?: globalStartDate.plusYears(1)
        val counterpartDate = parseDisplayDate(if (isStart) item.endDate else item.startDate)
        // The picker range narrows by the other end of the same period: for an end date the
        // minimum becomes a start that lies after the global start, and for a start date the
        // maximum becomes an end that lies before the global end.
        val startDateMin = if (isStart) {
            globalStartDate
        } else {
            counterpartDate?.takeIf { it.isAfter(globalStartDate) } ?: globalStartDate
        }
        val endDateMax = if (isStart) {
            counterpartDate?.takeIf { it.isBefore(globalEndDate) } ?: globalEndDate
        } else {
            globalEndDate
        }
        // With no current value the picker opens on today, or on the global start if that is
        // later, capped at the global end.
        val defaultDate = currentDate ?: maxOf(globalStartDate, LocalDate.now()).coerceAtMost(globalEndDate)
        CommonDialog.buildCalendarDialog(
            if (isStart) "选择开始日期" else "选择结束日期",
            defaultDate,
            startDateMin,
            endDateMax
        ) {
            // The picker enforces only the range; overlap with other periods and start-after-end
            // are checked again before the row changes.
            if (isValidCycleDateSelection(position, isStart, it)) {
                cycleAdapter.updateDate(position, isStart, it.format(DISPLAY_DATE_FORMATTER))
            }
        }.show()
    }

    private fun bindFrequencyClicks() {
        // Keys 2 to 5 are the frequency values sent in the request; this map must match the one in
        // updateFrequencyTagState.
        mapOf(
            2 to mBinding.tvFreqEveryWeek,
            3 to mBinding.tvFreqEvery2Week,
            4 to mBinding.tvFreqEvery3Week,
            5 to mBinding.tvFreqEvery4Week
        ).forEach { (frequency, view) ->
            view.setOnSingleClickListener {
                selectedFrequency = frequency
                updateFrequencyTagState()
                updateNextStepState()
            }
        }
    }

    private fun updateFrequencyTagState() {
        // Repaints all four tags so exactly one matches selectedFrequency, or none if it is null.
        mapOf(
            2 to mBinding.tvFreqEveryWeek,
            3 to mBinding.tvFreqEvery2Week,
            4 to mBinding.tvFreqEvery3Week,
            5 to mBinding.tvFreqEvery4Week
        ).forEach { (frequency, view) ->
            val isSelected = selectedFrequency == frequency
            view.setBackgroundResource(
                if (isSelected) R.drawable.bg_learning_frequency_tag_selected
                else R.drawable.bg_learning_frequency_tag
            )
            // Selected and unselected text colours are given as ARGB literals.
            view.setTextColor(if (isSelected) 0xFF00639E.toInt() else 0xFF44474A.toInt())
        }
    }

    private fun buildLearningTips(data: StudyPlanConfigDTO, limit: CountLimitDTO): List<String> {
        val subjectName = data.subject?.name.orEmpty()
        val classCount = data.classCount.coerceAtLeast(1)
        // A class count of 0 or 1 gives one suggestion line; with planned subjects there are up to
        // three lines; otherwise two.
        return when {
            classCount == 1 -> {
                listOf(buildSuggestionText(subjectName, limit))
            }
            data.planClassCount > 0 -> {
                val plannedSubjectStats = buildPlannedSubjectStatsText(data)
                listOf(
                    "当前在读学科共${classCount}科，已计划${data.planClassCount}科",
                    plannedSubjectStats.takeIf { it.isNotBlank() },
                    buildReserveSuggestionText(subjectName, limit)
                ).filterNotNull()
            }
            else -> {
                listOf(
                    "当前在读学科共${classCount}科，其余学科还未规划",
                    buildReserveSuggestionText(subjectName, limit)
                )
            }
        }
    }

    private fun renderDayHourTips(tips: List<String>) {
        // Only the first three tips are shown; a missing or blank line hides its whole row.
        val tipLine1 = tips.getOrNull(0).orEmpty()
        val tipLine2 = tips.getOrNull(1).orEmpty()
        val tipLine3 = tips.getOrNull(2).orEmpty()
        mBinding.tvDayHourTipLine1.text = tipLine1
        mBinding.layoutDayHourTipLine1.isVisible = tipLine1.isNotBlank()
        mBinding.tvDayHourTipLine2.text = tipLine2
        mBinding.layoutDayHourTipLine2.isVisible = tipLine2.isNotBlank()
        mBinding.tvDayHourTipLine3.text = tipLine3
        mBinding.layoutDayHourTipLine3.isVisible = tipLine3.isNotBlank()
    }

    private fun renderSuggestionDesc(lines: List<String>) {
        // Same three-row rule as the tip lines: blank or missing lines hide their row.
        val descLine1 = lines.getOrNull(0).orEmpty()
        val descLine2 = lines.getOrNull(1).orEmpty()
        val descLine3 = lines.getOrNull(2).orEmpty()
        mBinding.tvSuggestionDescLine1.text = descLine1
        mBinding.layoutSuggestionDescLine1.isVisible = descLine1.isNotBlank()
        mBinding.tvSuggestionDescLine2.text = descLine2
        mBinding.layoutSuggestionDescLine2.isVisible = descLine2.isNotBlank()
        mBinding.tvSuggestionDescLine3.text = descLine3
        mBinding.layoutSuggestionDescLine3.isVisible = descLine3.isNotBlank()
    }


    /**
     * Reads currentMode, so it must run after switchMode has set the mode for this config.
     */
    private fun buildLearningTipTitle(): String {
        return if (currentMode == LearningInfoPageMode.CYCLE_DAY_HOUR) {
            "计划学习周期和每日课时"
        } else {
            "每天可学习课时"
        }
    }

    private fun buildReserveSuggestionText(subjectName: String, limit: CountLimitDTO): String {
        // Cycle mode quotes the single-day limit; weekday mode quotes the weekday and weekend
        // limits.
        return if (currentMode == LearningInfoPageMode.CYCLE_DAY_HOUR) {
            "为其余学科保留余力，建议${subjectName}单日学习${limit.day}课时以内"
        } else {
            "为其余学科保留余力，建议${subjectName}周中单日${limit.weekDay}课时以内，周末单日${limit.weekend}课时以内"
        }
    }

    private fun buildSuggestionText(subjectName: String, limit: CountLimitDTO): String {
        // Same mode split as the reserve text, without the reminder about the other subjects.
        return if (currentMode == LearningInfoPageMode.CYCLE_DAY_HOUR) {
            "建议${subjectName}单日学习${limit.day}课时以内"
        } else {
            "建议${subjectName}周中单日${limit.weekDay}课时以内，周末单日${limit.weekend}课时以内"
        }
    }

    private fun buildPlannedSubjectStatsText(data: StudyPlanConfigDTO): String {
        // Subjects whose trimmed name is blank are skipped, and the rest are joined into one line.
        return data.scheduleStatList.orEmpty()
            .mapNotNull { stat ->
                val subjectName = stat.subject?.name.orEmpty().trim()
                if (subjectName.isBlank()) {
                    null
                } else {
                    "${subjectName}安排学习${stat.examKeyCount}个考点"
                }
            }
            .joinToString("、")
    }

    private fun updateNextStepState() {
        // Validation here also repaints the field error views and replaces scoreValidationState,
        // so every button check refreshes the visible errors.
        val enabled = isFormBasicallyComplete() && validateScoreInputs(showErrors = false).isValid()
        mBinding.tvNextStep.isEnabled = enabled
        mBinding.tvNextStep.setBackgroundResource(
            if (enabled) R.drawable.bg_next_step_enabled else R.drawable.bg_common_btn_enable_gray
        )
    }

    private fun isFormBasicallyComplete(): Boolean {
        // Any empty score field disables the button before the mode-specific checks run.
        val recentScoreText = mBinding.etRecentScore.text?.toString()?.trim().orEmpty()
        val maxScoreText = mBinding.etScoreTotal.text?.toString()?.trim().orEmpty()
        val targetScoreText = mBinding.etTargetScore.text?.toString()?.trim().orEmpty()
        if (recentScoreText.isEmpty() || maxScoreText.isEmpty() || targetScoreText.isEmpty()) return false
        return if (currentMode == LearningInfoPageMode.DAY_HOUR) {
            // Weekday mode needs only a total above 0 across the seven days, such as
            // 0,0,2,0,0,0,0.
            selectedFrequency != null && dayHourAdapter.getResultList().sumOf { it.hourCount } > 0
        } else {
            val data = cycleAdapter.getResultList()
            // Cycle mode is stricter: every period needs both dates and a positive count, and at
            // least one period must exist.
            data.isNotEmpty() && data.all { !it.startDate.isNullOrBlank() && !it.endDate.isNullOrBlank() && it.hourCount > 0 }
        }
    }

    private fun submit() {
        // Tapping before the config has loaded does nothing.
        val data = configData ?: return
        // showErrors = true also reveals the messages for empty fields, which the live checks keep
        // hidden.
        val validationResult = validateScoreInputs(showErrors = true)
        val score = validationResult.recentScore
        val totalScore = validationResult.totalScore
        val targetScore = validationResult.targetScore
        // isValid already requires all three scores to be non-null, so the later elvis returns
        // only satisfy the types.
        if (!validationResult.isValid()) return
        if (currentMode == LearningInfoPageMode.DAY_HOUR && selectedFrequency == null) {
            ToastUtils.showToast("请选择学习频率")
            return
        }
        if (currentMode == LearningInfoPageMode.DAY_HOUR && dayHourAdapter.getResultList().sumOf { it.hourCount } <= 0) {
            ToastUtils.showToast("请至少填写一个课时")
            return
        }
        if (currentMode == LearningInfoPageMode.CYCLE_DAY_HOUR) {
            // Cycle mode checks dates and overlaps before saving; weekday mode saves straight
            // away.
            validateCycleThenSave(data, score ?: return, totalScore ?: return, targetScore ?: return)
        } else {
            save(data, score ?: return, totalScore ?: return, targetScore ?: return)
        }
    }

    private fun validateScoreInputs(showErrors: Boolean): ScoreValidationState {
        val recentText = mBinding.etRecentScore.text?.toString()?.trim().orEmpty()
        val totalText = mBinding.etScoreTotal.text?.toString()?.trim().orEmpty()
        val targetText = mBinding.etTargetScore.text?.toString()?.trim().orEmpty()
        val recentScore = recentText.toFloatOrNull()
        val totalScore = totalText.toFloatOrNull()
        val targetScore = targetText.toFloatOrNull()
        // The total is checked first because the recent and target checks skip their upper-bound
        // test while the total has an error; for example total "abc" with recent 200 flags only
        // the total.
        val totalScoreError = validateTotalScore(totalText, totalScore, showErrors)
        val recentScoreError = validateRecentScore(recentText, recentScore, totalScore, totalScoreError, showErrors)
        val targetScoreError = validateTargetScore(targetText, targetScore, recentScore, totalScore, totalScoreError, showErrors)
        scoreValidationState = ScoreValidationState(
            recentScore = recentScore,
            totalScore = totalScore,
            targetScore = targetScore,
            recentScoreError = recentScoreError,
            totalScoreError = totalScoreError,
            targetScoreError = targetScoreError
        )
        applyFieldError(mBinding.etRecentScore, mBinding.tvRecentScoreError, recentScoreError)
        applyFieldError(mBinding.etScoreTotal, mBinding.tvScoreTotalError, totalScoreError)
        applyFieldError(mBinding.etTargetScore, mBinding.tvTargetScoreError, targetScoreError)
        return scoreValidationState
    }

    private fun validateRecentScore(
        inputText: String,
        recentScore: Float?,
        totalScore: Float?,
        totalScoreError: String?,
        showErrors: Boolean
    ): String? {
        // Empty input is an error only when errors are requested; unparseable or negative values
        // always are.
        if (inputText.isEmpty()) return if (showErrors) "请输入最近一次得分" else null
        if (recentScore == null) return "请输入正确的得分"
        if (recentScore < 0f) return "得分不能小于0分"
        // With total 100, a recent score of 120 is rejected; with an invalid total this cap is not
        // applied.
        if (totalScoreError == null && totalScore != null && recentScore > totalScore) {
            return "得分不能超过满分"
        }
        return null
    }

    private fun validateTotalScore(
        inputText: String,
        totalScore: Float?,
        showErrors: Boolean
    ): String? {
        if (inputText.isEmpty()) return if (showErrors) "请输入满分" else null
        if (totalScore == null) return "请输入正确的满分"
        // The allowed range is above 0 up to scoreUpperLimit; with a limit of 150, a total of 160
        // reports a range ending at 150.
        if (totalScore <= 0f || totalScore > scoreUpperLimit) {
            return "满分范围：0<满分≤${formatScoreValue(scoreUpperLimit)}"
        }
        return null
    }

    private fun validateTargetScore(
        inputText: String,
        targetScore: Float?,
        recentScore: Float?,
        totalScore: Float?,
        totalScoreError: String?,
        showErrors: Boolean
    ): String? {
        if (inputText.isEmpty()) return if (showErrors) "请输入目标分" else null
        if (targetScore == null) return "请输入正确的目标分"
        if (targetScore < 0f) return "目标分不能小于0分"
        // Checks run in order and stop at the first hit: empty, unparseable, negative, above the
        // total, then below the recent score.
        if (totalScoreError == null && totalScore != null && targetScore > totalScore) {
            return "目标分不能超过满分"
        }
        // With recent 90, a target of 85 is rejected; an unparsed or negative recent score skips
        // this check.
        if (recentScore != null && recentScore >= 0f && targetScore < recentScore) {
            return "目标分不能低于得分"
        }
        return null
    }

    private fun applyFieldError(editText: EditText, errorView: TextView, errorMessage: String?) {
        // A blank message counts as no error, matching isValid.
        val hasError = !errorMessage.isNullOrBlank()
        editText.setBackgroundResource(
            if (hasError) R.drawable.bg_learning_input_error else R.drawable.bg_learning_input
        )
        // isInvisible keeps the error view's space, so the form does not shift as errors come and
        // go.
        errorView.isInvisible = !hasError
        errorView.text = errorMessage.orEmpty()
    }

    private fun validateCycleThenSave(
        data: StudyPlanConfigDTO,
        score: Float,
        totalScore: Float,
        targetScore: Float
    ) {
        val cycles = cycleAdapter.getResultList()
        if (cycles.isEmpty()) {
            ToastUtils.showToast("请至少填写一个学习周期")
            return
        }
        // The return inside this inline forEach leaves validateCycleThenSave itself, so the first
        // period missing a date stops the save.
        cycles.forEach { cycle ->
            if (cycle.startDate.isNullOrBlank() || cycle.endDate.isNullOrBlank()) {
                ToastUtils.showToast("请完整填写学习周期日期")
                return
            }
        }
        // Every period must have a positive count, not just one.
        if (cycles.any { it.hourCount <= 0 }) {
            ToastUtils.showToast("请至少填写一个课时")
            return
        }
        // Toasts for range and overlap problems come from validateAllCycles; save runs only when
        // it passes.
        if (validateAllCycles(cycles)) {
            save(data, score, totalScore, targetScore)
        }
    }

    private fun save(data: StudyPlanConfigDTO, score: Float, totalScore: Float, targetScore: Float) {
        // The request is stored before the view model call so the success observer can merge it
        // into configData.
        pendingSaveReq = buildSaveReq(data, score, totalScore, targetScore)
        // Only the three scores are compared with the loaded config.
        pendingStep1Changed = hasLearningInfoChanged(data, requireNotNull(pendingSaveReq))
        mViewModel.saveInfo(requireNotNull(pendingSaveReq))
    }

    private fun buildFrequencyWeek(): FrequencyWeekDTO {
        // Row positions 0 to 6 become day1 to day7; a missing row counts as 0 hours.
        val dayHourData = dayHourAdapter.getResultList()
        return FrequencyWeekDTO(
            day1 = dayHourData.getOrNull(0)?.hourCount ?: 0,
            day2 = dayHourData.getOrNull(1)?.hourCount ?: 0,
            day3 = dayHourData.getOrNull(2)?.hourCount ?: 0,
            day4 = dayHourData.getOrNull(3)?.hourCount ?: 0,
            day5 = dayHourData.getOrNull(4)?.hourCount ?: 0,
            day6 = dayHourData.getOrNull(5)?.hourCount ?: 0,
            day7 = dayHourData.getOrNull(6)?.hourCount ?: 0
        )
    }

    private fun buildSaveReq(
        data: StudyPlanConfigDTO,
        score: Float,
        totalScore: Float,
        targetScore: Float
    ): SaveLearningInfoReq {
        // Weekday mode sends the chosen frequency, or 0 if none; cycle mode always sends
        // CYCLE_DEFAULT_FREQUENCY.
        val frequency = if (currentMode == LearningInfoPageMode.DAY_HOUR) {
            selectedFrequency ?: 0
        } else {
            CYCLE_DEFAULT_FREQUENCY
        }
        val frequencyDay = if (currentMode == LearningInfoPageMode.CYCLE_DAY_HOUR) {
            // Periods whose dates do not parse in the display form are left out of the request
            // rather than failing it.
            cycleAdapter.getResultList().mapNotNull {
                val startDate = parseDisplayDate(it.startDate)?.format(API_DATE_FORMATTER) ?: return@mapNotNull null
                val endDate = parseDisplayDate(it.endDate)?.format(API_DATE_FORMATTER) ?: return@mapNotNull null
                FrequencyDayDTO(startDate = startDate, endDate = endDate, lessonCnt = it.hourCount)
            }
        } else {
            null
        }
        // Exactly one of frequencyDay and frequencyWeek is filled, matching the current mode; the
        // other is sent as null.
        val frequencyWeek = if (currentMode == LearningInfoPageMode.DAY_HOUR) {
            buildFrequencyWeek()
        } else {
            null
        }
        return SaveLearningInfoReq(
            quarterId = quarterId,
            classId = classId,
            score = score,
            maxScore = totalScore,
            targetScore = targetScore,
            frequency = frequency,
            frequencyDay = frequencyDay,
            frequencyWeek = frequencyWeek
        )
    }

    private fun hasLearningInfoChanged(data: StudyPlanConfigDTO, req: SaveLearningInfoReq): Boolean {
        // A saved score of null differs from any entered value, so a first save always counts as
        // changed.
        return data.score != req.score ||
                data.maxScore != req.maxScore ||
                data.targetScore != req.targetScore
    }

    private fun normalizeFrequencyWeek(week: FrequencyWeekDTO?): List<Int> {
        return listOf(
            week?.day1 ?: 0,
            week?.day2 ?: 0,
            week?.day3 ?: 0,
            week?.day4 ?: 0,
            week?.day5 ?: 0,
            week?.day6 ?: 0,
            week?.day7 ?: 0
        )
    }

    private fun normalizeFrequencyDay(days: List<FrequencyDayDTO>?): List<String> {
        return (days ?: emptyList()).map {
            "${it.startDate}_${it.endDate}_${it.lessonCnt}"
        }
    }

    private fun validateAllCycles(cycles: List<CycleDayHourItem>): Boolean {
        // Each period's dates are parsed; if any period fails, the size check below rejects the
        // whole list.
        val parsedCycles = cycles.mapNotNull { cycle ->
            val start = parseDisplayDate(cycle.startDate) ?: return@mapNotNull null
            val end = parseDisplayDate(cycle.endDate) ?: return@mapNotNull null
            start to end
        }
        if (parsedCycles.size != cycles.size) {
            ToastUtils.showToast("请完整填写学习周期日期")
            return false
        }
        val globalStartDate = getGlobalStartDate()
        val globalEndDate = getGlobalEndDate()
        // Each period must have start not after end and lie inside the quarter bounds, when those
        // are known.
        parsedCycles.forEachIndexed { index, (start, end) ->
            if (start.isAfter(end)) {
                ToastUtils.showToast("开始日期不能晚于结束日期")
                return false
            }
            if (globalStartDate != null && start.isBefore(globalStartDate)) {
                ToastUtils.showToast("开始日期超出当前学季可选范围")
                return false
            }
            if (globalEndDate != null && end.isAfter(globalEndDate)) {
                ToastUtils.showToast("结束日期超出当前学季可选范围")
                return false
            }
            // Each pair is compared once, i before j; the test is inclusive, so a period ending on
            // the day another starts counts as overlapping.
            for (otherIndex in index + 1 until parsedCycles.size) {
                val other = parsedCycles[otherIndex]
                if (start <= other.second && other.first <= end) {
                    ToastUtils.showToast("两个计划学习周期不能重叠")
                    return false
                }
            }
        }
        return true
    }

    private fun isValidCycleDateSelection(position: Int, isStart: Boolean, selectedDate: LocalDate): Boolean {
        // The row may have been removed since the picker opened, in which case the selection is
        // dropped.
        val item = cycleAdapter.data.getOrNull(position) ?: return false
        val currentStart = if (isStart) selectedDate else parseDisplayDate(item.startDate)
        val currentEnd = if (isStart) parseDisplayDate(item.endDate) else selectedDate
        val globalStartDate = getGlobalStartDate()
        val globalEndDate = getGlobalEndDate()
        // The chosen date must lie inside the quarter bounds, when those are known, whichever end
        // it sets.
        if (globalStartDate != null && selectedDate.isBefore(globalStartDate)) {
            ToastUtils.showToast("所选日期不在当前学季范围内")
            return false
        }
        if (globalEndDate != null && selectedDate.isAfter(globalEndDate)) {
            ToastUtils.showToast("所选日期不在当前学季范围内")
            return false
        }
        // While the other end of this period is still empty, nothing more can be checked, so the
        // date is accepted.
        if (currentStart == null || currentEnd == null) return true
        if (currentStart.isAfter(currentEnd)) {
            ToastUtils.showToast("开始日期不能晚于结束日期")
            return false
        }
        // Other rows missing either date are skipped; the overlap test is inclusive, as in
        // validateAllCycles.
        cycleAdapter.data.forEachIndexed { otherIndex, otherItem ->
            if (otherIndex == position) return@forEachIndexed
            val otherStart = parseDisplayDate(otherItem.startDate) ?: return@forEachIndexed
            val otherEnd = parseDisplayDate(otherItem.endDate) ?: return@forEachIndexed
            if (currentStart <= otherEnd && otherStart <= currentEnd) {
                ToastUtils.showToast("两个计划学习周期不能重叠")
                return false
            }
        }
        return true
    }

    private fun getGlobalStartDate(): LocalDate? {
        val data = configData ?: return null
        // A server start date wins; otherwise the first day of the quarter's start month is used.
        // Null only when no config is loaded.
        return parseApiDateTime(data.startDate) ?: buildQuarterStartDate(data)
    }

    private fun getGlobalEndDate(): LocalDate? {
        val data = configData ?: return null
        // A server end date wins; otherwise the last day of the quarter's end month is used.
        return parseApiDateTime(data.endDate) ?: buildQuarterEndDate(data)
    }

    private fun buildQuarterStartDate(config: StudyPlanConfigDTO): LocalDate {
        // A missing year falls back to the current year and a missing month to January;
        // LocalDate.of throws for a month outside 1 to 12.
        return LocalDate.of(
            config.quarter?.startYear ?: LocalDate.now().year,
            config.quarter?.startMonth ?: 1,
            1
        )
    }

    private fun buildQuarterEndDate(config: StudyPlanConfigDTO): LocalDate {
        val year = config.quarter?.endYear ?: LocalDate.now().year
        val month = config.quarter?.endMonth ?: 12
        // atEndOfMonth gives the month's real last day, including February in leap years; a
        // missing month falls back to December.
        return YearMonth.of(year, month).atEndOfMonth()
    }

    private fun parseApiDateTime(value: String?): LocalDate? {
        if (value.isNullOrBlank()) return null
        return runCatching {
            // Only the text before the first space is parsed, so a value with a time part after a
            // space still gives its date; failures give null.
            LocalDate.parse(value.substringBefore(" "), API_DATE_FORMATTER)
        }.getOrNull()
    }

    private fun parseDisplayDate(value: String?): LocalDate? {
        if (value.isNullOrBlank()) return null
        // Blank text or text not in the dotted form gives null, which callers treat as an unset
        // date.
        return runCatching { LocalDate.parse(value, DISPLAY_DATE_FORMATTER) }.getOrNull()
    }

    private fun formatApiDate(value: String?): String? {
        if (value.isNullOrBlank()) return null
        return try {
            // Unlike parseApiDateTime, a parse failure returns the original text, which
            // parseDisplayDate later rejects during validation.
            LocalDate.parse(value.substringBefore(" "), API_DATE_FORMATTER).format(DISPLAY_DATE_FORMATTER)
        } catch (e: DateTimeParseException) {
            value
        }
    }

    private fun defaultMaxScore(subjectName: String): Float {
        // The three listed subject names get 150 and every other subject gets 100.
        return if (subjectName in listOf("语文", "数学", "英语")) 150f else 100f
    }

    private fun formatScoreValue(value: Float): String {
        // Whole numbers drop the fraction, so 150f shows as 150 while 92.5f stays 92.5.
        return if (value % 1f == 0f) value.toInt().toString() else value.toString()
    }

    private fun EditText.setTextSilently(text: String) {
        // Equal text is left untouched so the cursor does not jump; different text still triggers
        // the field's TextWatcher.
        if (this.text?.toString() == text) return
        setText(text)
        // The cursor is placed after the new text.
        setSelection(this.text?.length ?: 0)
    }

    /**
     * Parsed values with their error messages from one validation pass; a null value means the
     * field was empty or unparseable.
     */
    private data class ScoreValidationState(
        val recentScore: Float? = null,
        val totalScore: Float? = null,
        val targetScore: Float? = null,
        val recentScoreError: String? = null,
        val totalScoreError: String? = null,
        val targetScoreError: String? = null
    ) {
        fun isValid(): Boolean {
            // An empty field leaves its value null, so the form is invalid even when no error text
            // is shown for it.
            return recentScore != null &&
                totalScore != null &&
                targetScore != null &&
                recentScoreError.isNullOrBlank() &&
                totalScoreError.isNullOrBlank() &&
                targetScoreError.isNullOrBlank()
        }
    }

    private fun applyPageMode(mode: LearningInfoPageMode) {
        // Weekday mode shows the frequency tags, the weekday list and layoutLimitCardCycle; cycle
        // mode shows the period list, layoutLimitCard and the add-period row.
        val isDayHourMode = mode == LearningInfoPageMode.DAY_HOUR
        mBinding.layoutFrequency.isVisible = isDayHourMode
        (mBinding.tvDayHourTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = DensityUtils.dp2px(requireContext(), if (isDayHourMode) 24f else 1f)
            mBinding.tvDayHourTitle.layoutParams = params
        }
        mBinding.tvDayHourTitle.isVisible = true
        mBinding.layoutDayHourTip.isVisible = true
        mBinding.rvDayHours.isVisible = isDayHourMode
        mBinding.layoutLimitCardCycle.isVisible = isDayHourMode
        // The cycle header stays hidden in both modes.
        mBinding.layoutCycleModeHeader.isGone = true
        mBinding.rvCycleDayHours.isVisible = !isDayHourMode
        mBinding.layoutLimitCard.isVisible = !isDayHourMode
        mBinding.layoutAddPeriod.isVisible = !isDayHourMode
    }
}
