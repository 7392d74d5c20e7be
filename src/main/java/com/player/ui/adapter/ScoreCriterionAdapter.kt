/*
 * Binds each option of one question to a text view, showing its title and checked state, and
 * forwards clicks with both the option and its owning question to the shared listener. The list
 * starts as the question's optionBeans.
 */
package com.player.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.player.ui.R
import com.player.ui.databinding.PlayeruiItemScoreCriterionListBinding
import com.player.ui.inter.ScoreItemClickListener
import com.youdao.aicommon.bean.OptionBean
import com.youdao.aicommon.bean.QuestionBean

/**
 * @description: 选项本地adapter
 */

class ScoreCriterionAdapter(private val mQuestionBean: QuestionBean, private val mCriterionListener: ScoreItemClickListener) : BaseQuickAdapter<OptionBean, BaseDataBindingHolder<PlayeruiItemScoreCriterionListBinding>>(
    R.layout.playerui_item_score_criterion_list, mQuestionBean.optionBeans
) {

    /**
     * Overwritten on each bind, so it refers only to the most recently bound row.
     */
    private lateinit var mBinding : PlayeruiItemScoreCriterionListBinding

    override fun convert(
        holder: BaseDataBindingHolder<PlayeruiItemScoreCriterionListBinding>,
        item: OptionBean
    ) {
        mBinding = holder.dataBinding ?: return
        mBinding.tv.text = item.title
        // A null checked value is shown as unselected.
        mBinding.tv.isSelected = item.checked ?: false

        mBinding.tv.setOnClickListener {
            mCriterionListener.onClick(item, mQuestionBean)
        }
    }

}
