/*
 * Shows a generated study plan: it reads a schedule id and an AI summary from the fragment
 * arguments, asks the view model to load the schedule detail once per id, and renders each
 * non-null detail it observes. Rendering fills a header with the summary typed out as markdown,
 * the toolbar title, counts and a difficulty bar, then builds a month calendar list. The calendar
 * groups schedule entries by parsed date into scheduleMap, splits the month into Monday-to-Sunday
 * weeks, and gives each week a date row plus as many video rows as its busiest in-month day.
 * setupRecyclerView must run before any render, since every render step writes to the lateinit
 * headerBinding. The header button posts a home refresh event, opens the study plan and finishes
 * the host activity.
 */
package com.youdao.study.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.aicommon.event.RefreshHomeEvent
import com.youdao.aicommon.manager.JumpManager
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.study.R
import com.youdao.study.bean.studyplan.ScheduleDetailResult
import com.youdao.study.bean.studyplan.ScheduleVideoBriefDTO
import com.youdao.study.databinding.ItemGeneratePlanHeaderBinding
import com.youdao.study.databinding.StudyFragmentGeneratePlanBinding
import com.youdao.study.ui.adapter.GeneratePlanCalendarAdapter
import com.youdao.study.ui.adapter.GeneratePlanCalendarRow
import com.youdao.study.ui.viewmodel.GeneratePlanViewModel
import com.youdao.study.util.MarkdownTypewriterHelper
import com.youdao.ydtoolbar.YDToolBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class GeneratePlanFragment :
    BaseFragment<GeneratePlanViewModel, StudyFragmentGeneratePlanBinding>() {

    companion object {
        private const val KEY_SCHEDULE_ID = "key_schedule_id"
        private const val KEY_AI_SUMMARY = "key_ai_summary"
        private const val DEFAULT_SUMMARY_TEXT = "计划总结生成失败"

        /**
         * With the defaults, id 0 means loadIfNeeded never requests anything, and the empty
         * summary renders as the default failure text.
         */
        fun newInstance(scheduleId: Long = 0L, aiSummary: String = ""): GeneratePlanFragment {
            return GeneratePlanFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_SCHEDULE_ID, scheduleId)
                    putString(KEY_AI_SUMMARY, aiSummary)
                }
            }
        }
    }

    private lateinit var headerBinding: ItemGeneratePlanHeaderBinding
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private var scheduleId: Long = 0L
    private var aiSummary: String = ""
    //更新之后避免多次刷新页面
    private var dataLoaded = false

    // 将 schedule 列表转换为 scheduleMap，key 为 LocalDate
    private val scheduleMap = LinkedHashMap<LocalDate, List<ScheduleVideoBriefDTO>>()
    /**
     * The same key starts the summary typing in renderSummaryText and stops it in onDestroyView,
     * so both calls must keep using it.
     */
    private val summaryMarkdownTaskKey = "generate_plan_summary_markdown"

    private val calendarAdapter: GeneratePlanCalendarAdapter by lazy {
        GeneratePlanCalendarAdapter()
    }

    override fun layoutId(): Int = R.layout.study_fragment_generate_plan

    override fun initView(savedInstanceState: Bundle?) {
        // getLong gives 0 for a missing key, which keeps loadIfNeeded from requesting.
        scheduleId = arguments?.getLong(KEY_SCHEDULE_ID) ?: 0L
        aiSummary = arguments?.getString(KEY_AI_SUMMARY).orEmpty()
        setupRecyclerView()
        bindObservers()
    }

    override fun initData() {
        loadIfNeeded()
    }

    /**
     * The id is also written back into the arguments so that a later initView reads the new id.
     * dataLoaded is cleared so the new id can load. The load runs here only while the fragment is
     * added; otherwise it waits for a later loadIfNeeded call, such as the one in initData.
     */
    fun updateScheduleId(scheduleId: Long) {
        this.scheduleId = scheduleId
        dataLoaded = false
        arguments = (arguments ?: Bundle()).apply {
            putLong(KEY_SCHEDULE_ID, scheduleId)
        }
        if (isAdded) {
            loadIfNeeded()
        }
    }

    private fun setupRecyclerView() {
        // The header is inflated against the RecyclerView for its layout params but not attached;
        // addHeaderView attaches it.
        headerBinding = ItemGeneratePlanHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            mBinding.recyclerView,
            false
        )

        headerBinding.tvOverviewTitle.paint.isFakeBoldText = true
        headerBinding.tvSyncTipTitle.paint.isFakeBoldText = true
        headerBinding.tvCalendarTitle.paint.isFakeBoldText = true
        headerBinding.btnTipGoStudy.setOnClickListener {
            navigateToStudyPlan()
        }
        // The argument summary shows before any detail arrives; a blank value shows the default
        // text.
        renderSummaryText(aiSummary)

        calendarAdapter.addHeaderView(headerBinding.root)

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = calendarAdapter
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(12)
        }
    }

    private fun loadIfNeeded() {
        // Ids of zero or below are skipped. The flag is set before the request, so repeated calls
        // before the response don't send a second request for the same id.
        if (scheduleId <= 0L || dataLoaded) return
        dataLoaded = true
        mViewModel.loadScheduleDetail(scheduleId)
    }

    private fun navigateToStudyPlan() {
        LiveEventBus.get("RefreshHomeEvent", RefreshHomeEvent::class.java)
            .post(RefreshHomeEvent())
        JumpManager.startStudyPlan()
        activity?.finish()
    }

    private fun bindObservers() {
        mViewModel.scheduleDetail.observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            renderDetail(detail)
        }
    }

    /**
     * buildScheduleMap must run before renderCalendar, because the row counts and the adapter both
     * read scheduleMap.
     */
    private fun renderDetail(detail: ScheduleDetailResult) {
        renderSummary()
        renderTitle(detail)
        renderHeader(detail)
        buildScheduleMap(detail)
        renderCalendar(detail)
    }

    private fun renderSummary() {
        // renderSummaryText turns a blank result into the default text.
        renderSummaryText(aiSummary.trim())
    }

    private fun renderSummaryText(summaryText: String?) {
        MarkdownTypewriterHelper.setMarkdown(
            summaryMarkdownTaskKey,
            headerBinding.tvSummary,
            summaryText?.takeIf { it.isNotBlank() } ?: DEFAULT_SUMMARY_TEXT
        )
    }

    private fun renderTitle(detail: ScheduleDetailResult) {
        // The title is grade name, subject name, "-", quarter type name, then "计划". Missing parts
        // become empty strings, so the dash and the suffix always appear.
        val title = buildString {
            append(detail.grade?.name.orEmpty())
            append(detail.subject?.name.orEmpty())
            append("-")
            append(detail.quarter?.type?.name.orEmpty())
            append("计划")
        }
        requireActivity().findViewById<YDToolBar>(R.id.titleBar)?.setTitle(title)
    }

    private fun renderHeader(detail: ScheduleDetailResult) {
        // Without stats, the counts and level labels keep whatever they showed before.
        val stat = detail.scheduleStat ?: return
        headerBinding.tvModuleCount.text = stat.moduleCount.toString()
        headerBinding.tvTopicCount.text = stat.topicCount.toString()
        headerBinding.tvExamKeyCount.text = stat.examKeyCount.toString()
        headerBinding.tvVideoCount.text = stat.videoCount.toString()

        headerBinding.difficultyBar.setData(
            level1Percentage = stat.level1Percentage,
            level2Percentage = stat.level2Percentage,
            level3Percentage = stat.level3Percentage,
            level4Percentage = stat.level4Percentage
        )
        headerBinding.tvLevel1.text = "1星 ${stat.level1Percentage}%"
        headerBinding.tvLevel2.text = "2星 ${stat.level2Percentage}%"
        headerBinding.tvLevel3.text = "3星 ${stat.level3Percentage}%"
        headerBinding.tvLevel4.text = "4星 ${stat.level4Percentage}%"
    }

    private fun buildScheduleMap(detail: ScheduleDetailResult) {
        // The map is cleared so it holds only the latest detail. A date that doesn't parse as
        // yyyy-MM-dd is silently dropped by runCatching, and a repeated date keeps the last
        // entry's list.
        scheduleMap.clear()
        detail.schedule.orEmpty().forEach { dto ->
            runCatching {
                val date = LocalDate.parse(dto.date, dateFormatter)
                scheduleMap[date] = dto.scheduleVideoList.orEmpty()
            }
        }
    }

    private fun renderCalendar(detail: ScheduleDetailResult) {
        // A firstMonth of zero or below leaves the calendar untouched. A missing quarter or
        // startYear falls back to the current year.
        val firstMonth = detail.firstMonth.takeIf { it > 0 } ?: return
        val year = detail.quarter?.startYear ?: LocalDate.now().year
        val firstYearMonth = YearMonth.of(year, firstMonth)

        headerBinding.tvCalendarTitle.text = "${firstMonth}月学习安排"

        val rows = buildCalendarRows(firstYearMonth)
        // The map goes to the adapter before setList, so rows bound from the new list see the new
        // map.
        calendarAdapter.updateScheduleMap(scheduleMap)
        calendarAdapter.setList(rows)
    }

    // Each week gets a header row (type 1) followed by one body row (type 2) per schedule slot
    private fun buildCalendarRows(yearMonth: YearMonth): List<GeneratePlanCalendarRow> {
        val weeks = buildWeekRows(yearMonth)
        val items = mutableListOf<GeneratePlanCalendarRow>()

        weeks.forEach { dates ->
            items.add(GeneratePlanCalendarRow(GeneratePlanCalendarRow.TYPE_DATE_HEADER, dates, yearMonth))
            // The row count is the largest in-month entry count among the week's seven days, at
            // least 1. For example, days holding 2, 0 and 3 entries give three video rows, indexed
            // 0 to 2, with only index 2 flagged as last in its week. Days outside the month count
            // 0 even when the map has entries for them.
            val scheduleCount = dates
                .maxOf { date ->
                    if (YearMonth.from(date) == yearMonth) {
                        scheduleMap[date].orEmpty().size
                    } else {
                        0
                    }
                }
                .coerceAtLeast(1)
            repeat(scheduleCount) { scheduleIndex ->
                items.add(
                    GeneratePlanCalendarRow(
                        GeneratePlanCalendarRow.TYPE_VIDEO,
                        dates,
                        yearMonth,
                        scheduleIndex,
                        scheduleIndex == scheduleCount - 1
                    )
                )
            }
        }

        if (items.isNotEmpty()) {
            // Only the final row of the whole list gets isLastOverall, through a copy.
            items[items.lastIndex] = items.last().copy(isLastOverall = true)
        }

        return items
    }

    private fun buildWeekRows(yearMonth: YearMonth): List<List<LocalDate>> {
        // The grid is padded to whole weeks. A month that begins on a Wednesday starts on the
        // Monday two days earlier, and the end runs forward to a Sunday. Each pass adds seven
        // consecutive dates, so a month yields 4 to 6 weeks.
        var startDate = yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val endDate = yearMonth.atEndOfMonth().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val weeks = mutableListOf<List<LocalDate>>()

        while (!startDate.isAfter(endDate)) {
            weeks.add((0 until 7).map { dayOffset -> startDate.plusDays(dayOffset.toLong()) })
            startDate = startDate.plusWeeks(1)
        }

        return weeks
    }

    override fun onDestroyView() {
        // This stops the typing task keyed to tvSummary before the view is torn down.
        MarkdownTypewriterHelper.stop(summaryMarkdownTaskKey)
        super.onDestroyView()
    }
}
