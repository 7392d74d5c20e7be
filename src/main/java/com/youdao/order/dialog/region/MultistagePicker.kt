/*
 * Drives a cascading picker with one tab per level and a list of the current level's options,
 * asking the data provider for options under the picks above. The picks list holds the chosen name
 * for each level, top first. Choosing an option cuts the picks back to the current level, appends
 * the choice and opens the next level. At the last level the choice completes at once unless the
 * confirm button is showing. Each time the view attaches, the picks are rebuilt from the
 * provider's default picks. Completion hands the listener a map from each level key to its pick.
 */
package com.youdao.order.dialog.region

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.youdao.order.R
import com.youdao.order.helper.region.MultistagePickerDataProvider
import com.youdao.ui.databinding.RegionSelectorCoreViewBinding
import com.youdao.ui.databinding.RegionSelectorOptionViewBinding
import com.youdao.ui.regionwidget.internal.PickerInterface

/**
 * 多级选择器：每级一个 tab，列表显示当前级的选项。
 * 选中一项后进入下一级；最后一级选中后，有确认按钮时点确认完成，否则直接完成。
 * 完成时把每级的 key 与所选名称交给监听。
 */
class MultistagePicker(
    context: Context,
    private val dataProvider: MultistagePickerDataProvider
) : PickerInterface {

    private val binding = RegionSelectorCoreViewBinding.inflate(LayoutInflater.from(context))
    val view: View = binding.root

    /**
     * Fixed from the provider's level keys at construction; picks never grows past this size.
     */
    private val levelCount = dataProvider.levelKeys.size
    /**
     * picks[i] is the name chosen on level i. It always covers a run of levels from the top with
     * no gaps, because reset and pick only append, and pick first cuts it back.
     */
    private val picks = mutableListOf<String>()
    private var currentLevel = 0
    private var options: List<String> = emptyList()
    private var onPickCompleted: ((Map<String, String>) -> Unit)? = null

    private val selectedColor = ContextCompat.getColor(context, R.color.common_theme_color)
    private val normalColor = 0xFF303030.toInt()

    private val adapter = object : RecyclerView.Adapter<OptionVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
            val optionBinding = RegionSelectorOptionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionVH(optionBinding.root)
        }

        override fun onBindViewHolder(holder: OptionVH, position: Int) {
            val option = options[position]
            holder.textView.text = option
            // An option is highlighted when it equals this level's pick, so a revisited level
            // shows what was chosen there.
            val selected = option == picks.getOrNull(currentLevel)
            holder.textView.isSelected = selected
            holder.textView.setTextColor(if (selected) selectedColor else normalColor)
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind. This way a list
                // refreshed after binding still picks the option now in that row. NO_POSITION,
                // meaning the holder is being updated or removed, makes the click do nothing.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    pick(options[index])
                }
            }
        }

        override fun getItemCount(): Int = options.size
    }

    init {
        binding.titleView.setText(R.string.order_region_picker_title)
        binding.rcv.layoutManager = LinearLayoutManager(context)
        binding.rcv.adapter = adapter
        binding.tvBtnOk.visibility = View.GONE
        binding.tvBtnOk.setOnClickListener {
            // Completes only once every level has a pick; updateConfirmButton keeps the button
            // disabled until then as well.
            if (picks.size == levelCount) {
                complete()
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping an earlier tab reopens that level without dropping picks. The select()
                // that rebuildTabs makes lands on the current level and is skipped here.
                if (tab.position != currentLevel) {
                    showLevel(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Each time the picker is shown it starts again from the provider's preset picks.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                reset(dataProvider.defaultPicks)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        // Runs once at construction so the list already has options before the view is first
        // attached.
        reset(dataProvider.defaultPicks)
    }

    fun showConfirmButton(show: Boolean) {
        binding.tvBtnOk.visibility = if (show) View.VISIBLE else View.GONE
        updateConfirmButton()
    }

    override fun setOnPickCompletedListener(l: (Map<String, String>) -> Unit) {
        onPickCompleted = l
    }

    private fun reset(defaults: List<String>) {
        picks.clear()
        // Presets are kept only as far as each one is a valid option under the ones before it.
        for (level in 0 until levelCount) {
            val name = defaults.getOrNull(level) ?: break
            if (name !in dataProvider.getOptions(level, picks)) break
            picks.add(name)
        }
        // A full set of presets opens the last level with its pick highlighted; otherwise the
        // first level without a pick opens. For example, with three levels and defaults [P, C]
        // where C is under P, picks is [P, C] and level 2 opens. With defaults [X] where X is no
        // top option, picks is empty and level 0 opens.
        val level = if (picks.size == levelCount) levelCount - 1 else picks.size
        rebuildTabs(level)
        showLevel(level)
    }

    private fun pick(option: String) {
        // Drops the picks at and below the current level, because the lower picks depended on the
        // one being replaced. For example, picks [P, C, D] with currentLevel 1 becomes [P] before
        // the new city is added.
        while (picks.size > currentLevel) {
            picks.removeAt(picks.size - 1)
        }
        picks.add(option)
        if (currentLevel < levelCount - 1) {
            val next = currentLevel + 1
            rebuildTabs(next)
            showLevel(next)
        } else {
            // At the last level the tabs are rebuilt to show the new name and the list is redrawn
            // to move the highlight. Without a visible confirm button, the pick completes at once.
            rebuildTabs(currentLevel)
            adapter.notifyDataSetChanged()
            updateConfirmButton()
            if (binding.tvBtnOk.visibility != View.VISIBLE) {
                complete()
            }
        }
    }

    /**
     * One tab per picked level, plus the open level [selected] when it has no pick yet.
     */
    private fun rebuildTabs(selected: Int) {
        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()
        // For example, with three levels, picks [P] and selected 1, count is max(1, 2) = 2, giving
        // tabs P and the choose prompt. With picks [P, C, D] and selected 2, the cap keeps the
        // count at 3.
        val count = maxOf(picks.size, selected + 1).coerceAtMost(levelCount)
        for (level in 0 until count) {
            val text = picks.getOrNull(level) ?: view.context.getString(R.string.order_region_picker_choose)
            // Adding without selecting keeps the tab listener from firing while the tabs are rebuilt.
            tabLayout.addTab(tabLayout.newTab().setText(text), false)
        }
        // currentLevel is set before select() so the tab listener sees the selected tab as current
        // and does not reload the level.
        currentLevel = selected
        tabLayout.getTabAt(selected)?.select()
    }

    private fun showLevel(level: Int) {
        currentLevel = level
        // Options depend only on the picks above this level, so picks on this level and below can
        // stay while it is shown.
        options = dataProvider.getOptions(level, picks)
        adapter.notifyDataSetChanged()
        updateConfirmButton()
        val index = options.indexOf(picks.getOrNull(level))
        if (index >= 0) {
            // Scrolling to the picked row is posted so it runs after the adapter change is laid
            // out. With no pick on this level, the list returns to the top.
            binding.rcv.post { binding.rcv.scrollToPositionAtTop(index) }
        } else {
            binding.rcv.scrollToPosition(0)
        }
    }

    private fun updateConfirmButton() {
        binding.tvBtnOk.isEnabled = picks.size == levelCount
    }

    private fun complete() {
        val result = LinkedHashMap<String, String>()
        // Keys stay in level order because a LinkedHashMap is used. Both callers reach here with
        // every level picked, so orEmpty only guards the lookup.
        dataProvider.levelKeys.forEachIndexed { level, key ->
            result[key] = picks.getOrNull(level).orEmpty()
        }
        onPickCompleted?.invoke(result)
    }
}
