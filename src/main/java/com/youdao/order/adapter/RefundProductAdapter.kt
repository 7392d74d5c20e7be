/*
 * Binds refund product rows through a data-binding holder. Each row shows a cover image with a
 * default drawable, the title, teacher names joined with slashes, and a card-type label styled by
 * cardType.code. The price and its info line are shown only when realAmount is present. Each
 * convert call stores the holder's binding in mBinding and reads only the current item.
 */
package com.youdao.order.adapter

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.order.R
import com.youdao.order.bean.order.RefundProductInfo
import com.youdao.order.databinding.OrderItemRefundProductBinding
import com.youdao.order.manager.IntentManager
import com.quanevan.uitls.DoubleUtil

/**
 * 退款商品列表适配器
 */
class RefundProductAdapter(datas: MutableList<RefundProductInfo>?,
                           val isExpansion: Boolean = false) :
    BaseQuickAdapter<RefundProductInfo, BaseDataBindingHolder<OrderItemRefundProductBinding>>
        (R.layout.order_item_refund_product, datas), LoadMoreModule {

    /**
     * Reassigned on every convert, so it holds the binding of the most recently bound holder.
     */
    private lateinit var mBinding: OrderItemRefundProductBinding

    override fun convert(holder: BaseDataBindingHolder<OrderItemRefundProductBinding>,
                         item: RefundProductInfo) {
        // The double-bang throws if the holder has no data binding, so the item layout must be a
        // data-binding layout.
        mBinding = holder.dataBinding!!

        Glide.with(mBinding.ivProductImg)
            .load(item.detailHeaderImage)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(mBinding.ivProductImg)

        mBinding.tvProductTitle.text = item.name
        //拼接老师名称
        val teachers = item.authors
        val teacherNames = StringBuilder()
        if (!teachers.isNullOrEmpty()) {
            for ((index, teacher) in teachers.withIndex()) {
                // Each author is passed through StringSubUtil.subStr with 4 before joining.
                // Example: authors A, B and C give "A/B/C", and null or empty authors give an
                // empty string.
                val teacherName = StringSubUtil.subStr(teacher, 4)
                if (index == teachers.lastIndex) {
                    teacherNames.append(teacherName)
                } else {
                    teacherNames.append(teacherName +"/")
                }
            }
        }
        mBinding.tvTeacher.text = teacherNames.toString()

        val productLabel: String = item.cardType.desc
        mBinding.tvProductLabel.text = productLabel

        // Card type code 1 gets the experience background and the B96E38 colour; every other code
        // gets the default label and 4D5A87.
        if (item.cardType.code == 1) {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label_experience)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(context, R.color.order_color_B96E38))
        } else {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(context, R.color.order_color_4D5A87))
        }

        val realAmount = item.realAmount
        if (realAmount != null) {
            // The amount is divided by 100.0 before formatting. Example: a realAmount of 1990
            // becomes 19.9, which is then passed to DoubleUtil.getDouble.
            var money = realAmount / 100.0
            val price = DoubleUtil.getDouble(money)

            mBinding.productMoneyText.setMoneyText(price)
            mBinding.tvRealInfo.visibility = View.VISIBLE
            mBinding.productMoneyText.visibility = View.VISIBLE
        } else {
            // A null amount hides both the price and its info line, so a recycled row does not
            // keep the previous price.
            mBinding.productMoneyText.visibility = View.GONE
            mBinding.tvRealInfo.visibility = View.GONE
        }

    }

    /**
     * Opens the deductions info screen for one item with false as the last argument. The adapter's
     * context must be an Activity for the cast to succeed.
     */
    private fun showDeductionsInfo(info: RefundProductInfo) {
        IntentManager.startDeductionsInfoActivity(context as Activity,
            info, false)
    }
}
