/*
 * Forwards each payment request to PayNetWork unchanged, putting one layer between callers and the
 * network class. A single instance is kept in a @Volatile field and created under synchronized.
 * The netWork argument only matters on the first call; later calls return the existing instance
 * whatever PayNetWork they pass.
 */
package com.youdao.pay.network

import com.common.network.bean.BaseResult
import com.quanevan.bean.CreateOrderResBean
import com.quanevan.bean.OrderRequestBody
import com.quanevan.bean.PayCheckResBean
import com.quanevan.bean.PayOrderRequestBody
import com.quanevan.bean.PayOrderResBean
import com.youdao.pay.bean.ContinuePayBody
import com.youdao.pay.bean.PayConfig
import com.youdao.pay.bean.PaySuccess
import com.youdao.pay.bean.PaymentResultModel
import com.youdao.pay.bean.SubmitOrderBody

class PayRepository(val netWork: PayNetWork) {
    suspend fun submitOrder(submitOrderBody: SubmitOrderBody): BaseResult<PaymentResultModel> {
        return netWork.submitOrder(submitOrderBody)
    }

    suspend fun getPayResult(orderId: Long): BaseResult<PaySuccess> {
        return netWork.getPayResult(orderId)
    }

    suspend fun continuePay(continuePayBody: ContinuePayBody): BaseResult<PaymentResultModel> {
        return netWork.continuePay(continuePayBody)
    }

    suspend fun createOrder(orderBody: OrderRequestBody): BaseResult<CreateOrderResBean> {
        return netWork.createOrder(orderBody)
    }

    suspend fun payOrder(orderBody: PayOrderRequestBody): BaseResult<PayOrderResBean> {
        return netWork.payOrder(orderBody)
    }

    suspend fun payCheck(orderNo: String): BaseResult<PayCheckResBean> {
        return netWork.payCheck(orderNo)
    }

    suspend fun payConfig(): BaseResult<PayConfig> {
        return netWork.payConfig()
    }

    companion object {
        @Volatile
        private var INSTANCE: PayRepository? = null

        /**
         * For example, getInstance(a) followed by getInstance(b) returns the repository built with
         * a both times, and b is ignored.
         */
        fun getInstance(netWork: PayNetWork): PayRepository {
            // The field is read once without the lock for speed. It is read again inside
            // synchronized, so two threads racing past the first check still create only one
            // repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PayRepository(netWork).also { INSTANCE = it }
            }
        }
    }
}
