/*
 * Shows the detail screen for one order, identified by an order number taken from the intent, and
 * loads it through the view model. Several triggers call getOrder to fetch the order: the first
 * load, pull-to-refresh, a new intent, the retry button and "orderStatus" bus events. Each bean
 * the view model publishes is stored and then drawn section by section, and status rendering goes
 * last because it decides the bottom bar. An unpaid order runs a countdown whose finish posts the
 * same "orderStatus" event this screen observes, which triggers a reload. The countdown timer and
 * the contact dialog are shared state, and a new intent or destruction cancels the timer and
 * dismisses the dialog.
 */
package com.youdao.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.BottomDialog
import com.quanevan.adapter.CommonProductAdapter
import com.quanevan.adapter.FromSource
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.view.CustomScrollView2
import com.youdao.order.R
import com.youdao.order.bean.order.OrderDetailBean
import com.youdao.order.databinding.ActivityOrderDetailBinding
import com.youdao.order.dialog.StudyManagerContactDialog
import com.youdao.order.utils.OrderUtils
import com.youdao.order.viewmodel.OrderDetailViewModel
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.pay.manager.PayIntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.StatusBarUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.tools.Toaster
import com.youdao.utils.MoneyUtils

@Route(path = "/order/activity/OrderDetailActivity")
class OrderDetailActivity : BaseActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {

    /**
     * Current order number; getOrder sends no request while it is null or blank.
     */
    private var mOrderNo: String? = null
    /**
     * Last bean drawn; the click handlers and updateBottomActions read it, so it must be set
     * before setOrderStatus runs.
     */
    private var mOrderDetailBean: OrderDetailBean? = null
    /**
     * Countdown for an unpaid order; it is cancelled before any replacement so no more than one
     * ticks at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Contact dialog currently shown, kept so a new one, a new intent or destruction can dismiss
     * it first.
     */
    private var managerDialog: BottomDialog? = null

    private var isRepeat: Boolean = false

    override fun statusBarColorId(): Int {
        return R.color.transparent
    }

    override fun readIntent() {
        // A missing extra finishes the screen and leaves an empty order number, which getOrder's
        // blank check rejects, so no request goes out.
        mOrderNo = intent.getStringExtra("orderNo") ?: run {
            finish()
            ""
        }
    }

