/*
 * Presents a bottom sheet of after-sale choices (return, price difference, other) and reports each
 * choice through the constructor callbacks. onCreateContentView binds the layout into mBinding,
 * and initView must be called afterwards with a RefundStatus to wire the options. Only an allowed
 * return closes the sheet itself; the other two callbacks leave dismissing to the caller. callTel
 * holds a separate confirm-and-dial flow using the customer-service number.
 */
package com.youdao.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.core.content.ContextCompat

import com.youdao.aicommon.consts.Constss
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.order.R
import com.youdao.order.bean.RefundStatus
import com.youdao.order.databinding.OrderDialogAfterSalesBinding
import com.youdao.order.utils.OrderUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择售后方式
 */
class AfterSaleDialog(
    context: Context,
    private val onReturnClick: ((Boolean) -> Unit),
    private val onDifferenceClick: () -> Unit,
    private val onOtherClick: () -> Unit
) : BasePopupWindow(context) {
    /**
     * Assigned in onCreateContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: OrderDialogAfterSalesBinding
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE

    init {
        // Bottom gravity matches the slide-from-bottom show and slide-to-bottom dismiss
        // animations.
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        mBinding = OrderDialogAfterSalesBinding.bind(createPopupById(R.layout.order_dialog_after_sales))
        return mBinding.root
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * onReturnClick gets refundStatus.canRefund. If refund is allowed, tapping the return option
     * dismisses the dialog. Otherwise the option is greyed out but stays tappable.
     */
    fun initView(refundStatus: RefundStatus) {
        if (refundStatus.canRefund) {
            mBinding.viewReturn.setOnClickListener {
                // Each tap goes through determineTriggerSingleClick on the tapped view before the
                // callback runs.
                it.determineTriggerSingleClick {
                    onReturnClick(true)
                    dismiss()
                }
            }
        } else {
            mBinding.tvReturnTitle.setTextColor(ContextCompat.getColor(context, R.color.order_color_A9B1B8))
            mBinding.tvReturnContent.setTextColor(
                    ContextCompat.getColor(context, R.color.order_color_A9B1B8)
            )
            // The dialog stays open here; the tap still reports onReturnClick(false) and shows
            // rejectReason as a toast.
            mBinding.viewReturn.setOnClickListener {
                it.determineTriggerSingleClick {
                    onReturnClick(false)
                    OrderUtils.toastCustom(context, refundStatus.rejectReason)
                }
            }
        }
        // Closing through this icon calls none of the callbacks.
        mBinding.ivClose.setOnClickListener { dismiss() }
        // Neither this option nor the difference option dismisses the sheet; the callbacks decide
        // what happens next.
        mBinding.viewOther.setOnClickListener {
            it.determineTriggerSingleClick { onOtherClick() }
        }
        mBinding.viewDifference.setOnClickListener {
            it.determineTriggerSingleClick { onDifferenceClick() }
        }
    }

    /**
     * Opens a short dialog titled with the customer-service number; cancel does nothing and the
     * call button hands off to OrderUtils.call with this popup's context.
     */
    private fun callTel() {
        KeDialogShort(this@AfterSaleDialog.context, R.style.DialogTheme).apply {
            setTitle(clientServerPhone)
            setNegativeButton(this@AfterSaleDialog.context.getString(R.string.cancel)) {}
            setPositiveButton("呼叫") { OrderUtils.call(this@AfterSaleDialog.context) }
        }.show()
    }
}
