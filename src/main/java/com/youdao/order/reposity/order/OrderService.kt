/*
 * Declares the order-related HTTP endpoints as Retrofit suspend functions: order list and detail,
 * cancellation, the refund steps (preview, status check, creation, records, detail, cancel),
 * address change, a JPK order check and the study-manager order detail. Each one returns a
 * BaseResult wrapper. Every method ends with a QueryMap that defaults to
 * Env.agent().commonInfoMap, which is read again on each call, so the shared client info goes out
 * as query parameters unless the caller passes another map. Most paths are relative to the
 * Retrofit base URL. getJpkOrder instead takes a full @Url built from HttpConsts.BASE_JPK_URL, and
 * its categoryIds defaults to a fixed string.
 */
package com.youdao.order.reposity.order

import com.common.network.bean.BaseResult
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.commoninfo.Env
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OrderService {
    /**
     * Only pageIndex is required. Each call defaults to 20 rows and asks the server for a total
     * count; the server decides whether pages start at 0 or 1.
     */
    @GET("api/cqx-main/app/order/my-orders")
    suspend fun getOrderList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("needTotalCount") needTotalCount: Boolean = true,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<OrderListBean>

    /**
     * The payload type is nullable, so a successful BaseResult can still carry no OrderDetailBean,
     * and callers must handle null data.
     */
    @GET("api/cqx-main/app/order/detail")
    suspend fun getOrderDetail(
        @Query("orderNo") orderNo: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<OrderDetailBean?>

    /**
     * 取消订单
     */
    @POST("ai-gw-sale/api/app/v1/order/cancal")
    suspend fun cancelOrder(
        @Body body: OrderCancel,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * 去申请退款
     */
    @GET("ai-gw-sale/api/app/v2/refund-orders/preview")
    suspend fun selectProduct(
        @Query("orderId") orderId: Long,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<SelectProductModel>

    /**
     *取消退款订单
     */
    @PUT("ai-gw-sale/api/app/v1/refund-orders/{id}/cancel")
    suspend fun cancelRefund(
        @Path("id") id: Long,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * Keyed by the numeric order id rather than the orderNo string that the list and detail calls
     * use.
     */
    @GET("ai-gw-sale/api/app/v1/refund-orders/valid/created")
    suspend fun refundStatus(
        @Query("orderId") orderId: Long,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<RefundStatus>

    /**
     * Sends the RefundPreviewBody as the JSON request body and returns a RefundPreview; the common
     * info map still travels in the query string.
     */
    @POST("ai-gw-sale/api/app/v1/refund-orders/pre-submit")
    suspend fun refundPreview(
        @Body body: RefundPreviewBody,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<RefundPreview>

    /**
     * The data is typed Any, so callers can only read the BaseResult wrapper's own fields, not a
     * typed refund object.
     */
    @POST("ai-gw-sale/api/app/v2/refund-orders")
    suspend fun createRefund(
        @Body body: RefundCreateBody,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * Both ids are required longs, and they are sent in the order productId, then orderId.
     */
    @GET("ai-gw-sale/api/app/v1/refund-order/product-records")
    suspend fun refundRecord(
        @Query("productId") productId: Long,
        @Query("orderId") orderId: Long,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<RefundRecord>

    /**
     * The Kotlin parameter refundId is sent under the query name "id"; renaming it leaves the wire
     * name unchanged.
     */
    @GET("ai-gw-sale/api/app/v2/refund-orders/detail")
    suspend fun refundDetail(
        @Query("orderId") orderId: Long,
        @Query("productId") productId: Long,
        @Query("id") refundId: Long,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<RefundDetail>

    /**
     * Uses PUT with the whole AddressModifyBody as the request body; like cancellation, the result
     * is untyped.
     */
    @PUT("ai-gw-sale/api/app/v1/order/address")
    suspend fun modifyOrderAddress(
        @Body addressModifyBody: AddressModifyBody,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * 按分类查询JPK订单是否存在
     */
    @GET
    suspend fun getJpkOrder(
        @Url url: String = HttpConsts.BASE_JPK_URL + "course/user/order/existByCategory.json",
        @Query("categoryIds") categoryIds: String = "161",
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * 学管订单详情信息查询
     */
    @GET("api/cqx-main/app/study-manager/order-detail")
    suspend fun getStudyManagerOrderDetail(
        @Query("orderNo") orderNo: String,
        @QueryMap map: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<StudyManagerOrderDetail>
}
