/*
 * Keeps an editable list of study cycles, each with a start date, an end date and a daily lesson
 * count, and never lets it shrink below one entry. convert shows each cycle and wires its buttons;
 * date taps go out through onDateClick, and the caller writes the chosen date back with
 * updateDate. Each change that alters data, whether a count step, removal, add, full replace or
 * date update, rewrites the adapter's list and then sends a fresh copy of the whole list to
 * onListChanged.
 */
package com.youdao.study.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.seniorbase.singleclick.setOnSingleClickListener
import com.youdao.study.R
import com.youdao.study.databinding.ItemLearningCycleDayHourBinding
import com.youdao.study.util.StudyUtils

/**
 * 学习周期适配器 - 管理周期列表的展示、添加、删除
 */
class LearningCycleDayHourAdapter(
    private val onListChanged: ((List<CycleDayHourItem>) -> Unit)? = null,
    private val onDateClick: ((position: Int, isStart: Boolean) -> Unit)? = null
) : BaseQuickAdapter<CycleDayHourItem, BaseDataBindingHolder<ItemLearningCycleDayHourBinding>>(
    R.layout.item_learning_cycle_day_hour, null
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLearningCycleDayHourBinding>,
        item: CycleDayHourItem
    ) {
        // Without a binding the row is left as it was.
        val binding = holder.dataBinding ?: return
        // Titles are numbered from the holder's position, so they stay correct only if rows are
        // rebound after a removal.
        val position = holder.bindingAdapterPosition
        // 设置周期标题
        binding.tvCycleTitle.text = buildCycleTitle(position)

        // 设置每日课时
        binding.tvHourCount.text = item.hourCount.toString()

        // 列表多于一项时才展示删除按钮
        binding.tvDelete.visibility = if (itemCount > 1) View.VISIBLE else View.GONE

        // 设置开始和结束日期
        if (item.startDate?.isNotEmpty() == true) {
            // Only a non-empty date gets here; null and empty strings fall to the placeholder text
            // in a separate hint colour.
            binding.tvStartDate.text = item.startDate
            binding.tvStartDate.setTextColor(Color.parseColor("#191C1E"))
        } else {
            binding.tvStartDate.text = "请选择日期"
            binding.tvStartDate.setTextColor(Color.parseColor("#A9ABAE"))
        }
        if (item.endDate?.isNotEmpty() == true) {
            binding.tvEndDate.text = item.endDate
            binding.tvEndDate.setTextColor(Color.parseColor("#191C1E"))
        } else {
            binding.tvEndDate.text = "请选择日期"
            binding.tvEndDate.setTextColor(Color.parseColor("#A9ABAE"))
        }

        // 设置删除按钮
        binding.tvDelete.setOnSingleClickListener {
            // Position is read at click time rather than captured during bind, because earlier
            // removals shift rows.
            val currentPosition = holder.bindingAdapterPosition
            removeItem(currentPosition)
        }

        // 开始日期点击
        binding.layoutStartDate.setOnSingleClickListener {
            val currentPosition = holder.bindingAdapterPosition
            onDateClick?.invoke(currentPosition, true)
        }

        // 结束日期点击
        binding.layoutEndDate.setOnSingleClickListener {
            val currentPosition = holder.bindingAdapterPosition
            onDateClick?.invoke(currentPosition, false)
        }

        // 设置每日课时减号按钮
        binding.ivMinus.setOnClickListener {
            changeHour(holder.bindingAdapterPosition, -1)
        }

        // 设置每日课时加号按钮
        binding.ivPlus.setOnClickListener {
            changeHour(holder.bindingAdapterPosition, 1)
        }
    }

    /**
     * 调整每日课时
     * @param position 周期索引
     * @param delta 调整值（+1 或 -1）
     */
    private fun changeHour(position: Int, delta: Int) {
        // Rejects taps from a holder that is no longer bound or whose position lies outside data.
        if (position == RecyclerView.NO_POSITION || position < 0 || position >= data.size) {
            return
        }
        val current = data[position]
        // Counts never drop below zero and have no upper limit; at 0 a minus tap gives -1, clamps
        // back to 0, equals the current value and returns with no refresh or callback.
        val newHourCount = (current.hourCount + delta).coerceAtLeast(0)
        if (newHourCount == current.hourCount) {
            return
        }
        val updated = current.copy(hourCount = newHourCount)
        // Items are replaced by a copy rather than changed in place.
        data[position] = updated
        notifyItemChanged(position)
        // 通知列表变化
        onListChanged?.invoke(getResultList())
    }

    /**
     * 删除指定位置的周期
     */
    private fun removeItem(position: Int) {
        if (position == RecyclerView.NO_POSITION || position < 0 || position >= data.size) {
            return
        }
        if (data.size <= 1) {
            // 保留至少一项，不能删到空
            return
        }
        removeAt(position)
        // A full refresh rather than a single removal notice rebinds every row, so titles renumber
        // and, once one row remains, its delete button hides.
        notifyDataSetChanged()
        onListChanged?.invoke(getResultList())
    }

    /**
     * 设置周期列表数据
     */
    fun setCycleItems(items: List<CycleDayHourItem>) {
        setList(items.toMutableList())
        notifyDataSetChanged()
        onListChanged?.invoke(getResultList())
    }

    /**
     * 添加一个周期
     */
    fun addCycleItem(item: CycleDayHourItem = CycleDayHourItem()) {
        addData(item)
        // Full refresh so rows bound while the list held a single item now show their delete
        // button.
        notifyDataSetChanged()
        onListChanged?.invoke(getResultList())
    }

    /**
     * 更新指定周期的日期
     */
    fun updateDate(position: Int, isStart: Boolean, date: String) {
        // Out-of-range positions, including RecyclerView.NO_POSITION, are ignored; the string is
        // stored as given with no date check.
        if (position < 0 || position >= data.size) return
        val current = data[position]
        val updated = if (isStart) current.copy(startDate = date) else current.copy(endDate = date)
        data[position] = updated
        notifyItemChanged(position)
        onListChanged?.invoke(getResultList())
    }

    /**
     * 获取当前列表
     */
    fun getResultList(): List<CycleDayHourItem> = data.toList()

    /**
     * 构建周期标题：计划学习周期一、计划学习周期二、...
     */
    private fun buildCycleTitle(position: Int): String {
        // An unbound holder gets an empty title; otherwise position 0 becomes cycle one.
        if (position == RecyclerView.NO_POSITION) return ""
        val chineseNumber = StudyUtils.numberToChinese(position + 1)
        return "计划学习周期$chineseNumber"
    }
}
