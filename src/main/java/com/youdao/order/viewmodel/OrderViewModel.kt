/*
 * Fetches one page of the order list through the order repository and publishes it in orderList,
 * while a failure posts the error message as a toast event and leaves orderList unchanged.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.order.bean.order.OrderListBean
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class OrderViewModel : BaseViewModel() {

    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    val orderList = MutableLiveData<OrderListBean>()

    fun getOrderListData(pageNum: Int, showFullPageError: Boolean) {
        // The success callback assigns value rather than calling postValue, so it must run on the
        // main thread; showFullPageError is passed through as isShowErrorNet.
        launchOnlyresult(
            block = {
                orderRepository.getOrderList(pageNum)
            },
            success = { data: OrderListBean ->
                orderList.value = data
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg)
            },
            isShowDialog = false,
            isShowErrorNet = showFullPageError
        )
    }
}
