/*
 * Collects a refund request for one order. The order id and selected product ids come from the
 * intent, and a refund preview is requested from the view model. When the preview arrives, the
 * products, estimated amount and reason list are shown. The stored preview gates both the reason
 * picker and submission, and the reason code set by the dialog callback must exist before
 * submitting. A true create result shows a toast, posts an OrderStatusEvent on "orderStatus" and
 * closes the screen, while a network error swaps the content for a retry view that requests the
 * preview again.
 */
package com.youdao.order.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.order.R
import com.youdao.order.adapter.RefundProductAdapter
import com.youdao.order.bean.order.RefundCreateBody
import com.youdao.order.bean.order.RefundPreview
import com.youdao.order.bean.order.RefundPreviewBody
import com.youdao.order.databinding.ActivityOrderReturnApplyBinding
import com.youdao.order.dialog.ReturnReasonDialog
import com.youdao.order.utils.OrderUtils
import com.youdao.order.viewmodel.ReturnApplyViewModel
import com.youdao.pay.event.OrderStatusEvent
import com.quanevan.uitls.DoubleUtil
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class ReturnApplyActivity: BaseActivity<ReturnApplyViewModel, ActivityOrderReturnApplyBinding>() {
    /**
     * -1 means the extra was absent; getRefundPreview then sends no request, so no preview loads
     * and the reason and submit taps do nothing.
     */
    private var orderId: Long = -1
    private var productIds: LongArray? = null
    /**
     * Stays null until a reason is picked in the dialog; submit shows a toast and stops while it
     * is null.
     */
    private var reasonCode: Int ?= null
    private var refundPreview: RefundPreview? = null
    /**
     * Built on the first reason tap and reused afterwards, so its reason list comes from the
     * preview held at that moment.
     */
    private var dialog: ReturnReasonDialog? = null

    override fun statusBarColorId(): Int = R.color.order_color_F4F5FC

    override fun layoutId(): Int = R.layout.activity_order_return_apply

    override fun isActivityDarkMode() = false

    override fun readIntent() {
        orderId = intent.getLongExtra("orderId", -1)
        productIds = intent.getLongArrayExtra("productIds")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        setListener()
        initLiveData()
    }

    override fun initData() {
        getRefundPreview()
    }

    private fun initToolbar() {
        mBinding.apply {
            toolbar.setTitle(getString(R.string.order_return_apply))
            toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.order_color_F4F5FC))

            etDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only updates the counter label with the current length against 200.
                    tvDescNum.setText("${s?.length}/200")
                }
            })
        }
    }

    private fun setListener() {
        mBinding.apply {
            ivInstructions.setOnClickListener {
                it.determineTriggerSingleClick {
                    OrderUtils.showAfterRulesDialog(this@ReturnApplyActivity, ivInstructions)
                }
            }
            tvReason.setOnClickListener {
                it.determineTriggerSingleClick {
                    // Taps before the preview has loaded are ignored, because the reason list is
                    // read from the preview.
                    val preview = refundPreview ?: return@determineTriggerSingleClick
                    // An existing dialog is reshown only when hidden and is never rebuilt here.
                    dialog?.let {
                        if (!it.isShowing) {
                            dialog?.showPopupWindow()
                        }
                        return@determineTriggerSingleClick
                    }

                    dialog = ReturnReasonDialog(this@ReturnApplyActivity) { reason ->
                        tvReason.text = reason.desc
                        reasonCode = reason.code
                        // The button background changes only once a reason has been chosen.
                        tvSubmit.setBackgroundResource(R.drawable.order_btn_pay_bg)
                    }
                    dialog?.initView(preview.refundInfo.reason)

                    dialog?.showPopupWindow()
                }
            }
            tvSubmit.setOnClickListener {
                it.determineTriggerSingleClick {
                    if (reasonCode == null) {
                        OrderUtils.toastCustom(
                            this@ReturnApplyActivity,
                            getString(R.string.order_please_select_refund_reason)
                        )
                        return@determineTriggerSingleClick
                    }

                    // Without a loaded preview nothing is sent; the refund amount is taken from
                    // the preview, not from user input.
                    refundPreview?.let {
                        val desc = etDesc.text.toString()
                        // The description is passed only when non-empty; otherwise the constructor
                        // without it is used.
                        val body = if (desc.isEmpty()) {
                            RefundCreateBody(
                                orderId, reasonCode!!,
                                it.refundInfo.refundAmount, productIds!!.toMutableList()
                            )
                        } else {
                            RefundCreateBody(
                                orderId,
                                reasonCode!!,
                                it.refundInfo.refundAmount,
                                productIds!!.toMutableList(),
                                desc
                            )
                        }

                        mViewModel.createRefund(body)
                    }
                }
            }
        }
    }

    private fun initLiveData() {
        mViewModel.run {
            refundPreviewLiveData.observe(this@ReturnApplyActivity) {
                // Saved so the reason and submit handlers can read it later.
                this@ReturnApplyActivity.refundPreview = it
                showProduct(it!!)

                mBinding.apply {
                    nsvRefund.visibility = View.VISIBLE
                    orderDetailLlBtn.visibility = View.VISIBLE
                    // Hides the retry view that showNetError may have shown.
                    nvNetWork.visibility = View.GONE

                    // The hint row appears only when the preview reports hasExpandProduct.
                    if (it.hasExpandProduct) {
                        llHint.visibility = View.VISIBLE
                    } else {
                        llHint.visibility = View.GONE
                    }
                }
            }

            createRefundLiveData.observe(this@ReturnApplyActivity) {
                // A false value does nothing, so the user stays on the form and can submit again.
                if (it) {
                    OrderUtils.toastCustom(
                        this@ReturnApplyActivity,
                        getString(R.string.order_submit_success)
                    )
                    // Posted so other observers of "orderStatus" learn that an order's status
                    // changed.
                    LiveEventBus.get<OrderStatusEvent>("orderStatus")
                        .post(OrderStatusEvent())
                    finish()
                }
            }
        }
    }

    private fun showProduct(preview: RefundPreview) {
        // The layout manager and adapter are created again on every preview emission, replacing
        // the earlier list.
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        val adapter = RefundProductAdapter(preview.productInfos.toMutableList(), preview.hasExpandProduct)
        mBinding.rvProduct.setHasFixedSize(true)
        mBinding.rvProduct.isNestedScrollingEnabled = false
        mBinding.rvProduct.adapter = adapter

        // refund amount is in cents
        val price = preview.refundInfo.refundAmount.div(100.0)
        // For example, a refundAmount of 1990 becomes 19.9 before DoubleUtil.getDouble formats it
        // for display.
        mBinding.predictPrice.setMoneyText(DoubleUtil.getDouble(price))
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        // Only when the event asks for the network view are the content and buttons hidden;
        // otherwise only the base handling runs.
        if (event.isShowErrorNet) {
            mBinding.apply {
                nsvRefund.visibility = View.GONE
                orderDetailLlBtn.visibility = View.GONE
                nvNetWork.run {
                    visibility = View.VISIBLE
                    showNetFailView()
                    setBtnOnClick {
                        // A retry requests the preview again, and its observer then restores the
                        // content views.
                        getRefundPreview()
                    }
                }
            }
        }
    }

    private fun getRefundPreview() {
        // Skips the request when no order id was passed.
        if (orderId != -1L) {
            val body = RefundPreviewBody(orderId, productIds!!.toMutableList())
            mViewModel.refundPreview(body)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
