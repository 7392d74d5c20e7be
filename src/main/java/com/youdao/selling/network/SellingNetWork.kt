/*
 * Wraps a lazily built Retrofit SellingService and exposes one suspend method per endpoint. Each
 * method passes its arguments through unchanged and returns the raw BaseResult. The constructor is
 * private, so the companion's netWork is the only instance.
 */
package com.youdao.selling.network

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.bean.OrderSureBean
import com.youdao.selling.bean.FreeOrder
import com.youdao.selling.bean.FreeOrderBody
import com.youdao.selling.bean.detail.SellingProductDetail
import com.youdao.selling.bean.order.DetailCouponModel

class SellingNetWork private constructor() {

    /**
     * Created from RetrofitClient's shared instance on first use, so no service proxy exists until
     * an endpoint is first called.
     */
    private val service: SellingService by lazy {
        RetrofitClient.getInstance().create(SellingService::class.java)
    }

    suspend fun getSubmitPreview(body: OrderRequestBody): BaseResult<OrderSureBean> =
        service.getSubmitPreview(body)

    suspend fun getCouponList(
        productIds: Long,
        orderOriginPriceOfFen: Long
    ): BaseResult<DetailCouponModel> =
        service.getCouponList(productIds, orderOriginPriceOfFen)

    suspend fun getProductDetailBefore(id: Long): BaseResult<SellingProductDetail> = service.getProductDetailBefore(id)

    suspend fun submitFreeOrder(freeOrderBody: FreeOrderBody): BaseResult<FreeOrder> = service.submitFreeOrder(freeOrderBody)

    companion object {
        // SYNCHRONIZED lazy ensures concurrent first accesses still produce a single instance.
        val netWork by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SellingNetWork() }
    }
}
