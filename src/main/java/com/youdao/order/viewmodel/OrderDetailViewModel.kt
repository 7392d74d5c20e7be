/*
 * Fetches an order's detail and its study-manager detail from the order repository. The order
 * detail is kept in LiveData. The study-manager detail is delivered once through a
 * SingleLiveEvent, paired with its order number. Errors surface through defUI's toast event.
 */
package com.youdao.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.order.bean.order.OrderDetailBean
import com.youdao.order.bean.order.StudyManagerOrderDetail
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent

class OrderDetailViewModel : BaseViewModel() {
    private val orderRepository by lazy { InjectorUtil.getOrderRepository() }
    val mOrderDetailBeanLiveData: MutableLiveData<OrderDetailBean> = MutableLiveData()
    val studyManagerDetailEvent = SingleLiveEvent<Pair<String, StudyManagerOrderDetail>>()
    /**
     * Blocks overlapping study-manager requests: it is set before the launch and cleared in the
     * last callback.
     */
    private var loadingStudyManager = false

    fun getStudyManagerOrderDetail(orderNo: String) {
        // Ignore repeated requests while one is in flight
        if (loadingStudyManager || orderNo.isBlank()) return
        loadingStudyManager = true
        // Holds the success result so the last callback can publish it after resetting the flag. A
        // null result shows a toast and publishes nothing.
        var studyManagerDetail: StudyManagerOrderDetail? = null
        launchOnlyresult({
            orderRepository.getStudyManagerOrderDetail(orderNo)
        }, {
            studyManagerDetail = it
            if (it == null) {
                defUI.toastEvent.value = "暂无管家信息，请稍后重试"
            }
        }, {
            defUI.toastEvent.value = it.errMsg
        }, {
            loadingStudyManager = false
            studyManagerDetail?.let { detail ->
                studyManagerDetailEvent.value = orderNo to detail
            }
        }, true, false)
    }

    fun getOrderDetail(orderNo: String, isShowDialog: Boolean = false, isNotError: Boolean) {
        launchOnlyresult({
            orderRepository.getOrderDetail(orderNo)
        }, {
            mOrderDetailBeanLiveData.value = it
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, isShowDialog, isNotError)
    }
}