    /**
     * Observers are registered last, after the views they write to have been set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.applySystemBarsPadding(mBinding.root, null, mBinding.container)
        setStatusBarHeight()
        initActionBar()
        initSwipeRefreshLayout()
        setListener()
        initLiveData()
    }

    override fun onResume() {
        super.onResume()
        AliLogHelper.pageEnter("订单详情页")
    }

    override fun initData() {
        // The first load passes true for both flags, while refresh, retry and bus-triggered
        // reloads use the false defaults.
        getOrder(true, true)
    }

    private fun setListener() {
        mBinding.orderDetailContactManager.setOnClickListener {
            it.determineTriggerSingleClick {
                // With no usable order number the click does nothing; the request is only sent
                // when the loaded bean reports a study manager, and its reply arrives through
                // studyManagerDetailEvent.
                val orderNo = mOrderNo?.takeIf { no -> no.isNotBlank() } ?: return@determineTriggerSingleClick
                if (mOrderDetailBean?.hasStudyManager == true) {
                    mViewModel.getStudyManagerOrderDetail(orderNo)
                }
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.orderDetailSubmit.setOnClickListener {
            it.determineTriggerSingleClick {
                val orderDetailBean =
                    this.mOrderDetailBean ?: return@determineTriggerSingleClick
                // Payment can only start for status 1 (unpaid) and only when a real pay amount is
                // present.
                if (orderDetailBean.orderStatus == 1) {
                    orderDetailBean.orderInfo?.realPayAmount?.let {
                        // Item details come from the first goods entry; teacher names are joined
                        // with "、", and toString turns a missing value into the text "null". The
                        // study-manager flag is true if the order or any goods entry says so.
                        PayIntentManager.startPayActivity(
                            this,
                            orderDetailBean.orderNo,
                            payPrice = it,
                            skuId = orderDetailBean.goodsList?.getOrNull(0)?.skuId,
                            itemName = orderDetailBean.goodsList?.firstOrNull()?.name.toString(),
                            itemId = orderDetailBean.goodsList?.firstOrNull()?.spuId.toString(),
                            itemOwner = orderDetailBean.goodsList?.firstOrNull()?.teachers
                                ?.mapNotNull { teacher -> teacher.name }?.joinToString("、").toString(),
                            projectName = orderDetailBean.goodsList?.firstOrNull()?.businessType?.name.toString(),
                            hasStudyManagerGoods = orderDetailBean.hasStudyManager == true
                                    || orderDetailBean.goodsList?.any { goodsBean -> goodsBean.isStudyManager } == true
                        )
                        AliLogHelper.clickLog("订单详情页", "立即支付")
                    }
                }
            }
        }
        // Copies the text currently displayed, not the bean value, under a label from string
        // resources.
        mBinding.tvOrderDetailNumCopy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(
                ClipData.newPlainText(
                    getString(R.string.order_order_num),
                    mBinding.orderDetailNum.text
                )
            )
            Toaster.show(this, R.string.order_copied)
        }
        // Same as the order-number copy, with a fixed clipboard label.
        mBinding.tvRefundNumCopy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("退款单号", mBinding.tvRefundNum.text))
            Toaster.show(this, R.string.order_copied)
        }
    }

    private fun initActionBar() {
        // The measured title-bar height is the scroll distance over which the bar fades from
        // transparent to opaque white.
        val maxY = OrderUtils.getMeasureHeight(mBinding.llTitle)
        mBinding.llTitle.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    this, R.color.white
                ), 0
            )
        )
        mBinding.tvPageTitle.alpha = 0f

        mBinding.scrollview.setOnScrollCallback(object : CustomScrollView2.OnScrollCallback {
            override fun onScrollCallback(l: Int, t: Int, oldl: Int, oldt: Int) {
                // Past the threshold both title and background are fully opaque.
                if (t > maxY) {
                    mBinding.tvPageTitle.alpha = 1f
                    mBinding.llTitle.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                this@OrderDetailActivity,
                                R.color.white
                            ), 255
                        )
                    )
                } else {
                    // The fade is linear; for example with maxY 200 and t 50 the alpha is 0.25, so
                    // the background alpha is (255 * 0.25).toInt() = 63.
                    val alpha = t.toFloat() / maxY
                    mBinding.tvPageTitle.alpha = alpha
                    mBinding.llTitle.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                this@OrderDetailActivity,
                                R.color.white
                            ), (255 * alpha).toInt()
                        )
                    )
                }
            }
        })
    }

    private fun initSwipeRefreshLayout() {
        mBinding.swlOrderDetail.setColorSchemeResources(
            R.color.common_refresh1, R.color.common_refresh2,
            R.color.common_refresh3, R.color.common_refresh4
        )
        mBinding.swlOrderDetail.setOnRefreshListener {
            // The spinner is hidden at once, and the reload uses the default flags.
            mBinding.swlOrderDetail.isRefreshing = false
            getOrder()
        }
    }

    /**
     * The existing screen is reused for another order, so the old order's dialog and countdown are
     * discarded before a full reload. A null extra leaves mOrderNo null, and getOrder then does
     * nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        managerDialog?.dismiss()
        managerDialog = null
        intent?.let {
            mOrderNo = it.getStringExtra("orderNo")
            mBinding.swlOrderDetail.isRefreshing = false
            countDownTimer?.cancel()
            getOrder(true, true)
        }
    }

    private fun getOrder(isShowDialog: Boolean = false, isNotError: Boolean = false) {
        // Order numbers that are null or blank are ignored here, which covers the empty value
        // readIntent stores on failure.
        mOrderNo?.takeIf { it.isNotBlank() }?.let { mViewModel.getOrderDetail(it, isShowDialog, isNotError) }
    }

    private fun setStatusBarHeight() {
        val lps = mBinding.statusbar.layoutParams
        // Sizes the status-bar spacer to the system status-bar height.
        lps.height = OrderUtils.getStatusBarHeight(this)
        mBinding.statusbar.layoutParams = lps
    }

    private fun initLiveData() {
        // Replies for another order number, or ones arriving while the screen is finishing or
        // destroyed, are dropped; the old dialog is dismissed so only one stays open.
        mViewModel.studyManagerDetailEvent.observe(this) { (orderNo, detail) ->
            if (orderNo == mOrderNo && !isFinishing && !isDestroyed) {
                managerDialog?.dismiss()
                managerDialog = StudyManagerContactDialog.show(this, detail)
            }
        }

        // Each published bean replaces all sections, then shows the content and hides the
        // network-error view.
        mViewModel.mOrderDetailBeanLiveData.observe(this) {
            mOrderDetailBean = it
            setProduct(it)
            setRefundInfo(it)
            setOrderInfo(it)
            setPriceInfo(it)
            // Runs last because updateBottomActions, reached from here, reads mOrderDetailBean and
            // the submit visibility set by the status branch.
            setOrderStatus(it)
            mBinding.swlOrderDetail.visibility = View.VISIBLE
            mBinding.nvNetWork.visibility = View.GONE
        }

        // Payment results and this screen's own countdown finish both arrive here; the running
        // countdown is cancelled before the reload redraws the status.
        LiveEventBus.get("orderStatus", OrderStatusEvent::class.java)
            .observe(this) {
                countDownTimer?.cancel()
                getOrder()
            }

    }

    /**
     * 订单价格信息
     */
    private fun setPriceInfo(orderDetailBean: OrderDetailBean?) {
        // Amounts go through MoneyUtils.formatAmount before being shown.
        mBinding.tvTotalPrice.setMoneyText(MoneyUtils.formatAmount(orderDetailBean?.orderInfo?.goodsAmount))
        // 优惠信息
        val couponPrice = orderDetailBean?.orderInfo?.bundleDiscountAmount
        // The discount row only appears for a non-null, non-zero amount.
        if (couponPrice != 0L && couponPrice != null) {
            mBinding.tvCouponPrice.setMoneyText("-${MoneyUtils.formatAmount(couponPrice)}")
            mBinding.tvCouponPrice.visibility = View.VISIBLE
            mBinding.tvCouponTitle.visibility = View.VISIBLE
        } else {
            mBinding.tvCouponPrice.visibility = View.GONE
            mBinding.tvCouponTitle.visibility = View.GONE
        }

        // 凑单奖励
        orderDetailBean?.orderInfo?.voucherAmount.let { voucherAmount ->
            if (voucherAmount != 0L && voucherAmount != null) {
                mBinding.tvVoucherTitle.visibility = View.VISIBLE
                mBinding.tvVoucherPrice.visibility = View.VISIBLE
            } else {
                mBinding.tvVoucherTitle.visibility = View.GONE
                mBinding.tvVoucherPrice.visibility = View.GONE
            }
            mBinding.tvVoucherPrice.setMoneyText("-${MoneyUtils.formatAmount(voucherAmount)}")
        }

        mBinding.tvPayPrice.setMoneyText(MoneyUtils.formatAmount(orderDetailBean?.orderInfo?.realPayAmount))
    }

