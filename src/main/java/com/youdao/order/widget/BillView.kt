/*
 * Shows an order bill made of an optional video-cost block, an optional service-plan block, the
 * deduction total and an optional refund row. Every constructor inflates OrderBillViewBinding once
 * into this view. setView then fills the texts and switches each group's visibility from the
 * values passed. Because each call sets every group's visibility again, it can be called
 * repeatedly to refresh the bill.
 */
package com.youdao.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.youdao.order.R
import com.youdao.order.bean.order.ServiceCost
import com.youdao.order.bean.order.VideoCost
import com.youdao.order.databinding.OrderBillViewBinding
import com.quanevan.uitls.DoubleUtil

class BillView : LinearLayout {
    private lateinit var binding: OrderBillViewBinding
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = OrderBillViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Money arrives as Long in hundredths and is divided by 100.0 before formatting. For example,
     * a realPayAmount of 1250 reaches DoubleUtil.getDouble as 12.5. A null videoCost or
     * serviceCost hides its whole group instead of showing empty fields.
     */
    @SuppressLint("SetTextI18n")
    fun setView(
        videoCost: VideoCost?,
        serviceCost: ServiceCost?,
        deduceAmount: Long,
        alreadyRefundAmount: Long?,
        isComplete: Boolean = false
    ) {
        videoCost?.let {
            binding.groupKv.visibility = VISIBLE
            binding.tvKvRealPrice.text = "¥${DoubleUtil.getDouble(it.realPayAmount / 100.0)}"
            binding.tvKvVideoNum.text = "${it.priceVideoCount}个"
            binding.tvKvVideoCost.text = "${it.costVideoCount}个"
            binding.tvKvDeduce.text = "-¥${DoubleUtil.getDouble(it.deduceAmount / 100.0)}"
        } ?: run {
            binding.groupKv.visibility = GONE
        }
        serviceCost?.let {
            binding.groupPlan.visibility = VISIBLE
            binding.tvPlanRealPrice.text = "¥${DoubleUtil.getDouble(it.realPayAmount / 100.0)}"
            binding.tvPlanServiceDay.text = "${it.serviceDayCount}天"
            binding.tvPlanCost.text = "${it.costDayCount}天"
            binding.tvPlanDeduce.text = "-¥${DoubleUtil.getDouble(it.deduceAmount / 100.0)}"
        } ?: run {
            binding.groupPlan.visibility = GONE
        }
        // isComplete only chooses the caption above the deduction total: the real-deduction string
        // when true, the estimated one otherwise.
        if (isComplete) {
            binding.tvInfo2.text = context.getString(R.string.order_real_deductions_amount_total)
        } else {
            binding.tvInfo2.text = context.getString(R.string.order_estimated_deductions_amount_total)
        }
        binding.tvDeducePrice.setMoneyText(DoubleUtil.getDouble(deduceAmount / 100.0))
        // The refund row appears only for a non-null, non-zero amount. Both null and 0L hide the
        // whole group.
        if (alreadyRefundAmount != null && alreadyRefundAmount != 0L) {
            binding.groupRefund.visibility = VISIBLE
            binding.tvRefundPrice.setMoneyText(DoubleUtil.getDouble(alreadyRefundAmount / 100.0))

        } else {
            binding.groupRefund.visibility = GONE
        }
    }
}
