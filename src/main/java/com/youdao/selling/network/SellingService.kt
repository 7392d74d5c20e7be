/*
 * Declares the Retrofit endpoints for coupons, product detail, order preview and free-order
 * submission. Their paths come from SellingApiConstants and are resolved against the client's base
 * URL. Every method also sends Env.agent().commonInfoMap as query parameters through a defaulted
 * QueryMap argument, which SellingNetWork never overrides.
 */
package com.youdao.selling.network

import com.common.network.bean.BaseResult
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.bean.OrderSureBean
import com.youdao.commoninfo.Env
import com.youdao.selling.bean.FreeOrder
import com.youdao.selling.bean.FreeOrderBody
import com.youdao.selling.bean.detail.SellingProductDetail
import com.youdao.selling.bean.order.DetailCouponModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SellingService {

    /**
     * The single productId is sent under the productIds key, and the price is in fen. The default
     * map is evaluated on each call, not once at declaration.
     */
    @GET(SellingApiConstants.AVAILABLE_COUPON)
    suspend fun getCouponList(
        @Query("productIds") productId: Long,
        @Query("orderOriginPriceOfFen") orderOriginPriceOfFen: Long,
        @QueryMap
        body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<DetailCouponModel>

    /**
     * The id parameter is sent under the skuId query key.
     */
    @GET(SellingApiConstants.PRODUCT_DETAIL_BEFORE)
    suspend fun getProductDetailBefore(
        @Query("skuId") id: Long,
        @QueryMap
        body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<SellingProductDetail>

    /**
     * 生成订单预览
     */
    @POST(SellingApiConstants.SUBMIT_PREVIEW)
    suspend fun getSubmitPreview(
        @Body body: OrderRequestBody,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<OrderSureBean>

    @POST(SellingApiConstants.SUBMIT_FREE_ORDER)
    suspend fun submitFreeOrder(
        @Body freeOrderBody: FreeOrderBody,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<FreeOrder>
}
