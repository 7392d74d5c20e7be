/*
 * Shows a bottom payment panel for an order passed in through intent extras, where the user ticks
 * the agreement, picks WeChat (payType 1) or Alipay (payType 2) and confirms. Confirming sends a
 * PayOrderRequestBody to PayViewModel. The response comes back through payOrderResBeanLiveData and
 * either completes a free order or starts the chosen SDK. Alipay runs on an AlipayPaymentTask
 * thread, which hands its result to PaymentHandler on the main looper. That result is posted as a
 * "paySuccess" event, which this activity also observes to open the success screen or close. The
 * closing flag, set once by finish(), gates the slide-out animation, touch input and late
 * callbacks, and both finish() and onDestroy() release the Alipay task and handler.
 */
package com.youdao.pay.activity

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.bean.PayOrderRequestBody
import com.quanevan.bean.PayOrderResBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youdao.aicommon.bean.ConstConfig
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.dialog.HorizontalButtonMaskDialog
import com.youdao.aicommon.dialog.PayErrorDialog
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.aicommon.view.customtablayout.toPx
import com.youdao.pay.R
import com.youdao.pay.bean.alipay.PayResult
import com.youdao.pay.databinding.PayActivityPayBinding
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.pay.event.PaySuccessEvent
import com.youdao.pay.manager.PayIntentManager
import com.quanevan.uitls.DoubleUtil
import com.youdao.pay.util.PayAgreementMovementMethod
import com.youdao.pay.util.PayMapUtil
import com.youdao.pay.viewmodel.PayViewModel
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.AbLog
import com.youdao.seniorbase.utils.ToastUtils
import java.lang.ref.WeakReference

/**
 * 支付半弹窗
 * */
class PayActivity : BaseActivity<PayViewModel, PayActivityPayBinding>() {
    /**
     * Must be non-blank for payment; a blank value makes the pay button show a toast and close the
     * panel.
     */
    private var orderNo: String? = null

    private var skuId: Long? = null

    // 支付方式,默认微信
    private var payType: Int = 1

    //提交给后台的价格，单位为分
    private var submitPriceOfFen: Long = -1

    /**
     * Same view as cslContent, kept so finish and onDestroy can animate or stop it; once nulled, a
     * later finish closes without animation.
     */
    private var paymentPanel: View? = null
    /**
     * Set once by finish(); afterwards finish re-entry is ignored, touches are consumed, and
     * observers return early.
     */
    private var closing = false

    /**
     * Created on the first error message only.
     */
    private val mPayErrorDialog by lazy { PayErrorDialog(this) }

    /**
     * Only read to build the cancel-dialog page name.
     */
    private var mOrderSourceBean: OrderSourceBean? = null
    /**
     * Kept equal to ivService.isSelected through setAgreementStatus; the pay button refuses to
     * proceed while this is false.
     */
    private var checkAgreement = false


    /**
     * Attached to the request body only when the WeChat channel is chosen.
     */
    private var wxSdkVersion = "6.8.0"

    /**
     * Created in initIntent and nulled by releaseAlipayTask; once null, payZfb returns without
     * starting a task.
     */
    private var mHandler: PaymentHandler? = null
    /**
     * The running Alipay thread, kept to reject a second start while alive and to cancel it on
     * close.
     */
    private var alipayTask: AlipayPaymentTask? = null

    /**
     * Left empty; all setup runs from initView.
     */
    override fun initData() {

    }

    /**
     * Order matters: initIntent creates the handler and syncs the checkbox, and initDialog sets
     * paymentPanel, which finish relies on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        initDialog()
        initClick()
        initResult()
        initOther()
        expandAgreementTouchArea()
    }

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    /**
     * Analytics fields passed to every confirm-dialog click log; they default to empty strings
     * when the extras are missing.
     */
    private var mItemName: String = ""
    private var mItemId: String = ""
    private var mItemOwner: String = ""
    private var mProjectName = ""

    private fun initIntent() {
        orderNo = intent.getStringExtra("orderNo")
        // Reads -1 when the extra is absent.
        skuId = intent.getLongExtra("SKU_ID", -1)
        // -1 means no price was passed, and initOther then leaves the price view untouched.
        submitPriceOfFen = intent.getLongExtra("submitPriceOfFen", -1)
        mHandler = PaymentHandler(WeakReference(this))
        mOrderSourceBean = intent.getParcelableExtra("order_source")
        checkAgreement = intent.getBooleanExtra("checkAgreement", false)
        mItemName = intent.getStringExtra("item_name").orEmpty()
        mItemId = intent.getStringExtra("item_id").orEmpty()
        mItemOwner = intent.getStringExtra("item_owner").orEmpty()
        mProjectName = intent.getStringExtra("project_name").orEmpty()
        // Syncs the checkbox view with the extra before the first draw.
        setAgreementStatus(checkAgreement)
        AliLogHelper.pageEnter("支付半弹窗")
    }

