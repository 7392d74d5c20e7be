package com.youdao.pay.network

import com.common.network.bean.BaseResult
import com.quanevan.bean.CreateOrderResBean
import com.quanevan.bean.OrderRequestBody
import com.quanevan.bean.PayCheckResBean
import com.quanevan.bean.PayOrderRequestBody
import com.quanevan.bean.PayOrderResBean
import com.youdao.commoninfo.Env
import com.youdao.pay.bean.ContinuePayBody
import com.youdao.pay.bean.PayConfig
import com.youdao.pay.bean.PaySuccess
import com.youdao.pay.bean.PaymentResultModel
import com.youdao.pay.bean.SubmitOrderBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Declares the Retrofit endpoints for payment. POST methods send their bean as the request body,
 * while GET methods send their identifier as a query parameter. Each method also takes a QueryMap
 * whose default is Env.agent().commonInfoMap, evaluated at call time. As a result, the common info
 * is appended to the query string of every request unless a caller supplies its own map.
 * PayNetWork always relies on that default. The interface is internal, so it is visible only
 * inside this module.
 */
internal interface PayService {
    /** 提交订单创建 */
    @POST(PayApiConstants.SUBMIT_ORDER)
    suspend fun submitOrder(@Body submitOrderBody: SubmitOrderBody, @QueryMap body: Map<String, String> = Env.agent().commonInfoMap): BaseResult<PaymentResultModel>

    /** 继续支付 */
    @POST(PayApiConstants.CONTINUE_PAY)
    suspend fun continuePay(@Body continuePayBody: ContinuePayBody, @QueryMap body: Map<String, String> =Env.agent().commonInfoMap): BaseResult<PaymentResultModel>

    /** 获取支付结果 */
    @GET(PayApiConstants.PAY_RESULT)
    suspend fun getPayResult(@Query("orderId") orderId: Long, @QueryMap body: Map<String, String> = Env.agent().commonInfoMap): BaseResult<PaySuccess>

    /** 创建订单 */
    @POST(PayApiConstants.CREATE_ORDER)
    suspend fun createOrder(@Body orderBody: OrderRequestBody, @QueryMap body: Map<String, String> = Env.agent().commonInfoMap): BaseResult<CreateOrderResBean>

    /** 支付 */
    @POST(PayApiConstants.PAY_ORDER)
    suspend fun payOrder(@Body orderBody: PayOrderRequestBody, @QueryMap body: Map<String, String> = Env.agent().commonInfoMap): BaseResult<PayOrderResBean>

    /** 支付验证 */
    @GET(PayApiConstants.PAY_CHECK)
    suspend fun payCheck(
        @Query("orderNo") orderNo: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<PayCheckResBean>

    /**
     * The client query parameter defaults to "1". PayNetWork.payConfig() passes no arguments, so
     * every request sends client=1.
     */
    @GET(PayApiConstants.PAY_CONFIG)
    suspend fun payConfig(
        @Query("client") client: String = "1",
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<PayConfig>

}