    /**
     * 退款信息
     */
    private fun setRefundInfo(orderDetailBean: OrderDetailBean?) {
        // The refund section is shown only when refundInfo is present and hidden otherwise, so a
        // reload without a refund clears it.
        orderDetailBean?.refundInfo?.let {
            mBinding.cslRefundInfo.visibility = View.VISIBLE
            mBinding.tvRefundNum.text = it.refundNo
            mBinding.tvRefundPrice.setMoneyText(MoneyUtils.formatAmount(it.refundAmount))
            mBinding.tvRefundTime.text = it.applyTime
        } ?: run {
            mBinding.cslRefundInfo.visibility = View.GONE
        }
    }

    /**
     * 商品信息
     */
    private fun setProduct(orderDetailBean: OrderDetailBean?) {
        // The first call sets up the list and creates the adapter; later calls reuse it through
        // updateData instead of rebuilding it.
        val adapter = mBinding.rvProduct.adapter
        if (adapter is CommonProductAdapter) {
            adapter.updateData(orderDetailBean?.goodsList) { }
        } else {
            mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
            mBinding.rvProduct.setHasFixedSize(true)
            mBinding.rvProduct.isNestedScrollingEnabled = false
            val commonProductAdapter =
                CommonProductAdapter(orderDetailBean?.goodsList, FromSource.ORDER_DETAIL)
            mBinding.rvProduct.adapter = commonProductAdapter
        }
    }

