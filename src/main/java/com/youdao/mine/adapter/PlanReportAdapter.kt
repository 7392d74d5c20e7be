/*
 * Fills each plan report row with a title, a reformatted generation time, the joined subject names
 * and a detail tap handler. Missing data falls back to a default name or a dash. Paging comes from
 * LoadMoreModule, and the caller's onDetail receives the item and its row view.
 */
package com.youdao.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.mine.R
import com.youdao.mine.model.PlanReport
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 规划报告列表适配器
 * @param onDetail 点击「详情」
 */
class PlanReportAdapter(
    private val onDetail: (PlanReport, View) -> Unit = { _, _ -> }
) : BaseQuickAdapter<PlanReport, BaseViewHolder>(R.layout.item_plan_report), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanReport) {
        holder.setText(
            R.id.tvTitle,
            item.reportName?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.user_plan_report_default_name)
        )
        val time = item.generatedAt.orEmpty()
        // A value in yyyy-MM-dd HH:mm:ss form is reprinted without its seconds. Text that fails to
        // parse is shown unchanged, and a null or blank value becomes a dash.
        val displayTime = runCatching {
            LocalDateTime.parse(time, INPUT_TIME).format(OUTPUT_TIME)
        }.getOrElse {
            time.takeIf { raw -> raw.isNotBlank() } ?: "—"
        }
        holder.setText(
            R.id.tvTime,
            context.getString(R.string.user_plan_report_generated_at, displayTime)
        )
        holder.setText(
            R.id.tvSubjects,
            context.getString(
                R.string.user_plan_report_subjects,
                item.attackSubjects.orEmpty()
                    .filter { name -> name.isNotBlank() }
                    .joinToString("、")
                    .takeIf { it.isNotBlank() }
                    ?: "—"
            )
        )
        // The listener is replaced on every bind, so a recycled row only reports its current item.
        // The tap goes through determineTriggerSingleClick before onDetail runs.
        holder.getView<View>(R.id.layoutDetail).setOnClickListener { v ->
            v.determineTriggerSingleClick {
                // Passes the whole row view instead of the tapped layoutDetail view v.
                onDetail(item, holder.itemView)
            }
        }
    }

    // DateTimeFormatter is immutable, so one pair is built once and shared by every row.
    companion object {
        private val INPUT_TIME: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val OUTPUT_TIME: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}
