/*
 * Handles a return application through the order repository. refundPreview publishes the preview
 * built from a RefundPreviewBody, and createRefund submits a RefundCreateBody and reports the
 * outcome in createRefundLiveData. Only createRefund passes an error callback, so a failed preview
 * leaves refundPreviewLiveData unchanged.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.order.bean.order.RefundCreateBody
import com.youdao.order.bean.order.RefundPreview
import com.youdao.order.bean.order.RefundPreviewBody
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class ReturnApplyViewModel : BaseViewModel() {

    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }


    val refundPreviewLiveData = MutableLiveData<RefundPreview>()

    /**
     * Holds true after a successful createRefund and false after a failed one, with the error
     * message also posted as a toast event.
     */
    val createRefundLiveData = MutableLiveData<Boolean>()

    fun refundPreview(refundPreviewBody: RefundPreviewBody) {
        launchOnlyresult(
            block = {
                orderRepository.refundPreview(refundPreviewBody)
            },
            success = { data: RefundPreview ->
                refundPreviewLiveData.value = data
            }
        )
    }


    fun createRefund(refundCreateBody: RefundCreateBody) {
        launchOnlyresult(
            block = {
                orderRepository.createRefund(refundCreateBody)
            },
            success = {
                createRefundLiveData.value = true
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg)
                createRefundLiveData.value = false
            },
            complete = {},
            isShowDialog = true,
            isShowErrorNet = false
        )

    }


}
