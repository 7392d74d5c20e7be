/*
 * Shows refund records in a list with load-more support. For each item, convert fills one
 * data-bound row with the refund date, pay way, type and amount.
 */
package com.youdao.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.order.R
import com.youdao.order.bean.order.RefundRecordInfo
import com.youdao.order.databinding.OrderItemRefundRecordBinding
import com.quanevan.uitls.DoubleUtil

internal class RefundRecordAdapter(datas: MutableList<RefundRecordInfo>?) : BaseQuickAdapter<RefundRecordInfo, BaseDataBindingHolder<OrderItemRefundRecordBinding>>(
    R.layout.order_item_refund_record, datas), LoadMoreModule {
    /**
     * Holds the binding of whichever row was bound last; every convert call overwrites it before
     * use.
     */
    private lateinit var mBinding:OrderItemRefundRecordBinding
    override fun convert(
        holder: BaseDataBindingHolder<OrderItemRefundRecordBinding>,
        item: RefundRecordInfo,
    ) {
        // The non-null assertion throws if the holder's view carries no data binding.
        mBinding = holder.dataBinding!!
        mBinding.tvTime.text = CommonDateUtils.getDate2(item.refundDate)
        mBinding.tvWay.text = item.refundPayWay
        mBinding.tvType.text = item.refundType
        // The stored amount is divided by 100.00, so 1250 becomes 12.5 before it goes to
        // DoubleUtil.getDouble behind the ¥ sign.
        val amount: Double = item.refundAmount / 100.00
        mBinding.tvAmount.text = "¥"+DoubleUtil.getDouble(amount)
    }
}
