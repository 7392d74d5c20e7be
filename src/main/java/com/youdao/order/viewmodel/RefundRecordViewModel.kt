/*
 * Requests the refund record for one product of an order and stores the result in
 * refundRecordLiveData for observers.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.order.bean.order.RefundRecord
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class RefundRecordViewModel : BaseViewModel() {

    /**
     * Created lazily on the first refundRecord call, so building the view model does not call
     * InjectorUtil.
     */
    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    val refundRecordLiveData = MutableLiveData<RefundRecord>()


    /**
     * No error callback is passed, so a failure never updates refundRecordLiveData.
     */
    fun refundRecord(productId: Long, orderId: Long) {
        launchOnlyresult(
            block = {
                orderRepository.refundRecord(productId, orderId)
            },
            success = {
                refundRecordLiveData.value = it
            }
        )
    }

}
