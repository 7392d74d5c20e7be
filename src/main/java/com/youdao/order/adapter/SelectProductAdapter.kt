/*
 * Lists an order's products for the user to choose for return, with load-more support. convert
 * loads the product image with Glide, joins the author names with slashes, and styles the
 * card-type label. It also shows the paid amount divided by 100 and picks the selection icon from
 * isSelect. The item's productRefundOption then splits rows into two cases. Refundable rows stay
 * fully opaque, show the selection icon and get the adapter's click binding again. Other rows dim
 * to half alpha, show failMessage in place of the icon, and get an empty click listener.
 */
package com.youdao.order.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.order.R
import com.youdao.order.bean.order.SelectProductInfo
import com.youdao.order.databinding.OrderItemSelectProductBinding
import com.quanevan.uitls.DoubleUtil

/**
 * 描述  ：选择需要退货的商品
 */
internal class SelectProductAdapter(datas: MutableList<SelectProductInfo>?) :
    BaseQuickAdapter<SelectProductInfo, BaseDataBindingHolder<OrderItemSelectProductBinding>>(
        R.layout.order_item_select_product, datas), LoadMoreModule {

    /**
     * Overwritten on each convert call, so it only refers to the row currently being bound.
     */
    private lateinit var mBinding: OrderItemSelectProductBinding

    override fun convert(
        holder: BaseDataBindingHolder<OrderItemSelectProductBinding>,
        item: SelectProductInfo,
    ) {
        mBinding = holder.dataBinding!!
        val ivProduct: ImageView = mBinding.ivProductImg
        // The same default drawable serves while loading, on a failed load and for a null image
        // source.
        Glide.with(ivProduct)
            .load(item.detailHeaderImage)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(ivProduct)
        //课程
        mBinding.tvProductTitle.setText(item.name)
        //老师
        val authors = item.authors
        // Each author passes through StringSubUtil.subStr with 4, and all but the last get a
        // trailing slash. For example, two authors A and B give "A/B", while a null or empty list
        // leaves the text empty.
        val sb = StringBuilder()
        if (!authors.isNullOrEmpty()) {
            for (i in authors.indices) {
                var s: String = StringSubUtil.subStr(authors.get(i), 4)
                if (i == authors.lastIndex) {
                    sb.append(s)
                } else {
                    s = "$s/"
                    sb.append(s)
                }
            }
        }
        mBinding.tvTeacher.setText(sb.toString())
        //设置标签
        mBinding.tvProductLabel.setText(item.cardType.desc)
        // Only card code 1 gets the B96E38 style; every other code, including unknown ones, gets
        // the 4D5A87 style.
        if (item.cardType.code == 1) {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label_experience)
            mBinding.tvProductLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_B96E38
                )
            )
        } else {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label)
            mBinding.tvProductLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_4D5A87
                )
            )
        }
        //实付金额
        val realPayAmount = item.realPayAmount
        // A null amount makes the price INVISIBLE rather than GONE, so the row keeps its layout
        // space. A value of 990 would show as the result of DoubleUtil.getDouble(9.9) after ¥.
        if (realPayAmount != null) {
            val amount: Double = realPayAmount / 100.00
            mBinding.productMoneyText.text = "¥" + DoubleUtil.getDouble(amount)
            mBinding.productMoneyText.visibility = View.VISIBLE
        } else {
            mBinding.productMoneyText.visibility = View.INVISIBLE
        }
        //是否被选择
        if (item.isSelect) {
            mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_select)
        } else {
            mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_normal)
        }
        // Every view's alpha and visibility is reset in both branches, so a recycled row never
        // carries over the dimmed or hidden state of its previous item.
        if (item.productRefundOption.canRefund) {
            mBinding.ivProductImg.alpha = 1.0f
            mBinding.ivSelect.alpha = 1.0f
            mBinding.productMoneyText.alpha = 1.0f
            mBinding.tvProductLabel.alpha = 1.0f
            mBinding.tvTeacher.alpha = 1.0f
            mBinding.tvProductTitle.alpha = 1.0f
            mBinding.tvReason.alpha = 1.0f
            mBinding.ivSelect.visibility = View.VISIBLE
            mBinding.tvReason.visibility = View.GONE
            // Gives back the adapter's item click that a non-refundable use of this row replaced.
            bindViewClickListener(holder, holder.itemViewType)
        } else {
//            ivProduct-> 商品图片
//            productMoneyText-> 商品价格
//            tvProductLabel-> 商品类型
//            tvTeacher-> 教师
//            tvProductTitle-> 课程标题
//            tvReason-> 不能退货原因
            mBinding.ivProductImg.alpha = 0.5f
            mBinding.ivSelect.alpha = 0.5f
            mBinding.productMoneyText.alpha = 0.5f
            mBinding.tvProductLabel.alpha = 0.5f
            mBinding.tvTeacher.alpha = 0.5f
            mBinding.tvProductTitle.alpha = 0.5f
            // The reason text stays fully opaque while the rest of the row drops to 0.5, so the
            // failure message reads clearly.
            mBinding.tvReason.alpha = 1.0f
            mBinding.ivSelect.visibility = View.GONE
            mBinding.tvReason.visibility = View.VISIBLE
            mBinding.tvReason.text = item.productRefundOption.failMessage
            // An empty listener consumes taps on the whole row, so tapping a product that cannot
            // be refunded does nothing.
            holder.itemView.setOnClickListener { }
        }
    }
}
