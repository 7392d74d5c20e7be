/*
 * Shows a dialog-style screen with the refund details of one order. It reads productId and orderId
 * from the intent, asks RefundRecordViewModel for the record, and fills the product image, title,
 * authors, card-type label, paid amount and refund list when refundRecordLiveData emits. When
 * orderId is missing no request is made. Tapping the close icon or viewEmpty finishes the screen.
 */
package com.youdao.order.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.order.R
import com.youdao.order.adapter.RefundRecordAdapter
import com.youdao.order.databinding.OrderActivityRefundRecordBinding
import com.youdao.order.viewmodel.RefundRecordViewModel
import com.quanevan.uitls.DoubleUtil
import com.youdao.seniorbase.base.BaseDialogActivity
import com.bumptech.glide.Glide

/**
 * ClassName:RefundRecordActivity
 * Description: // 退款详情
 */
class RefundRecordActivity :
    BaseDialogActivity<RefundRecordViewModel, OrderActivityRefundRecordBinding>() {

    /**
     * -1 marks an extra that was not supplied.
     */
    private var orderId = -1L
    private var productId = -1L

    override fun readIntent() {
        productId = intent.getLongExtra("productId", -1L)
        orderId = intent.getLongExtra("orderId", -1L)
    }

    override fun initData() {
        // Only orderId gates the request; productId is passed as read, -1 included.
        if (orderId != -1L) {
            mViewModel.refundRecord(productId, orderId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initClick()
        initLiveData()
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.viewEmpty.setOnClickListener {
            finish()
        }
    }

    private fun initLiveData() {
        mViewModel.refundRecordLiveData.observe(this) {

            // The same default image is used while loading, on a load error and for a null URL.
            Glide.with(mBinding.ivProductImg)
                .load(it.productInfo.detailHeaderImage)
                .placeholder(R.drawable.base_product_default)
                .error(R.drawable.base_product_default)
                .fallback(R.drawable.base_product_default)
                .into(mBinding.ivProductImg)

            mBinding.tvProductTitle.text = it.productInfo.name

            val authors = it.productInfo.authors
            val names = StringBuilder()
            // Each author name is shortened by StringSubUtil.subStr(name, 4) and the results are
            // joined with "/", e.g. two authors give "first/second"; with null or no authors
            // tvTeacher keeps its existing text.
            if (!authors.isNullOrEmpty()) {
                val lastIndex = authors.size - 1
                for (index in 0 until authors.size) {
                    val sub = StringSubUtil.subStr(authors[index], 4)
                    if (index == lastIndex) names.append(sub) else names.append("$sub/")
                }
                mBinding.tvTeacher.text = names.toString()
            }

            mBinding.tvProductLabel.text = it.productInfo.cardType.desc

            // code 1 is styled as an experience product
            if (it.productInfo.cardType.code == 1) {
                mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label_experience)
                mBinding.tvProductLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.order_color_B96E38
                    )
                )
            } else {
                mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label)
                mBinding.tvProductLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.order_color_4D5A87
                    )
                )
            }
            // realAmount is treated as hundredths of the currency unit, e.g. 12345 becomes 123.45
            // before DoubleUtil.getDouble formats it.
            val money = DoubleUtil.getDouble(it.productInfo.realAmount / 100.0)
            mBinding.productMoneyText.setMoneyText(money)

            // The layout manager and adapter are rebuilt on every emission, and each adapter gets
            // its own mutable copy of refundInfos.
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val refundRecordAdapter = RefundRecordAdapter(it.refundInfos.toMutableList())
            mBinding.rvList.adapter = refundRecordAdapter
        }
    }
}
