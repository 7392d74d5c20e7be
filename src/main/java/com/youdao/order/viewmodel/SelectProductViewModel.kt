/*
 * Loads the refund options for the products of one order and publishes them as a list in
 * selectProductLiveData.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.order.bean.order.SelectProductInfo
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class SelectProductViewModel : BaseViewModel() {

    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    val selectProductLiveData = MutableLiveData<List<SelectProductInfo>>()


    fun selectProduct(orderId: Long) {
        // Only productRefundOptions of the repository result is kept and the other fields are
        // dropped. Without an error callback, a failure leaves the previous list in place.
        launchOnlyresult(
            block = {
                orderRepository.selectProduct(orderId)
            },
            success = {
                selectProductLiveData.value = it.productRefundOptions
            }
        )
    }

}
