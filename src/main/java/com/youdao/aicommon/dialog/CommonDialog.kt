/*
 * Builds a bottom-sheet date picker. buildCalendarDialog configures a DialogX BottomDialog with a
 * custom layout, and each bind runs setupCalendarDialog. That method wires a calendar view, year
 * and month arrows, a close button and a confirm button. The selected date and the visible month
 * live in Ref.ObjectRef boxes shared by the day binder, every DayViewContainer, the scroll
 * listener and the click listeners. Confirm hands the selected date to the caller before
 * dismissing.
 */
package com.youdao.aicommon.dialog

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.aicommon.R

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

import kotlin.jvm.internal.Ref

/**
 * 公用弹框
 * 特殊弹框展示封装
 */
object CommonDialog {

    /**
     * Returns the configured dialog without calling show on it, so the caller decides when it
     * appears.
     */
    fun buildCalendarDialog(
        title: String,
        defaultDate: LocalDate? = null,
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
        onConfirm: (LocalDate) -> Unit
    ): BottomDialog {

        return BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(16f * Resources.getSystem().displayMetrics.density)
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_calendar) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // Zeroes only the top padding of the container that holds the dialog's
                    // built-in title, keeping its other paddings.
                    val parent = dialog.dialogImpl.txtDialogTitle.parent as View
                    parent.setPadding(parent.paddingLeft, 0, parent.paddingRight, parent.paddingBottom)
                    setupCalendarDialog(dialog, v, title, defaultDate, minDate, maxDate, onConfirm)
                }
            })
    }

    /**
     * 设置日历弹框
     */
    private fun setupCalendarDialog(
        dialog: BottomDialog,
        view: View,
        title: String,
        defaultDate: LocalDate?,
        minDate: LocalDate?,
        maxDate: LocalDate?,
        onConfirm: (LocalDate) -> Unit
    ) {
        val today = LocalDate.now()
        // Boxed so the lambdas and DayViewContainer instances read and write one shared selection
        // rather than captured copies.
        val selectedDate = Ref.ObjectRef<LocalDate>()
        // A given defaultDate is used as is, even outside the bounds; otherwise today is clamped
        // into them, with maxDate checked first. If today is after maxDate, maxDate is
        // preselected.
        selectedDate.element = defaultDate ?: when {
            maxDate != null && today.isAfter(maxDate) -> maxDate
            minDate != null && today.isBefore(minDate) -> minDate
            else -> today
        }
        val currentMonth = Ref.ObjectRef<YearMonth>()
        currentMonth.element = YearMonth.from(selectedDate.element)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val ivPrevYear = view.findViewById<ImageView>(R.id.ivPrevYear)
        val ivPrevMonth = view.findViewById<ImageView>(R.id.ivPrevMonth)
        val ivNextYear = view.findViewById<ImageView>(R.id.ivNextYear)
        val ivNextMonth = view.findViewById<ImageView>(R.id.ivNextMonth)
        val tvYearMonth = view.findViewById<TextView>(R.id.tvYearMonth)
        val calendarView = view.findViewById<CalendarView>(R.id.calendarView)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)

        tvTitle.text = title

        // The calendar's scroll range is ten years either side of the current month, independent
        // of minDate and maxDate.
        val minMonth = YearMonth.now().minusYears(10)
        val maxMonth = YearMonth.now().plusYears(10)
        val firstDayOfWeek = DayOfWeek.MONDAY
        val density = view.resources.displayMetrics.density
        // Read as monthNames[monthValue - 1], so it must keep exactly twelve entries in order from
        // January to December.
        val monthNames = arrayOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")

        // Installed before setup so the first months drawn already use this binder.
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(selectedDate, calendarView, minDate, maxDate, view)

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val tvDay = container.tvDay
                tvDay.text = data.date.dayOfMonth.toString()

                // Branch order matters: days outside the month and out-of-range days are greyed
                // and disabled first, and a selected day outranks today, so selecting today shows
                // the selected background.
                when {
                    data.position != DayPosition.MonthDate -> {
                        tvDay.setTextColor(COLOR_DISABLED)
                        tvDay.setBackgroundResource(0)
                        tvDay.isEnabled = false
                    }

                    !isDateSelectable(minDate, maxDate, data.date) -> {
                        tvDay.setTextColor(COLOR_DISABLED)
                        tvDay.setBackgroundResource(0)
                        tvDay.isEnabled = false
                    }

                    data.date == selectedDate.element -> {
                        tvDay.setTextColor(COLOR_SELECTED)
                        tvDay.setBackgroundResource(R.drawable.bg_calendar_day_selected)
                    }

                    data.date == today -> {
                        tvDay.setTextColor(COLOR_TODAY)
                        tvDay.setBackgroundResource(0)
                    }

                    else -> {
                        tvDay.setTextColor(COLOR_NORMAL)
                        tvDay.setBackgroundResource(0)
                    }
                }
            }
        }

        // Keeps currentMonth in step with swipes, so the arrow buttons step from the month
        // actually on screen.
        calendarView.monthScrollListener = { month ->
            currentMonth.element = month.yearMonth
            updateYearMonthText(tvYearMonth, monthNames, currentMonth)
            updateCalendarHeight(month.yearMonth)
        }

        calendarView.setup(minMonth, maxMonth, firstDayOfWeek)
        calendarView.scrollToMonth(currentMonth.element)

        // Sets the label for the starting month right away, alongside the scroll to that month.
        updateYearMonthText(tvYearMonth, monthNames, currentMonth)
        updateCalendarHeight(currentMonth.element)

        ivPrevYear.setOnClickListener {
            val newMonth = currentMonth.element.minusYears(1)
            // Steps past the scroll range are ignored. If the visible month is five months after
            // minMonth, previous-year does nothing while previous-month still moves back.
            if (newMonth >= minMonth) {
                currentMonth.element = newMonth
                calendarView.scrollToMonth(currentMonth.element)
            }
        }

        ivPrevMonth.setOnClickListener {
            val newMonth = currentMonth.element.minusMonths(1)
            if (newMonth >= minMonth) {
                currentMonth.element = newMonth
                calendarView.scrollToMonth(currentMonth.element)
            }
        }

        ivNextMonth.setOnClickListener {
            val newMonth = currentMonth.element.plusMonths(1)
            if (newMonth <= maxMonth) {
                currentMonth.element = newMonth
                calendarView.scrollToMonth(currentMonth.element)
            }
        }

        ivNextYear.setOnClickListener {
            val newMonth = currentMonth.element.plusYears(1)
            if (newMonth <= maxMonth) {
                currentMonth.element = newMonth
                calendarView.scrollToMonth(currentMonth.element)
            }
        }

        ivClose.setOnClickListener {
            // Closes without calling onConfirm.
            dialog.dismiss()
        }

        tvConfirm.setOnClickListener {
            onConfirmClicked(onConfirm, selectedDate, dialog, it)
        }
    }

    /**
     * Hex ARGB literals above Int.MAX_VALUE are Long in Kotlin; toInt keeps the same 32 bits as
     * the colour int.
     */
    private const val COLOR_NORMAL = 0xFF000000.toInt()
    private const val COLOR_TODAY = 0xFF0072B5.toInt()
    private const val COLOR_SELECTED = 0xFFFFFFFF.toInt()
    private const val COLOR_DISABLED = 0xFFD9D9D9.toInt()

    /**
     * Holds one day cell and turns a tap into a selection change through the shared selectedDate
     * box.
     */
    class DayViewContainer(
        private val selectedDate: Ref.ObjectRef<LocalDate>,
        private val calendarView: CalendarView,
        private val minDate: LocalDate?,
        private val maxDate: LocalDate?,
        view: View
    ) : ViewContainer(view) {

        // Set by the binder's bind before the cell can be tapped.
        lateinit var day: CalendarDay
        val tvDay: TextView = view.findViewById(R.id.tvDay)

        init {
            view.setOnClickListener {
                // Applies the same rules the binder uses to disable a cell: only in-month days
                // within the bounds can be selected.
                if (day.position == DayPosition.MonthDate && isDateSelectable(minDate, maxDate, day.date)) {
                    val oldDate = selectedDate.element
                    selectedDate.element = day.date
                    // Rebinds the old date so it loses its highlight, then the new date so it
                    // gains it.
                    calendarView.notifyDateChanged(oldDate)
                    calendarView.notifyDateChanged(day.date)
                }
            }
        }
    }

    private fun updateYearMonthText(
        tvYearMonth: TextView,
        monthNames: Array<String>,
        currentMonth: Ref.ObjectRef<YearMonth>
    ) {
        // monthValue is 1 to 12, so month 3 picks monthNames[2] and shows 三月 followed by the year.
        tvYearMonth.text = monthNames[currentMonth.element.monthValue - 1] + " " + currentMonth.element.year
    }

    private fun updateCalendarHeight(month: YearMonth) {
        // TODO: 如果需要动态调整高度，可以在这里实现
    }

    /**
     * Both bounds are inclusive, so a date equal to minDate or maxDate is selectable, and a null
     * bound imposes no limit.
     */
    private fun isDateSelectable(minDate: LocalDate?, maxDate: LocalDate?, date: LocalDate): Boolean {
        if (minDate != null && date.isBefore(minDate)) return false
        if (maxDate != null && date.isAfter(maxDate)) return false
        return true
    }

    private fun onConfirmClicked(
        onConfirm: (LocalDate) -> Unit,
        selectedDate: Ref.ObjectRef<LocalDate>,
        dialog: BottomDialog,
        view: View
    ) {
        // The callback runs before dismissal and receives the date held in the shared box at the
        // moment of the tap.
        onConfirm(selectedDate.element)
        dialog.dismiss()
    }
}
