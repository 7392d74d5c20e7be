/*
 * Shows the detail of one refund request. readIntent takes the refund, product and order ids;
 * initData asks the view model for the detail; the refundDetailLiveData observer then fills the
 * toolbar, the status timeline and the product card. The timeline keeps every flow entry in
 * originList but shows list, which holds either the first entry or all of them, and the expand
 * toggle swaps between the two. The bottom button either cancels the refund or opens a call
 * dialog. A successful cancel posts an orderStatus event and closes the screen, while a network
 * error hides the content and offers a retry.
 */
package com.youdao.order.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.order.R
import com.youdao.order.adapter.RefundStatusAdapter
import com.youdao.order.bean.order.FlowStatuses
import com.youdao.order.bean.order.RefundDetail
import com.youdao.order.databinding.ActivityOrderReturnDetailBinding
import com.youdao.order.manager.IntentManager
import com.youdao.order.utils.OrderUtils
import com.youdao.order.viewmodel.ReturnDetailViewModel
import com.youdao.order.widget.RefundStatusItemDecoration
import com.youdao.pay.event.OrderStatusEvent
import com.quanevan.uitls.DoubleUtil
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class ReturnDetailActivity : BaseActivity<ReturnDetailViewModel, ActivityOrderReturnDetailBinding>() {
    /**
     * Refund id; stays -1 when the intent lacks the extra, and getRefundDetail then sends no
     * request.
     */
    private var id = -1L

    private var productId = -1L

    private var orderId = -1L

    private lateinit var adapter: RefundStatusAdapter

    /**
     * 退款详情对象
     */
    private var refundDetail: RefundDetail? = null

    /**
     * Backing list shared by the adapter and the item decoration; it is only changed in place, so
     * both keep seeing the same object after clear and add.
     */
    private val list = mutableListOf<FlowStatuses>()

    /**
     * Full flow from the last loaded detail; replaced by showStatus on each delivery, while list
     * holds the visible subset.
     */
    private var originList = mutableListOf<FlowStatuses>()

    /**
     * 客服电话
     */
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE


    override fun statusBarColorId(): Int {
        return R.color.order_color_F4F5FC
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_return_detail
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    override fun readIntent() {
        id = intent.getLongExtra("id", -1L)
        productId = intent.getLongExtra("productId", -1L)
        orderId = intent.getLongExtra("orderId", -1L)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        setListener()
        initLiveData()
    }

    override fun initData() {
        getRefundDetail()
    }


    private fun initToolbar() {
        val toolbar = mBinding.toolbar
        toolbar.title = getString(R.string.order_return_detail)
        toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.order_color_F4F5FC))
    }

    @SuppressLint("SetTextI18n")
    private fun setListener() {
        mBinding.ivInstructions.setOnClickListener {
            it.determineTriggerSingleClick {
                OrderUtils.showAfterRulesDialog(this, it)
            }
        }

        mBinding.ivInstructions2.setOnClickListener {
            it.determineTriggerSingleClick {
                OrderUtils.showAfterRulesDialog(this, it, true)
            }
        }

        mBinding.tvSubmit.setOnClickListener {
            it.determineTriggerSingleClick {
                refundDetail?.run {
                    // The head of the flow decides the action: code 1 cancels the refund by its
                    // id. Any other code, or an empty flow list, opens the call dialog. Nothing
                    // happens before the detail has loaded, because refundDetail is still null.
                    if (refundInfo.flowStatuses.firstOrNull()?.code == 1) {
                        mViewModel.cancelRefund(id)
                    } else {
                        val customDialog = KeDialogShort(this@ReturnDetailActivity, R.style.DialogTheme)
                        customDialog.run {
                            setTitle(clientServerPhone)
                            setNegativeButton(getString(R.string.cancel)) {}
                            setPositiveButton("呼叫") { OrderUtils.call(this@ReturnDetailActivity) }
                            show()
                        }

                    }
                }

            }
        }

        // Toggles between collapsed and expanded: with more than one visible entry it shrinks to
        // originList's first item, otherwise it restores all of them. With three flow entries,
        // taps go from 1 to 3 to 1 visible rows. The collapse branch reads originList[0], so it
        // relies on originList not being empty.
        mBinding.tvStatusExpand.setOnClickListener {
            if (list.size > 1) {
                list.run {
                    clear()
                    add(originList[0])
                    mBinding.tvStatusExpand.text = "查看全部"
                    mBinding.tvStatusExpand.setDrawableRight(ContextCompat.getDrawable(this@ReturnDetailActivity, R.drawable.order_icon_expand))
                }
            } else {
                list.run {
                    clear()
                    addAll(originList)
                    mBinding.tvStatusExpand.text = "收起"
                    mBinding.tvStatusExpand.setDrawableRight(ContextCompat.getDrawable(this@ReturnDetailActivity, R.drawable.order_icon_pack_up))
                }
            }
            // The adapter holds the same list object, so a full refresh is enough to redraw after
            // the in-place change.
            adapter.notifyDataSetChanged()
        }

    }


    private fun showDeductionsInfo() {
        refundDetail?.run {
            // Success here means the head status code is 4 or 5, the same codes for which
            // showStatus labels the amount as the real refund amount; originList must not be
            // empty.
            val isSuccess = originList[0].code == 4 || originList[0].code == 5
            IntentManager.startDeductionsInfoActivity(this@ReturnDetailActivity, productInfo, isSuccess)
        }
    }

    private fun initLiveData() {
        mViewModel.cancelRefundLiveData.observe(this) {
            // Only a true result reacts; a false value leaves the screen open with no message.
            if (it) {
                OrderUtils.toastCustom(this, getString(R.string.order_undo_success))
                // Other screens listening on the orderStatus key get the change before this one
                // finishes.
                LiveEventBus.get<OrderStatusEvent>("orderStatus").post(OrderStatusEvent())
                finish()
            }
        }
        mViewModel.refundDetailLiveData.observe(this) {
            refundDetail = it
            // The value is asserted non-null. refundDetail is stored first so the click handlers
            // can use it, and showStatus then rebuilds list and originList before the expand
            // toggle is used again.
            showRight(it!!)
            showStatus(it)
            showProduct(it)
            when (it.refundInfo.hasExpandProduct) {
                true -> {
                    mBinding.ivInstructions2.visibility = View.VISIBLE
                    mBinding.tvRealPriceName.setTextColor(ContextCompat.getColor(this, R.color.order_color_FA4B3E))
                }
                false -> {
                    mBinding.ivInstructions2.visibility = View.GONE
                    mBinding.tvRealPriceName.setTextColor(ContextCompat.getColor(this, R.color.order_color_1F242E))
                }
            }
            // Reverses what showNetError hides, so a retry that succeeds brings the content back.
            mBinding.nsvDetail.visibility = View.VISIBLE
            mBinding.llBtn.visibility = View.VISIBLE
            mBinding.nvNetWork.visibility = View.GONE
        }
    }

    private fun showRight(detail: RefundDetail) {
        // The right button is set only when records exist; no branch here clears it if a later
        // load reports none.
        if (detail.refundInfo.hasRefundRecords) {
            mBinding.toolbar.run {
                setRightButtonText("退款记录")
                setRightButtonTextColor(ContextCompat.getColor(this@ReturnDetailActivity, R.color.order_color_1F242E))
                setOnRightClickListener {
                    it.determineTriggerSingleClick {
                        IntentManager.startReturnRecordActivity(this@ReturnDetailActivity, orderId, productId)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showProduct(detail: RefundDetail) {
        mBinding.tvOrderNumName.text = detail.orderInfo.outerId
        Glide.with(mBinding.ivProductImg).load(detail.productInfo.detailHeaderImage).placeholder(R.drawable.base_product_default).error(R.drawable.base_product_default).fallback(R.drawable.base_product_default).into(mBinding.ivProductImg)
        mBinding.tvProductTitle.text = detail.productInfo.name
        mBinding.tvProductLabel.text = detail.productInfo.cardType.desc
        if (detail.productInfo.cardType.code == 1) {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label_experience)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(this, R.color.order_color_B96E38))
        } else {
            mBinding.tvProductLabel.setBackgroundResource(R.drawable.bg_order_list_label)
            mBinding.tvProductLabel.setTextColor(ContextCompat.getColor(this, R.color.order_color_4D5A87))
        }
        var str = ""
        val buffer = StringBuilder()
        val authors = detail.productInfo.authors
        if (!authors.isNullOrEmpty()) {
            authors.run {
                // Authors are joined with "/" and no slash after the last one; for three authors
                // A, B, C the text becomes "A/B/C", each part first passed through
                // StringSubUtil.subStr with 4. If the list is null or empty, tvAutherName keeps
                // whatever text it had.
                this.indices.forEach { index ->
                    str = StringSubUtil.subStr(this[index], 4)
                    if (index == this.lastIndex) buffer.append(str) else buffer.append("$str/")
                }
                mBinding.tvAutherName.text = buffer.toString()
            }
        }
        if (detail.productInfo.realAmount != null) {
            // Amounts arrive as integers divided by 100.0, so realAmount 1990 gives 19.9 before
            // DoubleUtil.getDouble formats it. A null amount leaves the old price text in place.
            val realPrice = DoubleUtil.getDouble((detail.productInfo.realAmount)!! / 100.0)
            mBinding.tvRealPriceName.text = "¥$realPrice"
        }

        mBinding.tvReasonName.text = detail.refundInfo.reason
        // refundAmount is used without a null check and goes through the same divide-by-100 path
        // as the real price.
        val predict = DoubleUtil.getDouble(detail.productInfo.refundAmount / 100.0)
        mBinding.predictPrice.setMoneyText(predict)
    }

    @SuppressLint("SetTextI18n")
    private fun showStatus(detail: RefundDetail) {
        // Each load resets the view to the collapsed state with only the first entry, even if the
        // user had expanded the timeline.
        originList = detail.refundInfo.flowStatuses.toMutableList() //将服务端返回的全部流转信息保存下来,便于数据变化
        originList.run {
            if (isNotEmpty()) {
                if (size > 1) {
                    mBinding.tvStatusExpand.visibility = View.VISIBLE
                } else {
                    mBinding.tvStatusExpand.visibility = View.GONE
                }
                list.clear()
                list.add(first())
                mBinding.tvStatusExpand.text = "查看全部"
                mBinding.tvStatusExpand.setDrawableRight(ContextCompat.getDrawable(this@ReturnDetailActivity, R.drawable.order_icon_expand))
                mBinding.tvReturnHint.visibility = View.VISIBLE
                // Codes outside 1 to 5 leave the hint and the button text as they were.
                when (first().code) {
                    1 -> {
                        mBinding.tvReturnHint.text = getString(R.string.order_estimated_refund_amount)
                        mBinding.tvSubmit.text = getString(R.string.order_undo_submit)
                    }
                    2, 3 -> {
                        mBinding.tvReturnHint.text = getString(R.string.order_estimated_refund_amount)
                        mBinding.tvSubmit.text = getString(R.string.order_contact_service)
                    }
                    4, 5 -> {
                        mBinding.tvReturnHint.text = getString(R.string.order_real_refund_amount)
                        mBinding.tvSubmit.text = getString(R.string.order_contact_service)
                    }
                }
                mBinding.rvRefundStatus.layoutManager = LinearLayoutManager(this@ReturnDetailActivity)
                val decoration = RefundStatusItemDecoration(this@ReturnDetailActivity)
                decoration.setList(list)
                // A new adapter is made on each load, but it wraps the same list object as before.
                adapter = RefundStatusAdapter(list)
                // The decoration is added only once, so reloads do not stack copies; the first one
                // keeps working because it holds the same list object.
                if (mBinding.rvRefundStatus.itemDecorationCount == 0) {
                    mBinding.rvRefundStatus.addItemDecoration(decoration)
                }
                mBinding.rvRefundStatus.setHasFixedSize(true)
                mBinding.rvRefundStatus.isNestedScrollingEnabled = false
                mBinding.rvRefundStatus.adapter = adapter
            } else {
                mBinding.tvReturnHint.visibility = View.GONE
            }
        }

    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        // Only errors flagged isShowErrorNet swap the content for the failure view; the retry
        // button runs the same request as initData.
        if (event.isShowErrorNet) {
            mBinding.nsvDetail.visibility = View.GONE
            mBinding.llBtn.visibility = View.GONE
            mBinding.nvNetWork.visibility = View.VISIBLE
            mBinding.nvNetWork.showNetFailView()
            mBinding.nvNetWork.setBtnOnClick { getRefundDetail() }
        }
    }

    private fun getRefundDetail() {
        // The request needs a valid refund id; orderId and productId are passed on even if they
        // are still -1.
        if (id != -1L) {
            mViewModel.refundDetail(orderId, productId, id)
        }
    }

}
