/*
 * Lists the twelve months as fixed rows and highlights the one stored in selectedMonth. A click
 * only reports the month number to onMonthClick and does not change the highlight. The caller must
 * call setSelectedMonth to move it.
 */
package com.youdao.study.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.study.R

class EssayHistoryMonthAdapter(
    private val onMonthClick: (Int) -> Unit
) : RecyclerView.Adapter<EssayHistoryMonthAdapter.MonthViewHolder>() {

    /**
     * The position maps to the month as position + 1, for example position 0 gives "1月".
     */
    private val months = (1..12).toList()
    /**
     * Null means no row is highlighted. A value outside 1 to 12 also highlights nothing.
     */
    private var selectedMonth: Int? = null

    fun setSelectedMonth(month: Int?) {
        selectedMonth = month
        // Rebinds all twelve rows so the previously selected row loses its highlight.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.study_item_essay_history_month, parent, false)
        // The inflated layout's root must be a TextView, or this cast throws.
        return MonthViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        val selected = selectedMonth == month
        holder.textView.text = "${month}月"
        holder.textView.setTextColor(
            Color.parseColor(if (selected) "#0195F0" else "#1F242E")
        )
        holder.textView.setBackgroundResource(
            if (selected) R.drawable.bg_essay_history_month_item_selected
            else R.drawable.bg_essay_history_month_item
        )
        holder.textView.setOnClickListener { onMonthClick(month) }
    }

    override fun getItemCount(): Int = months.size

    class MonthViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
