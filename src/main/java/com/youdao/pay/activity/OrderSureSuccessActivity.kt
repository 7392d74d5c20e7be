/*
 * Shows the payment-success screen for one order after the view model confirms that the order's
 * status is 3. initData relies on initIntent, which runs from initView, having already filled
 * mOrderNo; a missing order number closes the screen without any request. The observer either
 * closes the page with a toast or reveals the content, and showNetError swaps in a network error
 * view whose retry repeats the check. The go-study button and the back action both write a click
 * log built from the first goods entry.
 */
package com.youdao.pay.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.quanevan.bean.PayCheckResBean
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.pay.R
import com.youdao.pay.databinding.PayActivityOrderSureSuccessBinding
import com.youdao.pay.viewmodel.OrderSureSuccessViewModel
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.seniorbase.utils.DensityUtils

class OrderSureSuccessActivity : BaseActivity<OrderSureSuccessViewModel, PayActivityOrderSureSuccessBinding>() {

    private var mOrderNo: String? = null
    private var mPayCheckResBean: PayCheckResBean? = null
    private var mSkuId: Long? = null


    override fun initData() {
        mOrderNo?.let {
            mViewModel.payCheck(it)
        } ?: run {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        initLiveData()
        initClick()
    }

    override fun statusBarColorId(): Int = R.color.transparent

    private fun initIntent() {
        mOrderNo = intent.getStringExtra("orderNo")
        // getLongExtra returns -1 when SKU_ID is absent, so after this line the field holds -1
        // rather than null.
        mSkuId = intent.getLongExtra("SKU_ID", -1L)
    }

    private fun initLiveData() {
        mViewModel.payCheckResBeanLiveData.observe(this) {
            mPayCheckResBean = it
            val checkResBean = it
            val status = checkResBean?.orderStatus
            // A null result and any status other than 3 are handled the same way: the user sees a
            // toast and the page closes.
            if (checkResBean == null || status != 3) {
                ToastUtils.showToast("订单状态异常")
                finish()
            } else {
                mBinding.groupContainer.visibility = View.VISIBLE
                mBinding.nvNetWork.visibility = View.GONE
            }
        }
    }

    private fun initClick() {
        mBinding.toolbar?.apply {
            setLeftImageSize(
                DensityUtils.dpToPx(this@OrderSureSuccessActivity, 24F),
                DensityUtils.dpToPx(this@OrderSureSuccessActivity, 24F)
            )
            setBackgroundColor(Color.TRANSPARENT)
            setStatusBarForegroundColor(Color.TRANSPARENT)
            setTitle("")
            // Moves the transparent toolbar down by the status bar height, but only when its
            // current layout params are MarginLayoutParams.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = ViewUtils.getStatusBarHeight(this@OrderSureSuccessActivity)
            }
            setOnLeftClickListener {
                onBackPressed()
            }
        }

        mBinding.tvGoStudy.setOnClickListener {
            // Either the check result or the intent flag can send the user to the study plan.
            // Otherwise the all-courses page opens with the first goods entry's classId, or -1
            // when that value is missing or not a number; for example, "12a" gives -1.
            if (mPayCheckResBean?.isStudyManagerOrder() == true || intent.getBooleanExtra("order_has_study_manager_goods", false)) {
                JumpManager.startStudyPlan()
            } else {
                JumpManager.startAllCourses(mPayCheckResBean?.goodsList?.firstOrNull()?.classId?.toLongOrNull() ?: -1L)
            }
            // Every field passes through toString, so a missing value is logged as the text
            // "null". Null teacher names are dropped and the rest are joined with 、, so names A,
            // null, B are logged as A、B.
            AliLogHelper.clickLog(
                "支付成功页",
                "去学习",
                mPayCheckResBean?.goodsList?.firstOrNull()?.name.toString(),
                mPayCheckResBean?.goodsList?.firstOrNull()?.spuId.toString(),
                if (mPayCheckResBean != null) {
                    if (mPayCheckResBean?.goodsList != null) {
                        if (mPayCheckResBean?.goodsList?.firstOrNull() != null) {
                            mPayCheckResBean?.goodsList?.firstOrNull()?.teachers?.mapNotNull { teacher ->
                                teacher.name
                            }?.joinToString("、")
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }.toString(),
                mPayCheckResBean?.goodsList?.firstOrNull()?.businessType?.name.toString()
            )
        }
    }

    /**
     * Logs the same fields as the go-study click before normal back handling runs; the toolbar's
     * left button also ends up here.
     */
    override fun onBackPressed() {
        AliLogHelper.clickLog("支付成功页", "支付成功后返回", mPayCheckResBean?.goodsList?.firstOrNull()?.name.toString(), mPayCheckResBean?.goodsList?.firstOrNull()?.spuId.toString(),
            if (mPayCheckResBean != null) {
                if (mPayCheckResBean?.goodsList != null) {
                    if (mPayCheckResBean?.goodsList?.firstOrNull() != null) {
                        mPayCheckResBean?.goodsList?.firstOrNull()?.teachers?.mapNotNull { teacher ->
                            teacher.name
                        }?.joinToString("、")
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }.toString(), mPayCheckResBean?.goodsList?.firstOrNull()?.businessType?.name.toString()
        )
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the page is logged as a new page entry.
        AliLogHelper.pageEnter("支付成功页")
    }
    override fun isActivityDarkMode(): Boolean {
        return false
    }
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        // Only errors flagged to show the network view change the layout. Retry calls payCheck
        // again with the same order number, and a successful result shows the content again
        // through the observer.
        if (event.isShowErrorNet) {
            mBinding.groupContainer.visibility = View.GONE
            mBinding.nvNetWork.visibility = View.VISIBLE
            mBinding.nvNetWork.showNetFailView()
            mBinding.nvNetWork.setBtnOnClick {
                mViewModel.payCheck(mOrderNo)
            }
        }
    }
}
