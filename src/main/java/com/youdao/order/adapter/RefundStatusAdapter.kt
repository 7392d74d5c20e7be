/*
 * Shows the status steps of a refund flow in a list with load-more support. For each step, convert
 * writes its time, status text and detail, picks a status text color from the step code, and
 * decides whether the row's trailing blank view appears. Only the row at the last data position
 * hides that view.
 */
package com.youdao.order.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.order.R
import com.youdao.order.bean.order.FlowStatuses
import com.youdao.order.databinding.OrderItemRefundStatusBinding

internal class RefundStatusAdapter(datas: MutableList<FlowStatuses>?) : BaseQuickAdapter<FlowStatuses, BaseDataBindingHolder<OrderItemRefundStatusBinding>>(
    R.layout.order_item_refund_status, datas), LoadMoreModule {
    private lateinit var mBinding:OrderItemRefundStatusBinding
    override fun convert(
        holder: BaseDataBindingHolder<OrderItemRefundStatusBinding>,
        item: FlowStatuses,
    ) {
        // The non-null assertion throws if the holder's view carries no data binding.
        mBinding = holder.dataBinding!!
        //occurTime->退款时间
        mBinding.tvReturnTime.text = CommonDateUtils.getDate2(item.occurTime)
        //showDesc->退款状态
        mBinding.tvReturnStatus.text = item.showDesc
        //详情内容说明
        mBinding.tvReturnContent.text = item.detail
        // Code 3 gets the FA4B3E color, and codes 1, 2, 4 and 5 get 1F242E. Any other code sets no
        // color, so a recycled row keeps whatever color it last had.
        when (item.code) {
            1 -> mBinding.tvReturnStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_1F242E
                )
            )
            2 -> mBinding.tvReturnStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_1F242E
                )
            )
            3 -> mBinding.tvReturnStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_FA4B3E
                )
            )
            4, 5 -> mBinding.tvReturnStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_1F242E
                )
            )
        }
        //最后一个是否显示空白区
        if (holder.layoutPosition == data.size - 1) {
            // Both branches set visibility because rows are recycled. Without the else, a row once
            // shown last would keep its blank view hidden when rebound to another position.
            mBinding.viewEmpty.visibility = View.GONE
        } else {
            mBinding.viewEmpty.visibility = View.VISIBLE
        }
    }
}