    /**
     * Pay type and pay time rows hide when their value is null or blank, but setOrderStatus later
     * hides the pay-type row again for statuses 1 and 2.
     */
    private fun setOrderInfo(orderDetailBean: OrderDetailBean?) {
        mBinding.orderDetailNum.text = orderDetailBean?.orderInfo?.orderNo
        mBinding.tvOrderDetailTime.text = orderDetailBean?.orderInfo?.submitTime
        orderDetailBean?.orderInfo?.payType.let {
            if (it.isNullOrBlank()) {
                mBinding.orderDetailTypeLabel.visibility = View.GONE
                mBinding.orderDetailType.visibility = View.GONE
            } else {
                mBinding.orderDetailTypeLabel.visibility = View.VISIBLE
                mBinding.orderDetailType.visibility = View.VISIBLE
                mBinding.orderDetailType.text = it
            }
        }

        orderDetailBean?.orderInfo?.payTime.let {
            if (it.isNullOrBlank()) {
                mBinding.orderDetailPayTimeLabel.visibility = View.GONE
                mBinding.orderDetailPayTime.visibility = View.GONE
            } else {
                mBinding.orderDetailPayTimeLabel.visibility = View.VISIBLE
                mBinding.orderDetailPayTime.visibility = View.VISIBLE
                mBinding.orderDetailPayTime.text = it
            }
        }
    }

