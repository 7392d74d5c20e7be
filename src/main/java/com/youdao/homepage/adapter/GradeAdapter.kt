/*
 * Binds each grade group row: it sets the stage title and fills the row's nested RecyclerView with
 * a ChooseLearningStageAdapter over that group's grades, laid out as a three-column grid. Every
 * nested adapter shares the one item click listener, so clicks from all groups reach the same
 * callback. The spacing decoration is kept in the RecyclerView's tag, so a recycled row swaps its
 * old decoration for a new one.
 */
package com.youdao.homepage.adapter

import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.view.ry.GirdItemDecoration
import com.youdao.homepage.R
import com.youdao.homepage.databinding.HomeGradeItemGroupBinding
import com.youdao.homepage.model.choose.ChooseGradeGroupBean
import com.youdao.seniorbase.utils.DensityUtils
import kotlin.math.roundToInt

class GradeAdapter (
    data: MutableList<ChooseGradeGroupBean>?,
    private var mItemClickListener: ChooseLearningStageAdapter.ItemClickListener
) : BaseQuickAdapter<ChooseGradeGroupBean, BaseDataBindingHolder<HomeGradeItemGroupBinding>>(
    R.layout.home_grade_item_group, data
) {
    private lateinit var mBinding: HomeGradeItemGroupBinding

    override fun convert(holder: BaseDataBindingHolder<HomeGradeItemGroupBinding>, item: ChooseGradeGroupBean) {

        mBinding = holder.dataBinding ?: return

        mBinding.tvTitle.text = item.stage

        val adapter = ChooseLearningStageAdapter(item.gradeList.toMutableList(), mItemClickListener)

        mBinding.rv.adapter = adapter
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the outer
        // list.
        mBinding.rv.layoutManager = object: GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Removing the decoration saved on an earlier bind stops a recycled row from stacking
        // decorations and adding to its gaps each time.
        if (mBinding.rv.tag is GirdItemDecoration) {
            mBinding.rv.removeItemDecoration(mBinding.rv.tag as GirdItemDecoration)
        }

        val decoration = GirdItemDecoration.Builder()
            .span(3)//每行3个
            .columnSpace(DensityUtils.dp2px(context, 12f))
            .rowSpace((10 * Resources.getSystem().displayMetrics.density).roundToInt())
            .includeLastRow(false)
            .build()

        mBinding.rv.addItemDecoration(decoration)

        mBinding.rv.tag = decoration
    }
}
