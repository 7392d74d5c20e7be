/*
 * Shows an order confirmation screen for one SKU taken from the launching intent: it asks the view
 * model for a preview, then shows the returned goods list and amounts. The preview is cached in
 * orderSureBean. Both the buy button and the order-result handler read that cache, so an order can
 * only be created once a preview with a real pay amount has arrived. The result of createOrder is
 * routed by orderStatus to the pay screen, to the success screen, or to a toast followed by
 * closing. An "orderStatus" bus event also closes the screen, and back presses and purchases are
 * logged with details of the first goods item.
 */
package com.youdao.selling.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.adapter.CommonProductAdapter
import com.quanevan.adapter.FromSource
import com.quanevan.bean.CreateOrderResBean
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.bean.OrderSureBean
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.dialog.PayErrorDialog
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.pay.manager.PayIntentManager
import com.youdao.selling.R
import com.youdao.selling.databinding.SellingActivityOrderSureBinding
import com.youdao.selling.ui.viewmodel.OrderSureViewModel
import com.youdao.selling.util.SellingUtil
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.utils.MoneyUtils

@Route(path = "/selling/ui/activity/OrderSureActivity")
class OrderSureActivity :
    BaseActivity<OrderSureViewModel, SellingActivityOrderSureBinding>() {
    /**
     * -1 means the SKU extra was missing; initData, the buy button and the retry button all stop
     * while it is still -1.
     */
    private var skuId: Long = -1
    private var productId = ""
    private var mOrderSourceBean: OrderSourceBean? = null
    private val mPayErrorDialog by lazy { PayErrorDialog(this) }
    private var orderSureBean: OrderSureBean? = null

    override fun statusBarColorId(): Int {
        return R.color.selling_color_F4F5FC
    }

    /**
     * A preview is requested only when skuId holds a value from the intent; with -1 nothing is
     * loaded.
     */
    override fun initData() {
        if (skuId == -1L) {
            return
        }
        mViewModel.getSubmitPreview(OrderRequestBody(listOf(skuId)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val view = mBinding.root
        //适配虚拟导航
        ViewUtils.applySystemBarsPadding(view, mBinding.root, mBinding.cslPayLayout)
        // initIntent runs first so that skuId is set before anything reads it. initOrderSure
        // registers the observers that fill the screen once the preview arrives.
        initIntent()
        initTitleBar()
        initClick()
        initOrderSure()
    }

    private fun initIntent() {
        skuId = intent.getLongExtra("SKU_ID", -1L)
        productId = intent.getStringExtra(IntentConsts.PRODUCT_ID) ?: ""
        mOrderSourceBean = intent.getParcelableExtra("order_source")
    }

    private fun initTitleBar() {
        mBinding.toolbar.apply {
            setTitle(getString(R.string.selling_order_sure))
            setBackgroundColor(
                ContextCompat.getColor(
                    this@OrderSureActivity,
                    R.color.selling_color_F4F5FC
                )
            )
            setOnLeftClickListener {
                onBackPressed()
            }
        }
    }
    override fun onBackPressed() {
        // Logs only when a preview with at least one goods item has loaded, using the first item.
        // Teachers named A and B become "A、B", while a null teacher list becomes the string "null"
        // through toString.
        orderSureBean?.goodsList?.firstOrNull()?.let { bean ->
            val goodsName = bean.name.toString()
            val spuId = bean.spuId.toString()
            val teacherName = bean.teachers?.mapNotNull { it.name }?.joinToString("、").toString()
            val courseType = bean.businessType?.name.toString()

            AliLogHelper.clickLog(
                "确认订单页",
                "确认订单页返回",
                goodsName,
                spuId,
                teacherName,
                courseType

            )
        }
        super.onBackPressed() // 调用父类的返回逻辑
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    private fun initClick() {
        mBinding.tvSubscribeNow.setOnClickListener { view ->
            val sureBean = orderSureBean ?: return@setOnClickListener
            view.determineTriggerSingleClick {
                if (skuId == -1L) {
                    SellingUtil.toastCustom(this, getString(R.string.selling_product_error))
                    return@determineTriggerSingleClick
                }
                // A null realPayAmount falls through to the price-error toast. Any non-null amount
                // creates the order, and the result comes back through createOrderResBeanLiveData.
                sureBean.realPayAmount?.let {
                    // 单纯判断是否支付，跳转归跳转
                    mViewModel.createOrder(OrderRequestBody(listOf(skuId)))
                    sureBean.goodsList?.firstOrNull()?.let { bean ->
                        val goodsName = bean.name.toString()
                        val spuId = bean.spuId.toString()
                        val teacherName = bean.teachers?.mapNotNull { it.name }?.joinToString("、").toString()
                        val courseType = bean.businessType?.name.toString()

                        AliLogHelper.clickLog(
                            "确认订单页",
                            "支付页立即购买",
                            goodsName,
                            spuId,
                            teacherName,
                            courseType

                        )
                    }
                    return@determineTriggerSingleClick
                }
                SellingUtil.toastCustom(this, getString(R.string.selling_pay_price_error))
            }
        }
    }

    private fun initOrderSure() {
        mViewModel.createOrderResBeanLiveData.observe(this) {
            dealCreateOrderBean(it)
        }

        mViewModel.orderSureLiveData.observe(this) { bean ->
            orderSureBean = bean
            bean?.let {
                showProduct(it)
                mBinding.nvNetWork.visibility = View.GONE
                mBinding.clOrderContent.visibility = View.VISIBLE
            }
        }

        // Any order status event closes this screen, whatever the event contains.
        LiveEventBus.get("orderStatus", OrderStatusEvent::class.java)
            .observe(this) {
                finish()
            }
        mViewModel.payErrorDialogMsg.observe(this) {
            mPayErrorDialog.bindData(it)
                .showPopupWindow()
        }
    }

    private fun dealCreateOrderBean(createOrderResBean: CreateOrderResBean?) {
        val status = createOrderResBean?.orderStatus
        // A null result or null status falls into else, which shows the not-payable toast and
        // finishes.
        when (status) {
            1 -> {
                // Status 1 opens the pay screen only if the cached preview has a real pay amount,
                // which is passed as this; otherwise nothing happens. The last argument is true
                // when any goods item has isStudyManager set.
                orderSureBean?.realPayAmount?.apply {
                    // 支付
                    PayIntentManager.startPayActivity(
                        this@OrderSureActivity,
                        createOrderResBean!!.orderNo,
                        this,
                        skuId,
                        orderSureBean?.goodsList?.firstOrNull()?.name.toString(),
                        orderSureBean?.goodsList?.firstOrNull()?.spuId.toString(),
                        orderSureBean?.goodsList?.firstOrNull()?.teachers?.mapNotNull { it.name }
                            ?.joinToString("、").toString(),
                        orderSureBean?.goodsList?.firstOrNull()?.businessType?.name.toString(),
                        orderSureBean?.goodsList.orEmpty().any { it.isStudyManager }
                    )
                }
            }

            // Status 3 means the order is already paid, so it goes straight to the success screen.
            3 -> {
                // 订单已支付
                PayIntentManager.startOrderSuccessActivity(
                    this,
                    createOrderResBean!!.orderNo,
                    orderSureBean?.goodsList.orEmpty().any { it.isStudyManager })
            }

            else -> {
                ToastUtils.showToast("订单不可支付")
                finish()
            }
        }
    }

    private fun showProduct(orderSureBean: OrderSureBean) {
        // A new adapter is built each time a preview arrives, replacing the previous list.
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        val adapter = CommonProductAdapter(orderSureBean.goodsList, FromSource.ORDER_SURE)
        mBinding.rvProduct.setHasFixedSize(true)
        mBinding.rvProduct.isNestedScrollingEnabled = false
        mBinding.rvProduct.adapter = adapter
        // totalAmount fills the list price, while realPayAmount fills both the total and the
        // real-price views. A null amount leaves its views unchanged.
        orderSureBean.totalAmount?.let {
            mBinding.tvPrice.setMoneyText(MoneyUtils.formatAmount(it))
        }
        orderSureBean.realPayAmount?.let {
            mBinding.tvTotalPrice.setMoneyText(MoneyUtils.formatAmount(it))
            mBinding.tvRealPrice.setMoneyText(MoneyUtils.formatAmount(it))
        }
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        // Only errors flagged for the network view replace the content with the failure view;
        // other errors get only the base handling.
        if (!event.isShowErrorNet) {
            return
        }
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.clOrderContent.visibility = View.GONE
        mBinding.nvNetWork.showNetFailView()
        // Retry requests the same preview again. On success, the orderSureLiveData observer hides
        // the error view and shows the content.
        mBinding.nvNetWork.setBtnOnClick {
            if (skuId == -1L) {
                return@setBtnOnClick
            }
            mViewModel.getSubmitPreview(OrderRequestBody(listOf(skuId)))
        }
    }
    /**
     * Logs a page-enter event on every resume, including when returning from screens opened here.
     */
    override fun onResume() {
        super.onResume()
        //页面进入埋点记录
        AliLogHelper.pageEnter("确认订单页")
    }
}
