/*
 * A RecyclerView adapter with at most one header row, whose button invokes onSelectUnlearned. The
 * visible flag switches getItemCount between 0 and 1. The click listener is attached once when the
 * holder is created, so binding has nothing to update.
 */
package com.youdao.study.ui.adapter.planpoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.study.R

/**
 * 推荐模式头部适配器。
 */
internal class PlanPointsRecommendHeaderAdapter(
    private val onSelectUnlearned: () -> Unit
) : RecyclerView.Adapter<PlanPointsRecommendHeaderAdapter.HeaderViewHolder>() {

    private var visible = false

    /**
     * A repeated call with the same value returns early and skips a full refresh.
     */
    fun submitVisible(show: Boolean) {
        if (visible == show) return
        visible = show
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_plan_points_recommend_header, parent, false)
        return HeaderViewHolder(view, onSelectUnlearned)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun getItemViewType(position: Int): Int = ITEM_VIEW_TYPE

    companion object {
        const val ITEM_VIEW_TYPE = 1001
    }

    class HeaderViewHolder(
        itemView: View,
        onSelectUnlearned: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.tvSelectUnlearned).setOnClickListener { onSelectUnlearned() }
        }
    }
}
