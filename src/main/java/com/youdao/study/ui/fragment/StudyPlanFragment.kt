/*
 * Shows a study plan: a calendar that collapses to a one-week strip or expands to a full month,
 * coloured subject dots per day, a legend for the visible month, a robot tip line and the video
 * list for the selected day. Selection, month scrolling and mode toggling update the shared fields
 * selectedDate, currentVisibleMonth and isMonthMode. Each update then runs
 * refreshHeaderByVisibleState and updateListForSelectedDate, which read cached schedules from
 * StudyPlanViewModel. Each successful load, through requestSuccess, rebinds the visible calendar,
 * header, list and tip. Login state gates everything: logging out clears the cache and swaps the
 * list for a login prompt.
 */
package com.youdao.study.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.WeekDayBinder
import com.quanevan.event.LoginStateEvent
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.view.NetworkView
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.bean.studyplan.StudyPlanScheduleDTO
import com.youdao.study.bean.studyplan.StudyPlanVideoDTO
import com.youdao.study.databinding.ItemStudyPlanCalendarDayBinding
import com.youdao.study.databinding.StudyFragmentStudyPlanBinding
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.ui.adapter.StudyPlanVideoAdapter
import com.youdao.study.ui.viewmodel.StudyPlanViewModel
import com.youdao.study.util.StudyPlanSubjectHelper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlin.math.roundToInt

class StudyPlanFragment : BaseFragment<StudyPlanViewModel, StudyFragmentStudyPlanBinding>() {

