/*
 * Binds a week-by-week study-plan calendar in which every row shows seven day cells, either as a
 * date header or as one slot of scheduled videos. convert picks the row's background and bottom
 * padding from its position flags, then hands off to bindDateHeader or bindVideoRow. Both write to
 * the same seven cell, text and rating views from one shared layout, so each bind resets every
 * property the other path changes. Video rows read their content from scheduleMap, which
 * updateScheduleMap replaces whole and which must be set before the rows it feeds are bound.
 */
package com.youdao.study.ui.adapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.studyplan.ScheduleVideoBriefDTO
import com.youdao.study.view.StudyRatingView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.roundToInt

class GeneratePlanCalendarAdapter :
    BaseQuickAdapter<GeneratePlanCalendarRow, BaseViewHolder>(
        R.layout.item_generate_plan_calendar_row,
        mutableListOf()
    ) {

    /**
     * Maps each date to its ordered videos; video row N of a week shows index N of each day's
     * list. Until updateScheduleMap is called it is empty, so every video cell binds blank.
     */
    private var scheduleMap: Map<LocalDate, List<ScheduleVideoBriefDTO>> = emptyMap()

    /**
     * Only swaps the reference and does not notify; rows already on screen keep their old content
     * until the adapter is refreshed.
     */
    fun updateScheduleMap(map: Map<LocalDate, List<ScheduleVideoBriefDTO>>) {
        scheduleMap = map
    }

    override fun convert(holder: BaseViewHolder, item: GeneratePlanCalendarRow) {
        // 行本身不留底部 margin，行间距通过底部 padding 控制
        val rowRoot = holder.getView<ConstraintLayout>(R.id.rowRoot)
        // Rows are recycled, so any bottom margin left on the root is cleared; layoutParams are
        // reassigned only when they change, since each assignment requests a new layout.
        val lp = rowRoot.layoutParams as RecyclerView.LayoutParams
        if (lp.bottomMargin != 0) {
            lp.bottomMargin = 0
            rowRoot.layoutParams = lp
        }
        // Only the final row of the whole calendar gets the bottom background, closing the card.
        rowRoot.setBackgroundResource(
            if (item.isLastOverall) R.drawable.bg_generate_plan_calendar_row_bottom
            else R.drawable.bg_generate_plan_calendar_row_middle
        )

        // For example, the last row overall gets 16dp, a video row that is not its week's last
        // gets 4dp, and a header or a week's final video row gets none, so a week's last row meets
        // the next header flush.
        val bottomPadding = when {
            item.isLastOverall -> 16.dp
            item.rowType == GeneratePlanCalendarRow.TYPE_VIDEO && !item.isLastOfWeek -> VIDEO_CELL_BOTTOM_GAP
            else -> 0
        }
        rowRoot.setPadding(4.dp, 0, 4.dp, bottomPadding)

        when (item.rowType) {
            GeneratePlanCalendarRow.TYPE_DATE_HEADER -> bindDateHeader(holder, item)
            GeneratePlanCalendarRow.TYPE_VIDEO -> bindVideoRow(holder, item)
        }
    }

    private fun bindDateHeader(holder: BaseViewHolder, item: GeneratePlanCalendarRow) {
        // weekDates must hold at most seven dates; index i binds the i-th entry of the cell, text
        // and rating id arrays.
        item.weekDates.forEachIndexed { index, day ->
            val cell = holder.getView<ConstraintLayout>(CELL_IDS[index])
            val tvCell = holder.getView<TextView>(TEXT_IDS[index])
            val ratingView = holder.getView<StudyRatingView>(RATING_IDS[index])

            val cellParams = cell.layoutParams as ConstraintLayout.LayoutParams
            // Video rows fix the cell height, so a recycled cell is switched back to wrap-content
            // to keep the header compact.
            if (cellParams.height != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                cellParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                cell.layoutParams = cellParams
            }
            cell.minimumHeight = 0
            cell.background = null
            cell.setPadding(0, 8.dp, 0, 4.dp)

            // Dates from a neighbouring month that fill out the first or last week stay in the
            // grid but show no number.
            val inCurrentMonth = YearMonth.from(day) == item.yearMonth
            tvCell.text = if (inCurrentMonth) day.dayOfMonth.toString() else ""
            tvCell.gravity = Gravity.CENTER
            tvCell.textSize = DATE_HEADER_TEXT_SIZE_SP
            tvCell.maxLines = 1
            tvCell.ellipsize = null
            tvCell.typeface = Typeface.DEFAULT_BOLD
            tvCell.setTextColor(if (day.isWeekend()) WEEKEND_TEXT_COLOR else WEEKDAY_TEXT_COLOR)
            // Hidden here because a recycled video cell may have left its rating visible.
            ratingView.isVisible = false
        }
    }

    private fun bindVideoRow(holder: BaseViewHolder, item: GeneratePlanCalendarRow) {
        item.weekDates.forEachIndexed { index, day ->
            val cell = holder.getView<ConstraintLayout>(CELL_IDS[index])
            val tvCell = holder.getView<TextView>(TEXT_IDS[index])
            val ratingView = holder.getView<StudyRatingView>(RATING_IDS[index])
            val weekend = day.isWeekend()

            val inCurrentMonth = YearMonth.from(day) == item.yearMonth
            // Out-of-month dates never show a video. For a day with two videos, rowIndex 0 and 1
            // get them, while rowIndex 2, or the default -1, gets null and an empty cell.
            val video = if (inCurrentMonth) {
                val videos = scheduleMap[day] ?: emptyList()
                videos.getOrNull(item.rowIndex)
            } else null

            val cellParams = cell.layoutParams as ConstraintLayout.LayoutParams
            // Every video cell gets the same fixed height and no bottom margin, so the seven
            // columns line up whatever the title length.
            if (cellParams.height != VIDEO_CELL_HEIGHT || cellParams.bottomMargin != 0) {
                cellParams.height = VIDEO_CELL_HEIGHT
                cellParams.bottomMargin = 0
                cell.layoutParams = cellParams
            }
            cell.minimumHeight = VIDEO_CELL_HEIGHT
            cell.setPadding(6.dp, 7.dp, 6.dp, 7.dp)

            tvCell.gravity = Gravity.START
            tvCell.textSize = VIDEO_TEXT_SIZE_SP
            // Long video names wrap to four lines and then end in an ellipsis inside the fixed
            // cell height.
            tvCell.maxLines = 4
            tvCell.ellipsize = TextUtils.TruncateAt.END
            tvCell.typeface = Typeface.DEFAULT
            tvCell.setTextColor(VIDEO_TEXT_COLOR)

            // Weekend cells keep the weekend background whether or not they hold a video; only
            // weekday cells tell empty from filled.
            if (video == null) {
                cell.setBackgroundResource(
                    if (weekend) R.drawable.bg_generate_plan_calendar_item_weekend
                    else R.drawable.bg_generate_plan_calendar_empty_item
                )
                tvCell.text = ""
                ratingView.isVisible = false
            } else {
                cell.setBackgroundResource(
                    if (weekend) R.drawable.bg_generate_plan_calendar_item_weekend
                    else R.drawable.bg_generate_plan_calendar_item_weekday
                )
                tvCell.text = video.videoName
                // A difficulty of zero or less hides the rating instead of showing it.
                if (video.difficulty > 0) {
                    ratingView.isVisible = true
                    ratingView.setHideUnselectedStar(true)
                    ratingView.setRating(video.difficulty)
                } else {
                    ratingView.isVisible = false
                }
            }
        }
    }

    private fun LocalDate.isWeekend(): Boolean =
        dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY

    companion object {
        /**
         * Converts dp to pixels with the system display density, rounded to the nearest pixel; at
         * density 2.75, 88.dp is 242 px.
         */
        private val Int.dp: Int
            get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

        /**
         * Evaluated once when the companion object loads, so these pixel sizes follow the density
         * at that moment.
         */
        private val VIDEO_CELL_HEIGHT = 88.dp
        private val VIDEO_CELL_BOTTOM_GAP = 4.dp

        private const val DATE_HEADER_TEXT_SIZE_SP = 12f
        private const val VIDEO_TEXT_SIZE_SP = 11f

        private val WEEKDAY_TEXT_COLOR = Color.parseColor("#7180A1")
        private val WEEKEND_TEXT_COLOR = Color.parseColor("#FF8A65")
        private val VIDEO_TEXT_COLOR = Color.parseColor("#191C1E")

        /**
         * Position i in these three arrays names the views of the i-th day column; binding relies
         * on all three keeping the same order.
         */
        private val CELL_IDS = intArrayOf(
            R.id.cell1,
            R.id.cell2,
            R.id.cell3,
            R.id.cell4,
            R.id.cell5,
            R.id.cell6,
            R.id.cell7,
        )

        private val TEXT_IDS = intArrayOf(
            R.id.tvCell1,
            R.id.tvCell2,
            R.id.tvCell3,
            R.id.tvCell4,
            R.id.tvCell5,
            R.id.tvCell6,
            R.id.tvCell7,
        )

        private val RATING_IDS = intArrayOf(
            R.id.ratingCell1,
            R.id.ratingCell2,
            R.id.ratingCell3,
            R.id.ratingCell4,
            R.id.ratingCell5,
            R.id.ratingCell6,
            R.id.ratingCell7,
        )
    }
}
