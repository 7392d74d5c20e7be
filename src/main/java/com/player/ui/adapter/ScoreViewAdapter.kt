/*
 * Outer list of questions: each row shows the number and question text and hosts a nested
 * three-column grid of options built by ScoreCriterionAdapter, with both levels sharing one click
 * listener. Rows are rebound on recycle, so each bind rebuilds the child adapter and the grid
 * decoration.
 */
package com.player.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.recyclerview.widget.GridLayoutManager
import com.player.ui.R
import com.player.ui.databinding.PlayeruiItemScoreListBinding
import com.player.ui.inter.ScoreItemClickListener
import com.youdao.aicommon.bean.QuestionBean
import com.youdao.aicommon.view.ry.GirdItemDecoration
import com.youdao.seniorbase.utils.DensityUtils

/**
 * @description: 评分view本地adapter
 *      考虑到整体数据一致性，这里可以再优化为：
 *      支持视频或者接口返回的questionBean的对象键值对解析
 */
class ScoreViewAdapter(data: MutableList<QuestionBean>?, private val mCriterionListener: ScoreItemClickListener) :
    BaseQuickAdapter<QuestionBean, BaseDataBindingHolder<PlayeruiItemScoreListBinding>>(
        R.layout.playerui_item_score_list, data
    ) {
    /**
     * Overwritten on each bind; holds only the last bound row's binding.
     */
    private lateinit var mBinding : PlayeruiItemScoreListBinding

    override fun convert(holder: BaseDataBindingHolder<PlayeruiItemScoreListBinding>, item: QuestionBean) {
        mBinding = holder.dataBinding?: return

        mBinding.tvNum.text = item.num
        mBinding.tvTitle.text = item.question

        val childAdapter = ScoreCriterionAdapter(item, mCriterionListener)
        mBinding.rv.adapter = childAdapter
        // Vertical scrolling is turned off so the option grid does not scroll inside the outer
        // list.
        mBinding.rv.layoutManager = object : GridLayoutManager(context, 3){
            override fun canScrollVertically(): Boolean = false
        }
        // The previous decoration is kept in the tag and removed first, otherwise each rebind of a
        // recycled row would add another column spacing on top.
        if (mBinding.rv.tag is GirdItemDecoration) {
            mBinding.rv.removeItemDecoration(mBinding.rv.tag as GirdItemDecoration)
        }
        val decoration = GirdItemDecoration.Builder()
            .span(3)
            .columnSpace(DensityUtils.dp2px(context, 14f))
            .build()
        mBinding.rv.addItemDecoration(decoration)
        mBinding.rv.tag = decoration
        childAdapter.setList(item.optionBeans)
    }
}
