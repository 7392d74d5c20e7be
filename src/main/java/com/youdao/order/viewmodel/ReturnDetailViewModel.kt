/*
 * Loads the detail of one refund into refundDetailLiveData and cancels a refund by id, reporting
 * the outcome through cancelRefundLiveData. A failed detail load has no error callback and leaves
 * refundDetailLiveData as it was.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.order.bean.order.RefundDetail
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class ReturnDetailViewModel : BaseViewModel() {

    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }


    val refundDetailLiveData = MutableLiveData<RefundDetail>()

    val cancelRefundLiveData = MutableLiveData<Boolean>()

    fun refundDetail(orderId: Long, productId: Long, id: Long) {
        launchOnlyresult(
            block = {
                orderRepository.refundDetail(orderId, productId, id)
            },
            success = { data: RefundDetail ->
                refundDetailLiveData.value = data
            }
        )
    }

    fun cancelRefund(id: Long) {
        // On failure the toast is only scheduled by postValue while false is assigned at once, so
        // observers of cancelRefundLiveData can see false before the toast event arrives.
        launchOnlyresult(
            block = {
                orderRepository.cancelRefund(id)
            },
            success = {
                cancelRefundLiveData.value = true
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg)
                cancelRefundLiveData.value = false
            },
            complete = {},
            isShowDialog = true,
            isShowErrorNet = false
        )

    }


}
