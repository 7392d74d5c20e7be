/*
 * Shows one row per weekday with an hour count and minus/plus buttons. Each tap goes through
 * changeHour, which swaps the item in the adapter's data for a copy holding the new count, redraws
 * that row and hands a copy of the whole list to the optional callback.
 */
package com.youdao.study.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.study.R
import com.youdao.study.databinding.ItemLearningDayHourBinding

/**
 * 每日学习时长编辑列表适配器
 * 展示周几，支持 -/+ 调整小时数
 */
class LearningDayHourAdapter(
    private val onValueChanged: ((List<DayHourItem>) -> Unit)? = null
) : BaseQuickAdapter<DayHourItem, BaseDataBindingHolder<ItemLearningDayHourBinding>>(
    R.layout.item_learning_day_hour
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLearningDayHourBinding>,
        item: DayHourItem
    ) {
        val binding = holder.dataBinding ?: return
        binding.tvWeekDay.text = item.dayName
        binding.tvHourCount.text = item.hourCount.toString()

        binding.ivMinus.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so a row
            // that has moved since binding still edits the right item.
            changeHour(holder.bindingAdapterPosition, delta = -1)
        }
        binding.ivPlus.setOnClickListener {
            changeHour(holder.bindingAdapterPosition, delta = 1)
        }
    }

    private fun changeHour(position: Int, delta: Int) {
        // A click can land after the row has been detached or the data shrunk, so both cases are
        // ignored.
        if (position == RecyclerView.NO_POSITION || position !in data.indices) return
        val oldItem = data[position]
        // 小时数不低于 0
        val newHour = (oldItem.hourCount + delta).coerceAtLeast(0)
        // Pressing minus at 0 gives -1, which is coerced to 0 and equals the old value, so the
        // method returns with no redraw and no callback.
        if (newHour == oldItem.hourCount) return
        data[position] = oldItem.copy(hourCount = newHour)
        notifyItemChanged(position)
        onValueChanged?.invoke(getResultList())
    }

    fun getResultList(): List<DayHourItem> = data.toList()
}
