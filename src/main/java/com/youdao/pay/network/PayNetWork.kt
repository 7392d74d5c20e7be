/*
 * Wraps the Retrofit PayService in suspend functions, each forwarding its arguments unchanged and
 * returning the BaseResult it receives. The service is created from RetrofitClient on first use.
 * The class itself is reached only through the synchronized lazy netWork instance, which
 * PayRepository then wraps. Callers must invoke these methods from a coroutine, and any exception
 * thrown by the call reaches them.
 */
package com.youdao.pay.network

import com.common.network.RetrofitClient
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
import kotlin.LazyThreadSafetyMode

class PayNetWork private constructor() {
    /**
     * Built on first access rather than at construction. lazy's default synchronized mode ensures
     * create() runs once.
     */
    private val service: PayService by lazy {
        RetrofitClient.getInstance().create(PayService::class.java)
    }

    //提交订单创建
    suspend fun submitOrder(submitOrderBody: SubmitOrderBody): BaseResult<PaymentResultModel> {
        // The common query map is not passed here, so PayService's default argument,
        // Env.agent().commonInfoMap, is read on each call.
        return service.submitOrder(submitOrderBody)
    }

    // 继续支付
    suspend fun continuePay(continuePayBody: ContinuePayBody): BaseResult<PaymentResultModel> {
        return service.continuePay(continuePayBody)
    }

    // 获取支付结果
    suspend fun getPayResult(orderId: Long): BaseResult<PaySuccess> {
        return service.getPayResult(orderId)
    }

    suspend fun createOrder(orderBody: OrderRequestBody): BaseResult<CreateOrderResBean> {
        return service.createOrder(orderBody)
    }

    suspend fun payOrder(orderBody: PayOrderRequestBody): BaseResult<PayOrderResBean> {
        return service.payOrder(orderBody)
    }

    suspend fun payCheck(orderNo: String): BaseResult<PayCheckResBean> {
        return service.payCheck(orderNo)
    }

    suspend fun payConfig(): BaseResult<PayConfig> {
        return service.payConfig()
    }


    companion object {
        /**
         * The private constructor leaves this property as the only way to get an instance.
         * SYNCHRONIZED guarantees that a single PayNetWork is created across threads.
         */
        val netWork: PayNetWork by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PayNetWork() }
    }
}
