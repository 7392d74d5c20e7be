/*
 * Binds each coupon row. The selection marker follows item.isSelect, and the threshold and
 * discount amounts are divided by 100 before formatting. The expiry time is placed in a localized
 * string, and poolLimit fills an expandable text view that goes back to one line when collapsed.
 */
package com.youdao.selling.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quanevan.uitls.DoubleUtil
import com.youdao.selling.R
import com.youdao.selling.bean.order.AvailableDetailBean
import com.youdao.selling.databinding.ItemCouponBinding
import com.youdao.tools.DateUtils

class CouponAdapter(data: MutableList<AvailableDetailBean>) :
    BaseQuickAdapter<AvailableDetailBean, BaseDataBindingHolder<ItemCouponBinding>>(R.layout.item_coupon, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCouponBinding>, item: AvailableDetailBean) {
        // The !! throws if the holder was created without a data binding for item_coupon.
        val binding = holder.dataBinding!!
        binding.couponSelect.isSelected = item.isSelect
        // Integer amounts are divided by 100 before formatting, so a threshold of 5000 reaches
        // DoubleUtil.getDouble as 50.0; exempt on the next line follows the same rule.
        binding.couponAddition.text = String.format(context.getString(R.string.selling_coupon_reduction), DoubleUtil.getDouble(item.threshold / 100.0))
        binding.couponPrice.setMoneyText(DoubleUtil.getDouble(item.exempt / 100.0))
        binding.couponDuration.text = String.format(context.getString(R.string.selling_coupon_available_time), DateUtils.getDateTime(item.expireTime))
        binding.expandTextView.text = item.poolLimit
        // Collapsing sets maxLines back to 1, so the limits text shows a single line whenever it
        // is not expanded.
        binding.expandTextView.setOnExpandStateChangeListener { textView, isExpanded ->
            if (!isExpanded) {
                textView.maxLines = 1
            }
        }
    }
}