    /**
     * Weekdays in Monday-first order; the first element is the week start passed to both calendar
     * setups and the anchor that resetWeekCalendarRange snaps back to.
     */
    private val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY)
    private val monthCalendarView get() = mBinding.monthCalendarView
    private val weekCalendarView get() = mBinding.weekCalendarView
    /**
     * Applied to the first day of currentVisibleMonth, so the header shows the year, the unpadded
     * month and the plan suffix.
     */
    private val displayFormatter = DateTimeFormatter.ofPattern("yyyy年M月计划", Locale.CHINA)
    /**
     * Kept mutable so syncTodayIfNeeded can detect a day rollover while the fragment stays alive.
     */
    private var today = LocalDate.now()
    private var selectedDate: LocalDate = today
    /**
     * The month that the header, legend and loading requests refer to; scroll listeners, date
     * selection and the mode toggle each move it.
     */
    private var currentVisibleMonth: YearMonth = YearMonth.from(today)
    /**
     * Flipped only in the animator's end callback, so during a toggle animation it still describes
     * the old mode.
     */
    private var isMonthMode = false
    /**
     * True from animation start to end; toggle clicks are ignored meanwhile so two height
     * animations never overlap from user input.
     */
    private var isAnimating = false
    /**
     * Kept so a later toggle or onDestroyView can cancel it, and compared by identity in
     * onAnimationEnd.
     */
    private var calendarAnimator: ValueAnimator? = null
    /**
     * Lets showNotLoginState skip rebuilding the login prompt when it is already shown.
     */
    private var currentState: PageState = PageState.CONTENT
    /**
     * Last legend drawn; bindLegend compares against it to avoid reinflating identical items. It
     * is reset on view destruction so a new view draws its legend again.
     */
    private var renderedLegendStyles: List<StudyPlanSubjectHelper.SubjectStyle>? = null

    // Collapsed month calendar takes the height of a single week row.
    private val adjustMonthCalendarHeightRunnable = Runnable {
        // The runnable is posted and can run after the view is gone, when mBinding can no longer
        // be used.
        if (view == null) return@Runnable
        // Before the first layout the week strip reports height 0, so a 68dp estimate is used
        // instead, e.g. 204 px at density 3.
        val currentWeekHeight = weekCalendarView.height.takeIf { it > 0 } ?: estimateWeekHeight()
        monthCalendarView.updateLayoutParams {
            height = currentWeekHeight
        }
    }

    /**
     * A window of 36 months on each side of the current month bounds the month calendar, the
     * prev/next buttons and neighbour prefetching.
     */
    private val startMonth = YearMonth.from(today).minusYears(3)
    private val endMonth = YearMonth.from(today).plusYears(3)

    override fun layoutId() = R.layout.study_fragment_study_plan

    /**
     * Both calendars are set up before the observers are attached, so a data callback always finds
     * configured calendars to rebind.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRobotTips()
        initList()
        initHeader()
        initCalendar()
        bindObservers()
        showContentState()
    }

    /**
     * The listeners, the posted runnable and the animator all capture this fragment and touch
     * mBinding, so they are detached before the view goes away. Listeners are removed before
     * cancel() so the cancelled animator's end callback does not run.
     */
    override fun onDestroyView() {
        monthCalendarView.monthScrollListener = null
        monthCalendarView.removeCallbacks(adjustMonthCalendarHeightRunnable)
        mBinding.weekCalendarView.weekScrollListener = null
        mBinding.ivCalendarToggle.animate().cancel()
        calendarAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        calendarAnimator = null
        isAnimating = false
        renderedLegendStyles = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rollover is checked first, so both the logged-out path and the content path use the new
        // today.
        val todayChanged = syncTodayIfNeeded()
        if (!isUserLoggedIn()) {
            showLoggedOutState()
            return
        }
        showContentState()
        // After a rollover, every cell in both calendars must be rebound because the today
        // highlight has moved.
        if (todayChanged) {
            notifyAllCalendarDatesChanged()
            refreshHeaderByVisibleState()
            updateListForSelectedDate()
        }
        updateRobotTips()
        mViewModel.loadAroundMonth(currentVisibleMonth, false, true)
    }

    /**
     * Returns true only when the calendar day differs from the last stored today. Selection
     * follows today only if the user was still on the old today; a day the user picked stays
     * selected, but its today styling is redrawn by the caller.
     */
    private fun syncTodayIfNeeded(): Boolean {
        val newToday = LocalDate.now()
        if (today == newToday) return false

        val previousToday = today
        val shouldFollowToday = selectedDate == previousToday
        today = newToday
        if (shouldFollowToday) {
            selectedDate = newToday
            currentVisibleMonth = YearMonth.from(newToday)
            if (isMonthMode) {
                monthCalendarView.scrollToMonth(currentVisibleMonth)
            } else {
                // In week mode the one-week range is rebuilt around the new day, because scrolling
                // cannot leave the current week range.
                resetWeekCalendarRange(newToday)
            }
        }
        return true
    }

    private fun initRobotTips() {
        updateRobotTips()
    }

    /**
     * Three outcomes: a login prompt when logged out; a load request and possibly a placeholder
     * when today's data is missing; otherwise a message built from today's schedule.
     */
    private fun updateRobotTips() {
        if (!isUserLoggedIn()) {
            mBinding.ivRobot.setImageResource(R.drawable.sutdy_plan_chat_robot)
            mBinding.tvRobotTips.setText("同学，登录后能查看更多计划~")
            return
        }
        // The load's requestSuccess calls this method again. The placeholder is shown only while
        // today's month is visible and the tip is blank, so an earlier real message is not
        // overwritten.
        if (!mViewModel.isDateLoaded(today)) {
            mViewModel.loadAroundMonth(YearMonth.from(today), false)
            if (currentVisibleMonth != YearMonth.from(today)) return
            val currentText = mBinding.tvRobotTips.text
            if (currentText.isNullOrBlank()) {
                mBinding.ivRobot.setImageResource(R.drawable.sutdy_plan_chat_robot)
                mBinding.tvRobotTips.setText("正在为你准备今日学习计划...")
            }
            return
        }

        // A missing or blank nickname becomes empty, so the message then starts directly with the
        // student greeting.
        val nickName = UserInfoManager.mUserInfo?.nickName.takeUnless { it.isNullOrBlank() } ?: ""
        val todaySchedule = mViewModel.scheduleOf(today)
        val todayVideoList = collectScheduleVideos(todaySchedule)
        // A plan can exist with no video entries when the stats report videos. For example, stats
        // with videoCount 3 but an empty video list give hasTodayPlan true and isCompleted false,
        // which selects the "please complete" message.
        val todayVideoCount = todaySchedule?.scheduleStatList.orEmpty().sumOf { it.videoCount }
        val hasTodayPlan = todayVideoList.isNotEmpty() || todayVideoCount > 0
        val isCompleted = todayVideoList.isNotEmpty() && todayVideoList.all { it.learned }
        val message = when {
            !hasTodayPlan -> "${nickName}同学，今日没有计划～有余力的话可以在课程里学习哟"
            isCompleted -> "${nickName}同学，今日计划全部完成啦！真棒！"
            else -> "${nickName}同学，请完成今天的学习计划吧"
        }
        mBinding.ivRobot.setImageResource(
            if (isCompleted) {
                R.drawable.study_plan_chat_robot_finish
            } else {
                R.drawable.sutdy_plan_chat_robot
            }
        )
        mBinding.tvRobotTips.setText(message)
    }

    private fun isUserLoggedIn(): Boolean = UserInfoManager.isLogin()

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.setAdapter(adapter)
        adapter.setEmptyView(buildEmptyView())
    }

    /**
     * Created on first access in initList. Clicks dispatch on serviceStatus: 1 opens the player,
     * but only when both productId and videoId are non-null; 2 and 3 show toasts; any other value
     * does nothing.
     */
    private val adapter: StudyPlanVideoAdapter by lazy {
        StudyPlanVideoAdapter { video ->
            when (video.serviceStatus) {
                1 -> {
                    val productId = video.productId ?: return@StudyPlanVideoAdapter
                    val videoId = video.videoId ?: return@StudyPlanVideoAdapter
                    StudyIntentManager.startPlayerActivity(requireContext(), productId, videoId)
                }

                2 -> {
                    ToastUtils.showToast(getString(R.string.study_no_video))
                }

                3 -> {
                    ToastUtils.showToast("视频已过期~")
                }
            }
        }
    }

    /**
     * Shown by the adapter when the selected day has no videos. The image is sized to 200x110dp
     * with an 80dp top margin using the system density, e.g. 400x220 px and 160 px at density 2.
     */
    private fun buildEmptyView(): View {
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.base_view_empty, mBinding.recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_btn_title)?.text = "今日无计划~"

        val imgView = emptyView.findViewById<ImageView>(R.id.iv_img)
        imgView?.setImageResource(R.drawable.study_plan_empty_icon)

        val params = imgView?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.width = (200 * Resources.getSystem().displayMetrics.density).roundToInt()
        params?.height = (110 * Resources.getSystem().displayMetrics.density).roundToInt()
        params?.topMargin = (80 * Resources.getSystem().displayMetrics.density).roundToInt()

        imgView?.layoutParams = params

        return emptyView
    }

    /**
     * Prev/next only start a scroll; currentVisibleMonth changes later, when monthScrollListener
     * reports the settled month. Targets outside startMonth..endMonth are ignored.
     */
    private fun initHeader() {
        mBinding.calendarToggleLayout.setOnClickListener {
            if (isAnimating) return@setOnClickListener
            toggleCalendarMode()
        }
        mBinding.ivPrevMonth.setOnClickListener {
            val targetMonth = currentVisibleMonth.minusMonths(1)
            if (!targetMonth.isBefore(startMonth)) {
                monthCalendarView.smoothScrollToMonth(targetMonth)
            }
        }
        mBinding.ivNextMonth.setOnClickListener {
            val targetMonth = currentVisibleMonth.plusMonths(1)
            if (!targetMonth.isAfter(endMonth)) {
                monthCalendarView.smoothScrollToMonth(targetMonth)
            }
        }
    }

    /**
     * The page starts collapsed. The month view is INVISIBLE rather than GONE so it still takes
     * part in layout. The height adjustment is posted so it runs after the week strip has been
     * measured.
     */
    private fun initCalendar() {
        setupMonthCalendar()
        setupWeekCalendar()
        monthCalendarView.visibility = View.INVISIBLE
        weekCalendarView.visibility = View.VISIBLE
        resetWeekCalendarRange(today)
        monthCalendarView.post(adjustMonthCalendarHeightRunnable)
    }

    private fun setupMonthCalendar() {
        // Each container receives its day so its click handler can read the position; only
        // MonthDate cells, the days of the month itself, count as selectable.
        monthCalendarView.dayBinder = object : MonthDayBinder<MonthContainer> {
            override fun create(view: View) = MonthContainer(this@StudyPlanFragment, view)
            override fun bind(container: MonthContainer, data: CalendarDay) {
                container.day = data
                bindDay(container.binding, data.date, data.position == DayPosition.MonthDate)
            }
        }
        // Runs when the visible month settles. When logged in, it loads that month and separately
        // prefetches its two neighbours.
        monthCalendarView.monthScrollListener = monthScrollListener@{ month ->
            if (view == null) return@monthScrollListener
            currentVisibleMonth = month.yearMonth
            refreshHeaderByVisibleState()
            if (isUserLoggedIn()) {
                ensureMonthData(month.yearMonth, showDialog = false)
                prefetchBoundaryMonth(month.yearMonth)
            }
        }
        // setup must precede scrollToMonth, because scrolling needs the configured range.
        monthCalendarView.setup(startMonth, endMonth, daysOfWeek.first())
        monthCalendarView.scrollToMonth(currentVisibleMonth)
    }

    private fun setupWeekCalendar() {
        weekCalendarView.dayBinder = object : WeekDayBinder<WeekContainer> {
            override fun create(view: View) = WeekContainer(this@StudyPlanFragment, view)
            override fun bind(container: WeekContainer, data: WeekDay) {
                container.day = data
                bindDay(container.binding, data.date, data.position == WeekDayPosition.RangeDate)
            }
        }
        // Ignored in month mode. It prefers the selected date's month when any day of the week
        // shares it, otherwise the week's first day. For example, a week spanning two months with
        // the selection in the second shows the second month.
        weekCalendarView.weekScrollListener = weekScrollListener@{ week ->
            if (view == null) return@weekScrollListener
            if (!isMonthMode) {
                currentVisibleMonth = week.days.firstOrNull { it.date.yearMonth == selectedDate.yearMonth }
                    ?.date?.yearMonth ?: week.days.first().date.yearMonth
                refreshHeaderByVisibleState()
            }
        }
        // This full range is replaced right away in initCalendar by resetWeekCalendarRange's
        // single-week range.
        weekCalendarView.setup(startMonth.atStartOfMonth(), endMonth.atEndOfMonth(), daysOfWeek.first())
        weekCalendarView.scrollToWeek(today)
    }

    /**
     * Limits the week calendar to exactly the week containing anchorDate, so swiping cannot leave
     * it. For example, a Thursday anchor gives the Monday three days earlier to the Sunday three
     * days later. notifyCalendarChanged rebinds the cells with the current selection.
     */
    private fun resetWeekCalendarRange(anchorDate: LocalDate) {
        val weekStart = anchorDate.with(TemporalAdjusters.previousOrSame(daysOfWeek.first()))
        val weekEnd = weekStart.plusDays(6)
        weekCalendarView.setup(weekStart, weekEnd, daysOfWeek.first())
        weekCalendarView.scrollToWeek(anchorDate)
        weekCalendarView.notifyCalendarChanged()
    }

    private fun bindObservers() {
        // Any finished load, including a neighbour prefetch, rebinds the visible calendar, header,
        // legend, list and tip.
        mViewModel.requestSuccess.observe(viewLifecycleOwner) {
            showContentState()
            notifyVisibleDatesChanged()
            refreshHeaderByVisibleState()
            updateListForSelectedDate()
            updateRobotTips()
        }
        mViewModel.requestError.observe(viewLifecycleOwner) {
            // An error is shown only when the visible month has no cached data, so a failed
            // prefetch does not hide content already on screen.
            if (!mViewModel.isMonthLoaded(currentVisibleMonth)) {
                showNetworkErrorState()
            }
        }
        LiveEventBus.get("LoginStateEvent", LoginStateEvent::class.java).observe(viewLifecycleOwner) {
            if (!isUserLoggedIn()) {
                showLoggedOutState()
            } else {
                showContentState()
                // The cache is cleared on login so schedules loaded for a previous session are not
                // shown.
                mViewModel.clearCache()
                mViewModel.loadAroundMonth(currentVisibleMonth, false)
                updateRobotTips()
            }
        }
    }

    /**
     * Reselecting the current date does nothing. Otherwise only the old and new cells of the
     * active calendar are rebound, and the visible month follows the selection.
     */
    private fun onDateSelected(date: LocalDate) {
        if (selectedDate == date) return
        val oldDate = selectedDate
        selectedDate = date
        currentVisibleMonth = YearMonth.from(date)
        if (isMonthMode) {
            monthCalendarView.notifyDateChanged(oldDate)
            monthCalendarView.notifyDateChanged(date)
        } else {
            safeNotifyWeekDateChanged(oldDate)
            safeNotifyWeekDateChanged(date)
        }
        refreshHeaderByVisibleState()
        updateListForSelectedDate()
    }

    /**
     * Any exception from the rebind is caught and discarded, so onDateSelected still goes on to
     * refresh the header and list.
     */
    private fun safeNotifyWeekDateChanged(date: LocalDate) {
        try {
            weekCalendarView.notifyDateChanged(date)
        } catch (e: Exception) {
        }
    }

    /**
     * Day numbers are zero-padded, e.g. 5 becomes "05". Cells outside the month or week range are
     * dimmed to 35% alpha and get no dots.
     */
    private fun bindDay(binding: ItemStudyPlanCalendarDayBinding, date: LocalDate, isSelectable: Boolean) {
        binding.tvDay.text = String.format("%02d", date.dayOfMonth)
        binding.root.alpha = if (isSelectable) 1f else 0.35f
        applyDayStyle(
            card = binding.dayCard,
            tv = binding.tvDay,
            isSelected = selectedDate == date,
            isToday = today == date,
            enabled = isSelectable
        )
        bindDayDots(binding.dotFlexLayout, date, isSelectable)
    }

    /**
     * Background priority: a disabled cell gets none; selected today gets a dark gradient;
     * selected gets a light blue fill with a 1dp border; all others get a grey fill. Text is white
     * for selected today, blue for an unselected today and dark otherwise.
     */
    private fun applyDayStyle(
        card: FrameLayout,
        tv: TextView,
        isSelected: Boolean,
        isToday: Boolean,
        enabled: Boolean
    ) {
        if (!enabled) {
            card.background = null
            tv.setTextColor(Color.parseColor("#C4CAD1"))
            return
        }
        // 8dp in pixels, e.g. 24 px at density 3.
        val radius = Resources.getSystem().displayMetrics.density * 8F
        card.background = when {
            isSelected && isToday -> {
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#000000"), Color.parseColor("#383838"))
                ).apply {
                    cornerRadius = radius
                }
            }

            isSelected -> {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setColor(Color.parseColor("#D9EEFA"))
                    setStroke(
                        (1 * Resources.getSystem().displayMetrics.density).roundToInt(),
                        Color.parseColor("#98C4DE")
                    )
                }
            }

            else -> {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setColor(Color.parseColor("#EBEEF1"))
                }
            }
        }

        tv.setTextColor(
            when {
                isSelected && isToday -> Color.WHITE
                isToday -> Color.parseColor("#0072B5")
                else -> Color.parseColor("#191C1D")
            }
        )
    }

    /**
     * Containers are recycled, so old dots are removed first. One 4dp square is drawn per distinct
     * subject id in the day's stats, in the colour StudyPlanSubjectHelper gives that subject;
     * stats without a subject are skipped.
     */
    private fun bindDayDots(container: ViewGroup, date: LocalDate, isSelectable: Boolean) {
        container.removeAllViews()
        if (!isSelectable) return
        mViewModel.scheduleOf(date)?.scheduleStatList
            .orEmpty()
            .mapNotNull { it.subject }
            .distinctBy { it.id }
            .forEach { subject ->
                val size = (4 * Resources.getSystem().displayMetrics.density).roundToInt()
                val dot = View(requireContext())
                dot.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                    marginStart = (Resources.getSystem().displayMetrics.density * 1).roundToInt()
                    marginEnd = (Resources.getSystem().displayMetrics.density * 1).roundToInt()
                    bottomMargin = (1 * Resources.getSystem().displayMetrics.density).roundToInt()
                }
                dot.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(StudyPlanSubjectHelper.styleOf(subject.id, subject.name).color)
                }
                container.addView(dot)
            }
    }

    private fun toggleCalendarMode() {
        // True when the calendar is currently expanded, so this toggle collapses it.
        val animateToWeek = isMonthMode
        if (animateToWeek) {
            // The collapsed strip must show the selection. If the user browsed to another month,
            // the selection moves to day 1 of the viewed month.
            selectedDate = if (YearMonth.from(selectedDate) == currentVisibleMonth) {
                selectedDate
            } else {
                currentVisibleMonth.atDay(1)
            }
            currentVisibleMonth = YearMonth.from(selectedDate)
            resetWeekCalendarRange(selectedDate)
        } else {
            // When expanding, the month view first jumps to the selection's month so the measured
            // row count below matches what will be shown.
            monthCalendarView.scrollToMonth(selectedDate.yearMonth)
        }

        val currentWeekHeight = weekCalendarView.height.takeIf { it > 0 } ?: estimateWeekHeight()
        // Month height is the visible month's week rows times the row height, with at least 4
        // rows. For example, 5 rows of 204 px give 1020 px; with no visible month the 4-row floor
        // applies.
        val visibleMonthHeight = (monthCalendarView.findFirstVisibleMonth()?.weekDays?.size ?: 0)
            .coerceAtLeast(4) * currentWeekHeight
        val startHeight = if (animateToWeek) visibleMonthHeight else currentWeekHeight
        val endHeight = if (animateToWeek) currentWeekHeight else visibleMonthHeight

        // Listeners are removed before cancelling, so the replaced animator's end callback cannot
        // flip the mode.
        calendarAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }

        val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        calendarAnimator = heightAnimator
        heightAnimator.apply {
            addUpdateListener { animator ->
                if (view == null) return@addUpdateListener
                monthCalendarView.updateLayoutParams {
                    height = animator.animatedValue as Int
                }
                // Rows are asked to re-layout on each frame so they follow the changing height.
                monthCalendarView.children.forEach { it.requestLayout() }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                    // When expanding, the month view appears at start at week height and grows
                    // over the strip; when collapsing, the strip returns only at the end.
                    if (!animateToWeek) {
                        weekCalendarView.visibility = View.INVISIBLE
                        monthCalendarView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Ignore the end of an animator that has since been replaced.
                    if (view == null || calendarAnimator !== heightAnimator) return
                    // The mode flips only after a completed animation, so the following rebinds
                    // target the calendar that is now visible.
                    isMonthMode = !animateToWeek
                    if (animateToWeek) {
                        weekCalendarView.visibility = View.VISIBLE
                        monthCalendarView.visibility = View.INVISIBLE
                    } else {
                        // After expanding, the height is released to wrap content so months with a
                        // different row count size themselves.
                        monthCalendarView.updateLayoutParams {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    notifyVisibleDatesChanged()
                    refreshHeaderByVisibleState()
                    updateListForSelectedDate()
                    isAnimating = false
                    calendarAnimator = null
                }
            })
            duration = 250
            start()
        }
    }

    /**
     * Also rotates the toggle arrow (0 degrees in month mode, 180 in week mode) and rebuilds the
     * legend for the visible month.
     */
    private fun refreshHeaderByVisibleState() {
        mBinding.tvMonthPlanTitle.text = currentVisibleMonth.atDay(1).format(displayFormatter)
        mBinding.tvMonthPlanTitle.paint.isFakeBoldText = true
        mBinding.monthSwitchLayout.visibility = if (isMonthMode) View.VISIBLE else View.GONE
        mBinding.tvCalendarToggle.text = if (isMonthMode) "收起日历" else "展开日历"
        animateArrowRotation(if (isMonthMode) 0F else 180F)
        bindLegend()
    }

    private fun animateArrowRotation(targetRotation: Float) {
        // Skipped when the arrow is already at the target, so repeated refreshes do not restart
        // the rotation.
        if (mBinding.ivCalendarToggle.rotation == targetRotation) return
        mBinding.ivCalendarToggle.animate()
            .rotation(targetRotation)
            .setDuration(250)
            .start()
    }

    /**
     * The legend covers the subjects of every cached schedule in the visible month. A copy is
     * stored so the next equality check compares against exactly what was drawn. An empty result
     * hides the legend.
     */
    private fun bindLegend() {
        val monthSubjects = mViewModel.schedulesOfMonth(currentVisibleMonth)
            .flatMap { schedule -> schedule.scheduleStatList.orEmpty() }
            .mapNotNull { stat -> stat.subject }
        val monthStyles = StudyPlanSubjectHelper.stylesOfMonth(monthSubjects.map { it.id to it.name })
        if (renderedLegendStyles == monthStyles) return
        renderedLegendStyles = monthStyles.toList()
        val flexLayout = mBinding.legendFlexLayout
        flexLayout.removeAllViews()
        if (monthStyles.isEmpty()) {
            flexLayout.visibility = View.GONE
            return
        }
        flexLayout.visibility = View.VISIBLE
        monthStyles.forEach { style ->
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_study_plan_legend, flexLayout, false)
            bindLegendItem(itemView, style)
            flexLayout.addView(itemView)
        }
    }

    private fun bindLegendItem(root: View, style: StudyPlanSubjectHelper.SubjectStyle) {
        val dot = root.findViewById<View>(R.id.viewDot)
        val tvLegend = root.findViewById<TextView>(R.id.tvLegend)
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 1dp rounded to whole pixels before being used as the corner radius.
            cornerRadius = (1 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
            setColor(style.color)
        }
        tvLegend.text = style.displayName
    }

    private fun updateListForSelectedDate() {
        val videos = collectScheduleVideos(mViewModel.scheduleOf(selectedDate))
        // The list is replaced only when its content differs, so rebinding after unrelated loads
        // leaves it untouched.
        if (adapter.data != videos) {
            adapter.setList(videos)
        }
    }

    /**
     * The schedule's own video list takes precedence; only when it is empty are the per-subject
     * lists flattened in stat order. A null schedule yields an empty list.
     */
    private fun collectScheduleVideos(schedule: StudyPlanScheduleDTO?): List<StudyPlanVideoDTO> {
        val directVideos = schedule?.scheduleVideoList.orEmpty()
        return if (directVideos.isNotEmpty()) {
            directVideos
        } else {
            schedule?.scheduleStatList
                ?.flatMap { it.scheduleVideoList.orEmpty() }
                .orEmpty()
        }
    }

    private fun ensureMonthData(month: YearMonth, showDialog: Boolean) {
        mViewModel.loadAroundMonth(month, showDialog)
    }

    /**
     * Each neighbour is requested on its own, only when it lies inside the window and is not
     * cached. For example, at endMonth the next month falls outside and is skipped.
     */
    private fun prefetchBoundaryMonth(month: YearMonth) {
        val prevMonth = month.minusMonths(1)
        val nextMonth = month.plusMonths(1)
        if (!prevMonth.isBefore(startMonth) && !mViewModel.isMonthLoaded(prevMonth)) {
            mViewModel.loadMonthRange(prevMonth, prevMonth, false)
        }
        if (!nextMonth.isAfter(endMonth) && !mViewModel.isMonthLoaded(nextMonth)) {
            mViewModel.loadMonthRange(nextMonth, nextMonth, false)
        }
    }

    /**
     * Only the calendar matching isMonthMode is rebound; the toggle's end callback calls this
     * after the mode flip, so the newly shown calendar is refreshed.
     */
    private fun notifyVisibleDatesChanged() {
        if (isMonthMode) {
            monthCalendarView.notifyCalendarChanged()
        } else {
            weekCalendarView.notifyCalendarChanged()
        }
    }

    private fun notifyAllCalendarDatesChanged() {
        monthCalendarView.notifyCalendarChanged()
        weekCalendarView.notifyCalendarChanged()
    }

    /**
     * Clears cached schedules and the list, then redraws both calendars (now without dots) and the
     * header before showing the login prompt.
     */
    private fun showLoggedOutState() {
        mViewModel.clearCache()
        adapter.setList(emptyList())
        notifyAllCalendarDatesChanged()
        refreshHeaderByVisibleState()
        showNotLoginState()
        updateRobotTips()
    }

    /**
     * Resets to content whatever the previous state, so a later logout rebuilds the login prompt.
     */
    private fun showContentState() {
        currentState = PageState.CONTENT
        mBinding.stateContainer.visibility = View.GONE
        mBinding.stateContainer.removeAllViews()
        mBinding.recyclerView.visibility = View.VISIBLE
    }

    private fun showNotLoginState() {
        // Prevents rebuilding the prompt on each call, e.g. on every resume while logged out.
        if (currentState == PageState.NO_LOGIN) return
        currentState = PageState.NO_LOGIN
        mBinding.recyclerView.visibility = View.GONE
        mBinding.stateContainer.visibility = View.VISIBLE
        mBinding.stateContainer.removeAllViews()
        mBinding.stateContainer.addView(buildNotLoginView())
    }

    /**
     * Falls back to the login prompt when logged out. Otherwise the error view is rebuilt on each
     * call.
     */
    private fun showNetworkErrorState() {
        if (!isUserLoggedIn()) {
            showNotLoginState()
            return
        }
        currentState = PageState.NET_ERROR
        mBinding.recyclerView.visibility = View.GONE
        mBinding.stateContainer.visibility = View.VISIBLE
        mBinding.stateContainer.removeAllViews()
        mBinding.stateContainer.addView(buildNetworkErrorView())
    }

    /**
     * Uses the same image sizing as the empty view. The button opens login, and the
     * LoginStateEvent observer reloads data afterwards.
     */
    private fun buildNotLoginView(): View {
        val root = LayoutInflater.from(requireContext())
            .inflate(R.layout.study_recycler_view_not_login, mBinding.stateContainer, false)
        root.findViewById<TextView>(R.id.tv_title).text = "请登录查看学习计划"
        val imgView = root.findViewById<ImageView>(R.id.iv_img)
        imgView.setImageResource(R.drawable.study_plan_empty_icon)
        val params = imgView.layoutParams as? ViewGroup.MarginLayoutParams
        params?.width = (200 * Resources.getSystem().displayMetrics.density).roundToInt()
        params?.height = (110 * Resources.getSystem().displayMetrics.density).roundToInt()
        params?.topMargin = (80 * Resources.getSystem().displayMetrics.density).roundToInt()
        imgView.layoutParams = params
        root.findViewById<TextView>(R.id.tv_btn_title).apply {
            setBackgroundResource(R.drawable.bg_study_plan_login_btn)
            setOnClickListener {
                JumpManager.startLoginActivityForResult(activity, null, "学习计划")
            }
        }
        return root
    }

    private fun buildNetworkErrorView(): View {
        return NetworkView(requireContext()).apply {
            showNetFailView()
            // Retry switches back to content before loading with a dialog; if the load fails
            // again, the error handlers can show this view again.
            setBtnOnClick {
                showContentState()
                ensureMonthData(currentVisibleMonth, showDialog = true)
            }
        }
    }

    /**
     * Only error events flagged isShowErrorNet switch the page to the error view.
     */
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        if (event.isShowErrorNet) {
            showNetworkErrorState()
        }
    }

    /**
     * day is assigned in the binder's bind; the click handler reads it and ignores in/out dates
     * that belong to neighbouring months.
     */
    class MonthContainer(fragment: StudyPlanFragment, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ItemStudyPlanCalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    fragment.onDateSelected(day.date)
                }
            }
        }
    }

    /**
     * Only RangeDate days, those inside the configured one-week range, trigger selection.
     */
    class WeekContainer(fragment: StudyPlanFragment, view: View) : ViewContainer(view) {
        lateinit var day: WeekDay
        val binding = ItemStudyPlanCalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                if (day.position == WeekDayPosition.RangeDate) {
                    fragment.onDateSelected(day.date)
                }
            }
        }
    }

    /**
     * Fallback row height of 68dp, used before the week strip has been laid out.
     */
    private fun estimateWeekHeight(): Int = (68 * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * NO_LOGIN is the only state that is checked, to avoid rebuilding the login prompt; CONTENT
     * and NET_ERROR are only recorded.
     */
    private enum class PageState {
        CONTENT,
        NO_LOGIN,
        NET_ERROR
    }
}