    private fun initDialog() {
        val window = window
        // Window and transition animations are set to zero so that only the panel's own slide is
        // visible.
        window.setWindowAnimations(0)
        overridePendingTransition(0, 0)
        window.decorView.setPadding(0, 0, 0, 0)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        // Bottom padding equals the navigation bar height plus 13dp, keeping the buttons clear of
        // the system bar.
        mBinding.cslContent.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this) + 13.toPx())
        val contentView = mBinding.cslContent
        paymentPanel = contentView
        // Runs once just before the first draw, when the height is known. It places the panel
        // off-screen by its own height and slides it to 0 over 240 ms. It is skipped if closing
        // has already started.
        OneShotPreDrawListener.add(contentView, Runnable {
            if (closing || isFinishing || isDestroyed) {
                return@Runnable
            }
            contentView.translationY = contentView.height.toFloat()
            contentView.animate()
                .translationY(0f)
                .setDuration(240L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        })
    }

    /**
     * Returns at once if already closing. Alipay is released first so that no result arrives
     * during the slide-out. The panel then slides down by its height over 180 ms and the window
     * really finishes at the end. If the panel is missing, not laid out or detached, or the
     * activity is destroyed, the window finishes immediately.
     */
    override fun finish() {
        if (closing) {
            return
        }
        closing = true
        releaseAlipayTask()
        val panel = paymentPanel
        if (isDestroyed || panel == null || !panel.isLaidOut || !panel.isAttachedToWindow) {
            finishWindow()
            return
        }
        // Stops a running slide-in, so the exit animation starts from the current translation
        // instead of fighting it.
        panel.animate().cancel()
        panel.animate()
            .translationY(panel.height.toFloat())
            .setDuration(180L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { finishWindow() }
            .start()
    }

    /**
     * Calls the real finish and passes zero transitions to suppress the default exit animation.
     */
    private fun finishWindow() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * While closing, returns true without dispatching, so taps during the slide-out cannot start
     * another payment.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return closing || super.dispatchTouchEvent(ev)
    }

    private fun initClick() {
        mBinding.ivService.setOnClickListener {
            toggleAgreement()
        }
        mBinding.ivClose.setOnClickListener {
            HorizontalButtonMaskDialog(
                context = this
            ) {
                AliLogHelper.clickLog(
                    pageName = "退出支付确认弹窗",
                    clickLocation = "取消支付",
                    itemName = mItemName,
                    itemId = mItemId,
                    itemOwner = mItemOwner,
                    projectName = mProjectName
                )
            }.apply {
                // Relabels the dialog buttons: the left one cancels payment and closes the panel,
                // the right one continues paying.
                val tvTitle = findViewById<TextView>(R.id.tv_title)
                val btnCancel = findViewById<TextView>(R.id.tv_left_btn)
                val btnConfirm = findViewById<TextView>(R.id.tv_right_btn)
                tvTitle.text = getString(R.string.pay_cancel_pay_hint)
                btnCancel.text = getString(R.string.pay_cancel_pay)
                btnCancel.setOnClickListener {
                    this.dismiss()
                    getCancelDialogPageName()
                    AliLogHelper.clickLog(
                        pageName = "退出支付确认弹窗",
                        clickLocation = "取消支付",
                        itemName = mItemName,
                        itemId = mItemId,
                        itemOwner = mItemOwner,
                        projectName = mProjectName
                    )
                    // Runs the animated close through the overridden finish.
                    finish()
                }
                btnConfirm.text = getString(R.string.pay_continue_pay)
                btnConfirm.setOnClickListener {
                    // Continuing only dismisses the dialog; the panel stays open.
                    this.dismiss()
                    getCancelDialogPageName()
                    AliLogHelper.clickLog(
                        pageName = "退出支付确认弹窗",
                        clickLocation = "继续支付",
                        itemName = mItemName,
                        itemId = mItemId,
                        itemOwner = mItemOwner,
                        projectName = mProjectName
                    )
                }
            }.showPopupWindow()
            getCancelDialogPageName()
            AliLogHelper.clickLog(
                "支付半弹窗",
                clickLocation = "半支付弹窗关闭"
            )//埋点

            // Logs the confirm dialog's page entry after it is shown.
            AliLogHelper.pageEnter("退出支付确认弹窗")

        }
        // Checks the agreement first and the order number second; the payment request is sent only
        // when both pass.
        mBinding.tvPaySure.setOnClickListener {
            if (!checkAgreement) {
                ToastCustomUtils.toastCustom(
                    this,
                    String.format(
                        getString(R.string.pay_clause_hint),
                        ConstConfig.getInstance().appName
                    )
                )
                return@setOnClickListener
            }
            // A blank order number closes the panel instead of requesting payment.
            if (orderNo.isNullOrBlank()) {//如果订单为异常或者空不支付。
                ToastCustomUtils.toastCustom(this, "订单号异常")
                finish()
                return@setOnClickListener
            }
            // payType 1 maps to "wechat_app" and any other value maps to "alipay_app"; appId
            // carries the same value for both channels.
            val payOrderRequestBody =
                PayOrderRequestBody(orderNo, payType = if (payType == 1) "wechat_app" else "alipay_app",
                    appId = Constss.getWX_APP_ID()
                )
            if (payType == 1) {
                payOrderRequestBody.wxSdkVersion = wxSdkVersion
            }
            // The response arrives through payOrderResBeanLiveData and is handled by directlyPay.
            mViewModel.payOrder(
                payOrderRequestBody
            )

            AliLogHelper.clickLog(
                    pageName = "支付半弹窗",
                    clickLocation = "半支付弹窗确认支付"
            )//埋点
        }
        // Only payType changes here. Because directlyPay reads payType again when the response
        // arrives, switching channels after confirming changes which SDK is started.
        mBinding.cslWxLayout.setOnClickListener {
            mBinding.ivWxPay.setImageResource(R.drawable.pay_check_selected)
            mBinding.ivZfbPay.setImageResource(R.drawable.pay_check_normal)
            payType = 1
        }
        mBinding.cslZfbLayout.setOnClickListener {
            mBinding.ivWxPay.setImageResource(R.drawable.pay_check_normal)
            mBinding.ivZfbPay.setImageResource(R.drawable.pay_check_selected)
            payType = 2
        }
    }

    /**
     * Produces "<pageName>-确认要取消支付弹窗", or null when there is no source or no pageName.
     */
    private fun getCancelDialogPageName(): String? {
        return mOrderSourceBean?.pageName?.let {
            "$it-确认要取消支付弹窗"
        }
    }

    private fun initResult() {
        mViewModel.payOrderResBeanLiveData.observe(this) {
            // Null emissions are ignored.
            it?.let {
                directlyPay(it)
            }
        }

        mViewModel.payErrorDialogMsg.observe(this) {
            // After closing starts, errors are dropped so no popup appears over a finishing
            // window.
            if (closing) {
                return@observe
            }
            mPayErrorDialog.bindData(it).showPopupWindow()
        }
        // Type 0 completes the order and opens the success screen; any other type closes the panel
        // and shows a retry toast. The Alipay path posts 0 or -1 here.
        LiveEventBus.get("paySuccess", PaySuccessEvent::class.java)
            .observe(this) {
                if (closing) {
                    return@observe
                }
                if (it.type == 0) {
                    completePayment()
                } else {
                    finish()
                    ToastUtils.showToast("支付失败，请重试")
                }
            }
    }

    /**
     * Returns silently when alipayParam is null, when closing, or while a previous task is still
     * alive, so at most one Alipay thread runs at a time.
     */
    private fun payZfb(payOrderResBean: PayOrderResBean) {
        val orderInfo = payOrderResBean.alipayParam ?: return
        if (closing || isFinishing || isDestroyed ||
            alipayTask?.isAlive == true
        ) {
            return
        }
        // A null handler means release already happened, so no task is started.
        val currentHandler = mHandler ?: return
        // The task is started, then stored so that finish or onDestroy can cancel it.
        AlipayPaymentTask(this, orderInfo, currentHandler).also {
            it.start()
            alipayTask = it
        }
    }

    override fun onDestroy() {
        // Clears the end action and stops any running slide so no animation callback outlives the
        // activity.
        paymentPanel?.animate()?.withEndAction(null)?.cancel()
        paymentPanel = null
        releaseAlipayTask()
        super.onDestroy()
    }

    /**
     * Shared by finish and onDestroy; a second call finds both fields null and does nothing. The
     * handler is released first so that a result sent concurrently is dropped.
     */
    private fun releaseAlipayTask() {
        mHandler?.release()
        mHandler = null
        alipayTask?.cancel()
        alipayTask = null
    }

    /**
     * "9000" gives the success toast and posts event 0. "8000" shows the confirming toast, and
     * every other status shows the failure toast. All non-"9000" results are logged and post -1,
     * which closes the panel through the paySuccess observer.
     */
    private fun processAlipayResult(payResult: PayResult) {
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastCustomUtils.toastCustom(this, getString(R.string.payment_succ_toast))
                LiveEventBus.get<PaySuccessEvent>("paySuccess").post(PaySuccessEvent(0))
            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastCustomUtils.toastCustom(this, getString(R.string.confirming_payment_result))
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    ToastCustomUtils.toastCustom(this, getString(R.string.alipay_payment_failed))
                } else if (!TextUtils.isEmpty(resultStatus)) {
                    ToastCustomUtils.toastCustom(this, getString(R.string.alipay_payment_failed))
                } else {
                    ToastCustomUtils.toastCustom(this, getString(R.string.alipay_payment_failed))
                }
                AbLog.e("PayActivity", "${payResult.resultStatus}   ${payResult.result}")
                LiveEventBus.get<PaySuccessEvent>("paySuccess").post(PaySuccessEvent(-1))
            }
    }

    /**
     * Mirrors the close button, so back always goes through the confirmation dialog. It does
     * nothing while closing and never calls super, so back cannot close the panel directly.
     */
    override fun onBackPressed() {
        if (!closing) {
            mBinding.ivClose.performClick()
        }
    }

    /**
     * Without WeChat installed, only a toast is shown and no paySuccess event is posted. Otherwise
     * the app is registered and the request is handed to WeChat; its result is not handled in this
     * method.
     */
    private fun payWx(payOrderResBean: PayOrderResBean) {
        val api = WXAPIFactory.createWXAPI(this, null)
        if (!api.isWXAppInstalled) {
            ToastCustomUtils.toastCustom(this, getString(R.string.wx_not_install))
            return
        }
        // 将该app注册到微信
        api.registerApp(Constss.getWX_APP_ID())
        payOrderResBean.run {
            val params = wxpayParam

            if (params != null) {
                val request = PayReq()
                request.appId = Constss.getWX_APP_ID()
                request.partnerId = params.partnerid
                request.prepayId = params.prepayid
                // Falls back to "Sign=WXPay" when the server omits the package field.
                request.packageValue = params.`package` ?: "Sign=WXPay"
                request.nonceStr = params.noncestr
                request.timeStamp = params.timestamp
                request.sign = params.sign
                api.sendReq(request)
            } else {
                ToastCustomUtils.toastCustom(this@PayActivity, getString(R.string.weixin_payment_params_null))
            }
        }
    }


    /**
     * 完成支付
     * */
    private fun completePayment() {
        // Broadcasts an order status change before showing the success screen.
        LiveEventBus.get<OrderStatusEvent>("orderStatus").post(OrderStatusEvent())
        startSuccess()
    }

    //支付完的UI展示
    private fun startSuccess() {
        // The success screen is launched first and the panel then slides out behind it; the
        // study-manager flag is forwarded from this activity's intent.
        PayIntentManager.startOrderSuccessActivity(
            activity = this,
            orderNo = orderNo,
            hasStudyManagerGoods = intent.getBooleanExtra("order_has_study_manager_goods", false)
        )
        finish()
    }

    private fun directlyPay(result: PayOrderResBean) {
        if (closing || isFinishing || isDestroyed) {
            return
        }
        // Free orders skip both channels and go straight to the success flow.
        if (result.free == true) { // 免费订单,不需要调起支付渠道
            completePayment()
            return
        }

        // Chooses the channel from payType at the moment the response arrives.
        if (payType == 1) {
            payWx(result)
        } else {
            payZfb(result)
        }
    }

    private fun initOther() {
        if (submitPriceOfFen != -1L) {
            // Converts fen to yuan, for example 1999 becomes 19.99, before passing it through
            // DoubleUtil.getDouble.
            val price = DoubleUtil.getDouble((submitPriceOfFen / 100.0))
            mBinding.tvPrice.setMoneyText(price)
        }
        val appName = ConstConfig.getInstance().appName
        // Builds the agreement sentence from a format string with the app name, then attaches
        // three clickable spans.
        val wholeText = String.format(getString(R.string.pay_service_clause_hint), appName)
        val spannableStringBuilder = SpannableStringBuilder(wholeText)
        val serviceClauseText = getString(R.string.pay_service_clause)
        // The text before the first clause title toggles the checkbox and is drawn grey; if the
        // title does not occur, substringBefore returns the whole text.
        setSpan(spannableStringBuilder, wholeText.substringBefore(serviceClauseText), false) {
            toggleAgreement()
        }
        // Opens the service terms in the web page route and logs the click.
        setSpan(spannableStringBuilder, getString(R.string.pay_service_clause)) {
            val url = HttpConsts.YDLS_FWTK
            val  title = ""
            val isShowShare = false
            ARouter.getInstance().build("/web/WebviewActivity")
                    .withString(IntentConsts.WEB_URL, url)
                    .withString(IntentConsts.WEB_TITLE, title)
                    .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE, isShowShare)
                    .navigation()
            PayMapUtil.goPayEventTracking(
                    context = this@PayActivity,
                    type = 0,
                    "服务条款"
            )
        }
        // Opens the after-sale policy page the same way and logs it.
        setSpan(spannableStringBuilder, getString(R.string.pay_service_after)) {
            val url = HttpConsts.AFTER_SALE
            val  title = ""
            val isShowShare = false
            ARouter.getInstance().build("/web/WebviewActivity")
                    .withString(IntentConsts.WEB_URL, url)
                    .withString(IntentConsts.WEB_TITLE, title)
                    .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE, isShowShare)
                    .navigation()
            PayMapUtil.goPayEventTracking(
                    context = this@PayActivity,
                    type = 0,
                    "售后政策"
            )
        }
        mBinding.tvPrivacy.text = spannableStringBuilder
        // ClickableSpans only receive taps when a movement method is set on the TextView.
        mBinding.tvPrivacy.movementMethod = PayAgreementMovementMethod()
    }

    /**
     * The single place that keeps the field and the checkbox view in step.
     */
    private fun setAgreementStatus(isChecked: Boolean) {
        checkAgreement = isChecked
        mBinding.ivService.isSelected = checkAgreement
    }

    private fun toggleAgreement() {
        setAgreementStatus(!checkAgreement)
    }

    /**
     * Grows ivService's touch area to at least 48dp in each direction, centred on the icon, then
     * clips its right edge at tvPrivacy's left so that taps on the agreement text still reach the
     * spans. For a 16dp icon, each side is inset by -(48-16)/2 = -16dp, giving 48dp. If layout is
     * still pending, the same work is deferred to the first layout change.
     */
    private fun expandAgreementTouchArea() {
        val panel = mBinding.cslContent
        if (!panel.isLaidOut || panel.isLayoutRequested) {
            panel.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removes itself so the delegate is computed once.
                    v.removeOnLayoutChangeListener(this)
                    val touchHeight = 48.toPx()
                    val endClickTarget = Rect()
                    mBinding.ivService.getDrawingRect(endClickTarget)
                    // TouchDelegate bounds must be in the panel's coordinates, so the icon's own
                    // rect is offset into them.
                    mBinding.cslContent.offsetDescendantRectToMyCoords(
                        mBinding.ivService,
                        endClickTarget
                    )
                    endClickTarget.inset(
                        -((touchHeight - endClickTarget.width()).coerceAtLeast(0) / 2),
                        -((touchHeight - endClickTarget.height()).coerceAtLeast(0) / 2)
                    )
                    val protectedArea = Rect()
                    mBinding.tvPrivacy.getDrawingRect(protectedArea)
                    mBinding.cslContent.offsetDescendantRectToMyCoords(mBinding.tvPrivacy, protectedArea)
                    // On overlap, the right edge moves to the text's left edge and the left edge
                    // becomes right minus 48dp, never below 0.
                    if (endClickTarget.right > protectedArea.left) {
                        endClickTarget.right = protectedArea.left
                        endClickTarget.left =
                            (endClickTarget.right - touchHeight).coerceAtLeast(0)
                    }
                    // A view holds only one TouchDelegate, so this replaces any earlier one on the
                    // panel.
                    panel.touchDelegate = TouchDelegate(endClickTarget, mBinding.ivService)
                }
            })
            return
        }

        // Runs the same computation immediately when the panel is already laid out.
        val touchHeight = 48.toPx()
        val endClickTarget = Rect()
        mBinding.ivService.getDrawingRect(endClickTarget)
        mBinding.cslContent.offsetDescendantRectToMyCoords(
            mBinding.ivService,
            endClickTarget
        )
        endClickTarget.inset(
            -((touchHeight - endClickTarget.width()).coerceAtLeast(0) / 2),
            -((touchHeight - endClickTarget.height()).coerceAtLeast(0) / 2)
        )
        val protectedArea = Rect()
        mBinding.tvPrivacy.getDrawingRect(protectedArea)
        mBinding.cslContent.offsetDescendantRectToMyCoords(mBinding.tvPrivacy, protectedArea)
        if (endClickTarget.right > protectedArea.left) {
            endClickTarget.right = protectedArea.left
            endClickTarget.left =
                (endClickTarget.right - touchHeight).coerceAtLeast(0)
        }
        panel.touchDelegate = TouchDelegate(endClickTarget, mBinding.ivService)
    }

    /**
     * Marks only the first occurrence of clickStr in the builder's current text.
     */
    private fun setSpan(
        builder: SpannableStringBuilder,
        clickStr: String,
        highlight: Boolean = true,
        clickListener: () -> Unit,
    ) {
        val content = builder.toString()
        val start = content.indexOf(clickStr)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Highlighted spans use the theme colour and the others use grey; the underline is
                // removed in both cases.
                ds.color =
                    ContextCompat.getColor(
                        this@PayActivity,
                        if (highlight) R.color.common_theme_color else R.color.pay_color_828B94
                    )
                ds.isUnderlineText = false
            }
        }

        // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its end.
        builder.setSpan(clickableSpan, start, start + clickStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Carries Alipay results from the worker thread to the main looper. The activity is held only
     * weakly, and after release no result is queued or handled.
     */
    private class PaymentHandler(
        private val payWindow: WeakReference<PayActivity>,
    ) : Handler(Looper.getMainLooper()) {
        private var active = true

        /**
         * Synchronized with release, so a result is either queued before release clears the queue
         * or dropped.
         */
        @Synchronized
        fun sendResult(result: Map<String, String>) {
            if (active) {
                obtainMessage(SDK_PAY_FLAG, result).sendToTarget()
            }
        }

        @Synchronized
        fun release() {
            active = false
            payWindow.clear()
            // Removes results that were queued but not yet handled.
            removeCallbacksAndMessages(null)
        }

        override fun handleMessage(msg: Message) {
            val activity = payWindow.get() ?: return
            // Re-checks the state on the main thread, because the activity may have started
            // finishing after the message was queued.
            if (!active || activity.isFinishing || activity.isDestroyed) {
                return
            }
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payRawResult = msg.obj as Map<String?, String?>
                    activity.processAlipayResult(PayResult(payRawResult))
                }
            }
        }

        companion object {
            const val SDK_PAY_FLAG = 1
        }
    }

    /**
     * Runs the blocking Alipay call off the main thread. It holds the activity and handler weakly,
     * and the volatile cancelled flag is checked before and after the call.
     */
    private class AlipayPaymentTask(
        activity: PayActivity,
        private val paymentString: String,
        handler: PaymentHandler,
    ) : Thread("AlipayPayment") {
        private val activityRef = WeakReference(activity)
        private val handlerRef = WeakReference(handler)

        @Volatile
        private var cancelled = false

        override fun run() {
            try {
                if (cancelled) {
                    return
                }
                val activity = activityRef.get()
                if (activity == null || activity.isFinishing || activity.isDestroyed || cancelled) {
                    return
                }
                val alipay = PayTask(activity)
                // Blocks this thread until the Alipay SDK returns.
                val result: Map<String, String> = alipay.payV2(paymentString, true)
                if (!cancelled) {
                    handlerRef.get()?.sendResult(result)
                }
            } catch (exception: Exception) {
                if (!cancelled) {
                    AbLog.e(
                        "PayActivity",
                        "支付宝支付任务异常：${exception.javaClass.simpleName}"
                    )
                    // Sends an empty map so the main thread still receives a result for
                    // processAlipayResult.
                    handlerRef.get()?.sendResult(emptyMap<String, String>())
                }
            } finally {
                // Drops both references once the run ends, whatever the outcome.
                activityRef.clear()
                handlerRef.clear()
            }
        }

        /**
         * interrupt() is only a request. The cancelled checks and the handler's active flag are
         * what keep a late result from reaching the activity.
         */
        fun cancel() {
            cancelled = true
            activityRef.clear()
            handlerRef.clear()
            interrupt()
        }
    }

}
