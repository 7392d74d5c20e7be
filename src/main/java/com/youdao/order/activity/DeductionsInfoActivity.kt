/*
 * Shows a dialog-style breakdown of one product's refund, built from the refundProductInfo and
 * isSuccess extras. initView wires the close and instructions clicks and then reads the extras
 * into fields. initData reads those fields to fill the image, title, authors, label, bill view and
 * money amounts. initData therefore depends on initView having already run initIntent.
 */
package com.youdao.order.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.order.R
import com.youdao.order.bean.order.RefundProductInfo
import com.youdao.order.databinding.OrderActivityDeductionsInfoBinding
import com.youdao.order.utils.OrderUtils
import com.quanevan.uitls.DoubleUtil
import com.youdao.seniorbase.base.BaseDialogActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class DeductionsInfoActivity :
    BaseDialogActivity<NoViewModel, OrderActivityDeductionsInfoBinding>() {

    override fun initData() {
        // Without a product extra, every view keeps its layout defaults.
        val product = refundProductInfo ?: return
        val imageView: ImageView = mBinding.ivProductImg
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(imageView).load(product.detailHeaderImage)
        // The same default drawable covers loading, a failed load and a null image URL.
        requestBuilder.placeholder(R.drawable.base_product_default)
        requestBuilder.error(R.drawable.base_product_default)
        requestBuilder.fallback(R.drawable.base_product_default)
        requestBuilder.into(imageView)
        mBinding.tvProductTitle.text = product.name
        val authors = product.authors
        val builder = StringBuilder()
        if (authors != null && authors.isNotEmpty()) {
            for (i in authors.indices) {
                // Each author name goes through StringSubUtil.subStr with 4, and names are joined
                // with "/" and no trailing slash. For example, three names A, B and C give
                // "A/B/C". With no authors, the teacher text is left untouched.
                val name = StringSubUtil.subStr(authors[i], 4)
                if (i == authors.lastIndex) {
                    builder.append("$name")
                } else {
                    builder.append("$name/")
                }
            }
            mBinding.tvTeacher.text = builder.toString()
        }
        mBinding.tvProductLabel.text = product.cardType.desc
        // Only cardType code 1 gets the experience-style background and text color; any other code
        // gets the default style.
        if (product.cardType.code == 1) {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label_experience)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(this, R.color.order_color_B96E38))
        } else {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(this, R.color.order_color_4D5A87))
        }

        // isSuccess picks the real or the estimated refund caption, and the same flag is passed to
        // the bill view.
        if (isSuccess) {
            mBinding.tvReturnHint.text = getString(R.string.order_real_refund_amount)
        } else {
            mBinding.tvReturnHint.text = getString(R.string.order_estimated_refund_amount)
        }
        mBinding.billView.setView(
            product.videoCost,
            product.serviceCost,
            product.deduceAmount,
            product.alreadyRefundAmount,
            isSuccess
        )
        product.realAmount?.let {
            // Amounts are in hundredths, so a realAmount of 12345 becomes 123.45 before
            // DoubleUtil.getDouble. When realAmount is null, this money text is left unset.
            val str = DoubleUtil.getDouble(it / 100.0)
            mBinding.productMoneyText.setMoneyText(str)
        }
        // refundAmount is always shown and uses the same division by 100.0.
        mBinding.predictPrice.setMoneyText(DoubleUtil.getDouble(product.refundAmount / 100.0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initClick()
        initIntent()
    }

    private var refundProductInfo: RefundProductInfo? = null
    /**
     * Reads false when the extra is absent, which selects the estimated-refund caption.
     */
    private var isSuccess = false

    private fun initIntent() {
        refundProductInfo =
            intent.getSerializableExtra("refundProductInfo") as? RefundProductInfo
        isSuccess = intent.getBooleanExtra("isSuccess", false)
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        // Tapping the empty area closes the dialog just as the close icon does.
        mBinding.viewEmpty.setOnClickListener {
            finish()
        }
        mBinding.ivInstructions.setOnClickListener { view ->
            view.determineTriggerSingleClick {
                OrderUtils.showAfterRulesDialog(this, it!!)
            }
        }
    }
}
