/*
 * Shows learning-stage tags and keeps one choice in preferences: a tag is drawn selected when its
 * id equals the cached grade code, and a tap saves that name and id before calling the listener.
 * The cache is read at bind time, so other tags change their selected state only when they are
 * bound again.
 */
package com.youdao.homepage.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.manager.CommonParamsManager
import com.youdao.homepage.R
import com.youdao.homepage.databinding.AdapterChooseLearningStageTagBinding
import com.youdao.homepage.model.choose.ChooseGradeModel
import com.youdao.keuirepos.util.OnValidClickListener
import com.youdao.tools.PreferenceUtil

class ChooseLearningStageAdapter(
    data: MutableList<ChooseGradeModel>?,
    private val mListener: ItemClickListener,
) :
    BaseQuickAdapter<ChooseGradeModel, BaseDataBindingHolder<AdapterChooseLearningStageTagBinding>>(
        R.layout.adapter_choose_learning_stage_tag, data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterChooseLearningStageTagBinding>,
        item: ChooseGradeModel,
    ) {
        val binding = holder.dataBinding!!

        binding.tvChooseLearningStageTag.text = item.name

        binding.tvChooseLearningStageTag
            .isSelected = item.id == PreferenceUtil.getInt("choose_grade_code_cache", -1)

        binding.tvChooseLearningStageTag.setOnClickListener(object : OnValidClickListener() {
            override fun onValidClick(view: View) {
                CommonParamsManager.putGradeName(item.name)
                // Saved before the callback, so a listener that reads the cache or rebinds the
                // list already sees the new code.
                PreferenceUtil.putInt("choose_grade_code_cache", item.id)
                mListener.onClick(item.name, item.id)
            }
        })
    }

    interface ItemClickListener {
        fun onClick(itemName: String?, itemCode: Int)
    }
}
