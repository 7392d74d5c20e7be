/*
 * Exposes order and refund operations to callers, forwarding almost every call to OrderNetwork
 * with the same arguments and result. The one exception is cancelOrder, which builds the request
 * body from a bare order id. getInstance keeps a single repository, built from whichever network
 * object the first caller supplies.
 */
package com.youdao.order.reposity.order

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
 * 类说明：订单 Repository
 */
class OrderRepository private constructor(private val netWork: OrderNetwork) {
    companion object {
        /**
         * Volatile, so the instance set inside the lock is seen by threads that check it without
         * locking.
         */
        @Volatile
        private var INSTANCE: OrderRepository? = null

        /**
         * Later calls return the cached repository and ignore the argument, so a different network
         * object passed afterwards has no effect.
         */
        fun getInstance(netWork: OrderNetwork): OrderRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: OrderRepository(netWork).also { INSTANCE = it }
            }
    }

    suspend fun getOrderDetail(orderNo: String): BaseResult<OrderDetailBean?> =
        netWork.getOrderDetail(orderNo)

    suspend fun getStudyManagerOrderDetail(orderNo: String): BaseResult<StudyManagerOrderDetail> =
        netWork.getStudyManagerOrderDetail(orderNo)

    suspend fun getOrderList(pageNum: Int): BaseResult<OrderListBean> =
        netWork.getOrderList(pageNum)

    suspend fun modifyOrderAddress(addressModifyBody: AddressModifyBody): BaseResult<Any> =
        netWork.modifyOrderAddress(addressModifyBody)

    /**
     * Takes a bare id, unlike OrderNetwork.cancelOrder, and wraps it in an OrderCancel body; for
     * example, 42 becomes OrderCancel(42).
     */
    suspend fun cancelOrder(orderId: Long): BaseResult<Any> {
        val cancel = OrderCancel(orderId)
        return netWork.cancelOrder(cancel)
    }

    suspend fun createRefund(refundCreateBody: RefundCreateBody): BaseResult<Any> =
        netWork.createRefund(refundCreateBody)

    suspend fun cancelRefund(id: Long): BaseResult<Any> = netWork.cancelRefund(id)

    suspend fun refundPreview(refundPreviewBody: RefundPreviewBody): BaseResult<RefundPreview> =
        netWork.refundPreview(refundPreviewBody)

    suspend fun refundDetail(orderId: Long, productId: Long, id: Long): BaseResult<RefundDetail> =
        netWork.refundDetail(orderId, productId, id)

    suspend fun refundStatus(orderId: Long): BaseResult<RefundStatus> =
        netWork.refundStatus(orderId)

    /**
     * The argument order is productId first, the reverse of refundDetail's orderId-then-productId.
     */
    suspend fun refundRecord(productId: Long, orderId: Long): BaseResult<RefundRecord> =
        netWork.refundRecord(productId, orderId)

    suspend fun selectProduct(orderId: Long): BaseResult<SelectProductModel> =
        netWork.selectProduct(orderId)

    /**
     * Returns an untyped payload, so callers must inspect it themselves.
     */
    suspend fun getJpkOrder(): BaseResult<Any> = netWork.getJpkOrder()
}
