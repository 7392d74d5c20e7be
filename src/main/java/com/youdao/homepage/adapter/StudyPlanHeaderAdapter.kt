/*
 * Binds study plan cards: a subject icon chosen from the module ID, the title, subtitle and action
 * text, and a tag chosen from the plan status. A tap on the action button and a tap on the whole
 * card go to two separate optional callbacks, and each receives the bound item. With no callback
 * set, a tap does nothing. Both taps use single-click listeners.
 */
package com.youdao.homepage.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.homepage.R
import com.youdao.homepage.databinding.ItemStudyPlanBinding
import com.youdao.homepage.model.StudyPlanItemBean
import com.youdao.seniorbase.singleclick.setOnSingleClickListener

class StudyPlanHeaderAdapter(
    private val onActionClick: ((StudyPlanItemBean) -> Unit)? = null,
    private val onItemClick: ((StudyPlanItemBean) -> Unit)? = null
) : BaseQuickAdapter<StudyPlanItemBean, BaseDataBindingHolder<ItemStudyPlanBinding>>(R.layout.item_study_plan) {

    /**
     * These are the plan status values matched against item.planStatus; only the first and update
     * statuses show a tag.
     */
    companion object {
        const val PLAN_STATUS_FIRST = 1      // 首次
        const val PLAN_STATUS_SUBMITTED = 2
        const val PLAN_STATUS_UPDATE = 3     // 更新
    }

    override fun convert(holder: BaseDataBindingHolder<ItemStudyPlanBinding>, item: StudyPlanItemBean) {
        val binding = holder.dataBinding ?: return

        binding.ivSubjectIcon.setImageResource(getSubjectIconRes(item.moduleId))

        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.subTitle
        binding.tvAction.text = item.actionText

        // Every branch sets the tag's visibility, so a recycled card never keeps the tag from its
        // previous item; the submitted status and any unknown status both hide it.
        when (item.planStatus) {
            PLAN_STATUS_FIRST -> {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = "首次"
                binding.tvTag.setBackgroundResource(R.drawable.bg_study_plan_tag_first)
                binding.tvTag.setTextColor(android.graphics.Color.parseColor("#674B20"))
            }
            PLAN_STATUS_UPDATE -> {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = "更新"
                binding.tvTag.setBackgroundResource(R.drawable.bg_study_plan_tag_update)
                binding.tvTag.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
            }
            PLAN_STATUS_SUBMITTED -> {
                binding.tvTag.visibility = View.GONE
            }
            else -> {
                binding.tvTag.visibility = View.GONE
            }
        }

        binding.btnAction.setOnSingleClickListener {
            onActionClick?.invoke(item)
        }

        // 点击事件
        binding.root.setOnSingleClickListener {
            onItemClick?.invoke(item)
        }
    }

    /**
     * 获取学科图标
     * @param moduleId 学科ID
     * @return 图标资源ID
     */
    fun getSubjectIconRes(moduleId: Int): Int {
        // Two module IDs map to each subject icon; for example, both 29 and 38 give the math icon.
        // Any other ID, such as 30, gets the default icon.
        return when (moduleId) {
            28, 37 -> R.drawable.plan_viewhead_chinese_icon
            29, 38 -> R.drawable.plan_viewhead_math_icon
            31, 40 -> R.drawable.plan_viewhead_physics_icon
            32, 41 -> R.drawable.plan_viewhead_chemistry_icon
            33, 42 -> R.drawable.plan_viewhead_biology_icon
            else -> R.drawable.plan_viewhead_default_icon
        }
    }
}
