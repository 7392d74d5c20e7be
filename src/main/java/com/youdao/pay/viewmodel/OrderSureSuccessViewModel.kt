/*
 * Checks a completed payment by order number and publishes the server's answer in
 * payCheckResBeanLiveData for the success page to observe.
 */
package com.youdao.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quanevan.bean.PayCheckResBean
import com.youdao.pay.network.PayRepositoryUtil
import com.youdao.seniorbase.base.BaseViewModel

class OrderSureSuccessViewModel : BaseViewModel() {
    private val payRepository by lazy {
        PayRepositoryUtil.repository
    }
    var payCheckResBeanLiveData = MutableLiveData<PayCheckResBean?>()

    /**
     * 支付验证：失败时显示网络错误页，由页面重试
     */
    fun payCheck(orderNo: String?) {
        // A null order number makes no request and leaves the LiveData unchanged.
        orderNo ?: return
        launchOnlyresult(
            {
                payRepository.payCheck(orderNo)
            },
            {
                payCheckResBeanLiveData.value = it
            },
            isShowDialog = true,
            isShowErrorNet = true
        )
    }
}