    /**
     * 订单状态 1待付款 2已取消 3已支付 4已过期 5退款中 6退款成功
     */
    private fun setOrderStatus(orderDetailBean: OrderDetailBean?) {
        // The tip is hidden by default and shown again only by branches that set it; an unknown
        // status leaves the title empty and the other views as they were.
        var title = ""
        mBinding.tvOrderStatusTip.visibility = View.GONE
        // A countdown from an earlier load must not outlive a status that is no longer unpaid;
        // status 1 starts a new one below.
        countDownTimer?.cancel()
        when (orderDetailBean?.orderStatus) {
            1 -> {
                // The value is used as the remaining milliseconds for the countdown; a missing or
                // non-positive value draws the expired look while the status is still 1.
                val expire = orderDetailBean?.orderInfo?.expireTime ?: 0L
                if (expire <= 0) {
                    showExpire()
                    title = getString(R.string.order_expired)
                } else {
                    title = getString(R.string.order_wait_pay)
                    val btnTitle = getString(R.string.order_immediate_payment)
                    mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_wait_pay)
                    mBinding.tvOrderStatusTip.visibility = View.VISIBLE
                    mBinding.tvOrderStatusTip.text = "若超时未支付，订单将自动过期"
                    mBinding.ivState.setImageResource(R.drawable.order_ic_detail_wait_pay_icon)
                    mBinding.orderDetailLlBtn.visibility = View.VISIBLE
                    mBinding.orderDetailLlTimer.visibility = View.VISIBLE

                    countDownTimer?.cancel()
                    // Ticks every 1000 ms; OrderUtils.getTime formats the remaining time, which is
                    // split on ":" and its first three parts go to the timer view.
                    countDownTimer = object : CountDownTimer(expire, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val lastTime = OrderUtils.getTime(millisUntilFinished)
                                .split(":")
                            if (lastTime.size > 1) {
                                mBinding.orderDetailLlTimer.setContent(
                                    lastTime[0],
                                    lastTime[1],
                                    lastTime[2]
                                )
                            }

                        }

                        // On expiry the timer shows zeros and switches to the expired look, then
                        // posts "orderStatus" so this screen reloads the status from the server.
                        override fun onFinish() {
                            mBinding.orderDetailLlTimer.setContent("00", "00", "00")
                            showExpire()
                            LiveEventBus.get<OrderStatusEvent>("orderStatus").post(OrderStatusEvent())
                        }
                    }
                    countDownTimer?.start()
                    mBinding.orderDetailSubmit.text = btnTitle
                    mBinding.orderDetailSubmit.setBackgroundResource(R.drawable.order_btn_pay_bg)
                    mBinding.orderDetailSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.orderDetailSubmit.visibility = View.VISIBLE
                }

                // Both unpaid outcomes keep the price card and hide the pay-type row.
                mBinding.clPrice.visibility = View.VISIBLE
                mBinding.orderDetailTypeLabel.visibility = View.GONE
                mBinding.orderDetailType.visibility = View.GONE
            }
            2 -> {
                title = getString(R.string.order_is_cancel)
                mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_pay_cancel)
                mBinding.ivState.setImageResource(R.drawable.order_ic_detail_pay_cancel_icon)
                mBinding.orderDetailLlBtn.visibility = View.GONE
                mBinding.orderDetailSubmit.visibility = View.GONE
                mBinding.orderDetailLlTimer.visibility = View.GONE
                mBinding.clPrice.visibility = View.GONE
                mBinding.orderDetailTypeLabel.visibility = View.GONE
                mBinding.orderDetailType.visibility = View.GONE
            }
            3 -> {
                title = "已支付"
                mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_pay_success)
                mBinding.ivState.setImageResource(R.drawable.order_ic_detail_pay_success_icon)
                mBinding.orderDetailLlBtn.visibility = View.GONE
                mBinding.orderDetailLlTimer.visibility = View.GONE
                mBinding.orderDetailSubmit.visibility = View.GONE
                mBinding.clPrice.visibility = View.VISIBLE

            }
            4 -> {
                title = getString(R.string.order_expired)
                mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_pay_expired)
                mBinding.ivState.setImageResource(R.drawable.order_ic_detail_pay_expired_icon)
                mBinding.orderDetailLlBtn.visibility = View.GONE
                mBinding.orderDetailSubmit.visibility = View.GONE
                mBinding.orderDetailLlTimer.visibility = View.GONE
                mBinding.clPrice.visibility = View.GONE
            }
            5 -> {
                title = "退款中..."
                mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_refunding)
                mBinding.ivState.setImageResource(R.drawable.order_ic_detail_refunding_icon)
                mBinding.orderDetailLlBtn.visibility = View.GONE
                mBinding.orderDetailSubmit.visibility = View.GONE
                mBinding.orderDetailLlTimer.visibility = View.GONE
                mBinding.clPrice.visibility = View.VISIBLE
            }
            6 -> {
                title = "退款成功"
                mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_refund_success)
                mBinding.ivState.setImageResource(R.drawable.order_ic_detail_refund_success_icon)
                mBinding.orderDetailLlBtn.visibility = View.GONE
                mBinding.orderDetailSubmit.visibility = View.GONE
                mBinding.orderDetailLlTimer.visibility = View.GONE
                mBinding.clPrice.visibility = View.VISIBLE
                mBinding.tvOrderStatusTip.visibility = View.VISIBLE
                mBinding.tvOrderStatusTip.text = "已退回原支付账户"
            }
        }
        // One title feeds both the page title and the status text, and the bottom bar is
        // recalculated after the branch has set the submit visibility.
        mBinding.tvPageTitle.text = title
        mBinding.tvState.text = title
        updateBottomActions()
    }

    /**
     * The bar stays visible if either action is visible; for example status 3 with a study manager
     * hides submit but keeps the contact action, so the bar shows.
     */
    private fun updateBottomActions() {
        val showContact = mOrderDetailBean?.hasStudyManager == true
        mBinding.orderDetailContactManager.visibility = if (showContact) View.VISIBLE else View.GONE
        mBinding.orderDetailContactManagerShadow.visibility = if (showContact) View.VISIBLE else View.GONE
        val showSubmit = mBinding.orderDetailSubmit.visibility == View.VISIBLE
        val contactVisible = mBinding.orderDetailContactManager.visibility == View.VISIBLE
        mBinding.orderDetailLlBtn.visibility = if (showSubmit || contactVisible) View.VISIBLE else View.GONE
        updateManagerNavigationBar(contactVisible)
    }

    private fun updateManagerNavigationBar(showContact: Boolean) {
        // The navigation bar is white when the contact action sits over it, otherwise transparent;
        // light icons are requested in both cases.
        StatusBarUtils.setNavigationBgColor(this, if (showContact) Color.WHITE else Color.TRANSPARENT)
        StatusBarUtils.setNavigationBarLightIcons(this, true)
    }

    /**
     * Used both for an unpaid order with no time left on load and for the timer's finish. It
     * leaves the price card as the status branch set it and recalculates the bottom bar.
     */
    fun showExpire() {
        countDownTimer?.cancel()
        mBinding.ivBg.setImageResource(R.drawable.order_ic_detail_pay_expired)
        mBinding.ivState.setImageResource(R.drawable.order_ic_detail_pay_expired_icon)
        mBinding.orderDetailLlBtn.visibility = View.GONE
        mBinding.orderDetailSubmit.visibility = View.GONE
        mBinding.orderDetailLlTimer.visibility = View.GONE
        mBinding.tvPageTitle.text = getString(R.string.order_expired)
        mBinding.tvState.text = getString(R.string.order_expired)
        updateBottomActions()
    }

    override fun isActivityDarkMode() = false

    /**
     * The base class handles the event first; when the event asks for the error view, the content
     * and bottom bar are hidden and the retry button reloads with default flags.
     */
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        if (!event.isShowErrorNet) {
            return
        }
        mBinding.swlOrderDetail.visibility = View.GONE
        mBinding.orderDetailLlBtn.visibility = View.GONE
        updateManagerNavigationBar(false)
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.nvNetWork.showNetFailView()
        mBinding.nvNetWork.setBtnOnClick {
            getOrder()
        }
    }

    /**
     * Dismisses the dialog and stops the countdown so no tick writes to views after destruction,
     * then releases the product list before the base teardown.
     */
    override fun onDestroy() {
        managerDialog?.dismiss()
        managerDialog = null
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        releaseProductViews(mBinding.rvProduct)
        super.onDestroy()
    }

    /**
     * Walks the tree depth-first. A RecyclerView stops scrolling and ends animations before its
     * children are visited, since it is also a ViewGroup, and its adapter and recycled pool are
     * cleared only after its item views have been handled.
     */
    private fun releaseProductViews(view: View) {
        if (view is RecyclerView) {
            view.stopScroll()
            view.itemAnimator?.endAnimations()
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                releaseProductViews(view.getChildAt(index))
            }
        }
        if (view is RecyclerView) {
            view.adapter = null
            view.recycledViewPool.clear()
        }
    }
}
