/*
 * Drives order confirmation through two requests that each go through launchOnlyresult with
 * success and failure handlers. getSubmitPreview sends the request body to the selling repository
 * and puts the preview in orderSureLiveData. createOrder sends an OrderRequestBody to the pay
 * repository and puts the result in createOrderResBeanLiveData. Failures from order creation are
 * split between payErrorDialogMsg and the shared toast event.
 */
package com.youdao.selling.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quanevan.bean.CreateOrderResBean
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.bean.OrderSureBean
import com.youdao.pay.network.PayRepositoryUtil
import com.youdao.selling.network.SellingRepositoryUtil
import com.youdao.seniorbase.base.BaseViewModel

class OrderSureViewModel : BaseViewModel() {
    /**
     * The repository is created on first use and reused by later calls on this view model.
     */
    private val sellingRepository by lazy {
        SellingRepositoryUtil.getRepository()
    }
    var orderSureLiveData = MutableLiveData<OrderSureBean>()
    var createOrderResBeanLiveData = MutableLiveData<CreateOrderResBean>()
    var payErrorDialogMsg = MutableLiveData<String>()

    private val payRepository by lazy {
        PayRepositoryUtil.repository
    }

    /**
     * 请求订单信息
     */
    fun getSubmitPreview(body: OrderRequestBody) {
        launchOnlyresult(
            {
                sellingRepository.getSubmitPreview(body)
            },
            {
                // The value is assigned directly, which LiveData only permits on the main thread.
                orderSureLiveData.value = it
            },
            {

            },
            {

            },
            isShowDialog = true,
            isShowErrorNet = true
        )
    }

    /**
     * 请求创建订单
     */
    fun createOrder(orderBody: OrderRequestBody) {
        launchOnlyresult(
            {
                payRepository.createOrder(orderBody)
            },
            {
                createOrderResBeanLiveData.value = it
            },
            {
                // Only failure code 12024 goes to payErrorDialogMsg; any other code is shown as a
                // toast.
                if (it.code == "12024") {
                    payErrorDialogMsg.value = it.errMsg
                } else {
                    defUI.toastEvent.postValue(it.errMsg)
                }
            },
            {

            },
            isShowDialog = true,
            isShowErrorNet = false
        )

    }
}
