/*
 * Requests payment parameters for an order and reports through LiveData. The response goes to
 * payOrderResBeanLiveData. Error 12024's message goes to payErrorDialogMsg for a dialog, and any
 * other error becomes a toast through defUI.
 */
package com.youdao.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quanevan.bean.PayOrderRequestBody
import com.quanevan.bean.PayOrderResBean
import com.youdao.pay.network.PayRepositoryUtil
import com.youdao.seniorbase.base.BaseViewModel

class PayViewModel : BaseViewModel() {
    private val payRepository by lazy {
        PayRepositoryUtil.repository
    }
    var payOrderResBeanLiveData = MutableLiveData<PayOrderResBean?>()
    var payErrorDialogMsg = MutableLiveData<String>()

    /**
     * 请求支付参数
     */
    fun payOrder(body: PayOrderRequestBody) {
        // isShowErrorNet is false here, so failures go only to the error handler below; the
        // payment check sets it to true.
        launchOnlyresult(
            {
                payRepository.payOrder(body)
            },
            {
                payOrderResBeanLiveData.value = it
            },
            {
                // Error code 12024 is shown in a dialog, like order creation; others are toasts.
                if (it.code == "12024") {
                    payErrorDialogMsg.value = it.errMsg
                } else {
                    // This path posts the message with postValue, while the dialog path above
                    // assigns value directly.
                    defUI.toastEvent.postValue(it.errMsg)
                }
            },
            isShowDialog = true,
            isShowErrorNet = false
        )
    }
}
