/*
 * Sends order, refund and course-enrolment requests through an OrderService proxy from the shared
 * Retrofit client, returning each BaseResult unchanged. One instance per process comes from
 * getInstance. The proxy is only built on the first request, so constructing the object costs
 * nothing.
 */
package com.youdao.order.reposity.order

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.youdao.order.bean.AddressModifyBody
import com.youdao.order.bean.RefundStatus
import com.youdao.order.bean.order.OrderCancel
import com.youdao.order.bean.order.OrderDetailBean
import com.youdao.order.bean.order.OrderListBean
import com.youdao.order.bean.order.RefundCreateBody
import com.youdao.order.bean.order.RefundDetail
import com.youdao.order.bean.order.RefundPreview
import com.youdao.order.bean.order.RefundPreviewBody
import com.youdao.order.bean.order.RefundRecord
import com.youdao.order.bean.order.SelectProductModel
import com.youdao.order.bean.order.StudyManagerOrderDetail

/**
 * 类说明：订单相关网络请求
 */
class OrderNetwork private constructor() {

    /**
     * Lazy in its default synchronized mode, so concurrent first calls still share one proxy.
     */
    private val mService by lazy {
        RetrofitClient.getInstance().create(
            OrderService::class.java
        )
    }

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it on
         * the fast path without locking.
         */
        @Volatile
        private var netWork: OrderNetwork? = null

        // 双重校验锁 懒加载, 线程安全
        fun getInstance(): OrderNetwork =
            netWork ?: synchronized(this) {
                // The second null check under the lock stops two threads that both saw null from
                // each building an instance.
                netWork ?: OrderNetwork().also { netWork = it }
            }
    }

    /**
     * The payload type is nullable, so callers must handle a result that has no detail.
     */
    suspend fun getOrderDetail(orderNo: String): BaseResult<OrderDetailBean?> =
        mService.getOrderDetail(orderNo)

    suspend fun getStudyManagerOrderDetail(orderNo: String): BaseResult<StudyManagerOrderDetail> =
        mService.getStudyManagerOrderDetail(orderNo)

    suspend fun getOrderList(pageNum: Int): BaseResult<OrderListBean> =
        mService.getOrderList(pageNum)

    suspend fun modifyOrderAddress(addressModifyBody: AddressModifyBody): BaseResult<Any> =
        mService.modifyOrderAddress(addressModifyBody)

    suspend fun cancelOrder(orderCancel: OrderCancel): BaseResult<Any> =
        mService.cancelOrder(body = orderCancel)

    suspend fun createRefund(refundCreateBody: RefundCreateBody): BaseResult<Any> =
        mService.createRefund(refundCreateBody)

    suspend fun refundPreview(refundPreviewBody: RefundPreviewBody): BaseResult<RefundPreview> =
        mService.refundPreview(refundPreviewBody)

    /**
     * Takes three ids in the order orderId, productId, id; refundRecord below takes productId
     * first, so the arguments are easy to swap.
     */
    suspend fun refundDetail(orderId: Long, productId: Long, id: Long): BaseResult<RefundDetail> =
        mService.refundDetail(orderId, productId, id)

    suspend fun cancelRefund(id: Long): BaseResult<Any> = mService.cancelRefund(id)

    suspend fun refundStatus(orderId: Long): BaseResult<RefundStatus> = mService.refundStatus(orderId)

    suspend fun refundRecord(productId: Long, orderId: Long): BaseResult<RefundRecord> =
        mService.refundRecord(productId, orderId)

    suspend fun selectProduct(orderId: Long): BaseResult<SelectProductModel> = mService.selectProduct(orderId)

    suspend fun getJpkOrder(): BaseResult<Any> = mService.getJpkOrder()
}
