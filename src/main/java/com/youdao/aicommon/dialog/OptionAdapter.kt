/*
 * Binds a fixed list of OptionItem entries to a RecyclerView. It tracks at most one selected row
 * by position and greys out the row whose code equals disableOption. Each bind picks a disabled,
 * selected or normal style. A click on an enabled row moves the selection, rebinds the old and new
 * rows, and calls onItemClick. setDefaultSelectionByCode and clearSelection change the selection
 * from outside using the same notify pattern.
 */
package com.youdao.aicommon.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.aicommon.R

/**
 * 通用选项 Adapter（支持默认单选 + 禁用 + 点击回调）
 */
class OptionAdapter(
    private val options: List<OptionItem>,
    private val disableOption: String? = null,
    private val onItemClick: (OptionItem) -> Unit
) : RecyclerView.Adapter<OptionAdapter.OptionVH>() {

    /**
     * -1 means nothing is selected; any other value indexes into options.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_common_option, parent, false)
        return OptionVH(view)
    }

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        val item = options[position]
        holder.tvName.text = item.name
        // Names longer than six characters shrink: a 7-character name gets 13sp, while a
        // 6-character name gets 15sp.
        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if(item.name.length>6)13f else 15f)

        val isSelected = position == selectedPosition
        val isDisabled = disableOption != null && item.code == disableOption

        // Disabled wins over selected, so a selected row whose code matches disableOption still
        // looks disabled.
        when {
            isDisabled -> {
                // 禁用：背景和字体都用禁用样式
                holder.tvName.setBackgroundResource(R.drawable.bg_option_item_disabled)
                holder.tvName.setTextColor(0xFFBDC2C7.toInt())
                holder.tvName.isEnabled = false
            }

            isSelected -> {
                // 选中状态（背景选中态，字体蓝色）
                holder.tvName.setBackgroundResource(R.drawable.bg_option_item_selected)
                holder.tvName.setTextColor(0xFF0195F0.toInt())
            }

            else -> {
                // 默认状态
                holder.tvName.setBackgroundResource(R.drawable.bg_option_item_normal)
                holder.tvName.setTextColor(0xFF1F242E.toInt())
            }
        }

        holder.itemView.setOnClickListener {
            // isDisabled is captured at bind time, so a disabled row ignores clicks and never
            // becomes selected.
            if (isDisabled) return@setOnClickListener
            val prev = selectedPosition
            // Reads the holder's current position rather than the bound position, which can be
            // stale after list changes.
            selectedPosition = holder.adapterPosition
            if (prev >= 0) notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = options.size

    class OptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvOptionName)
    }

    /**
     * 通过 code 设置默认选中
     */
    fun setDefaultSelectionByCode(code: String) {
        // Only the first matching code is used. An unknown code leaves the selection unchanged,
        // and onItemClick is never called from here.
        val index = options.indexOfFirst { it.code == code }
        if (index >= 0) {
            val prev = selectedPosition
            selectedPosition = index
            if (prev >= 0) notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * 清除选中状态
     */
    fun clearSelection() {
        val prev = selectedPosition
        selectedPosition = -1
        if (prev >= 0) notifyItemChanged(prev)
    }
}
