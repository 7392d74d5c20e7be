/*
 * Adds a process-wide singleton layer over SellingNetWork. Its four suspend methods delegate
 * directly, with no caching, mapping or error handling. Callers normally reach it through
 * SellingRepositoryUtil.
 */
package com.youdao.selling.network

import com.common.network.bean.BaseResult
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.bean.OrderSureBean
import com.youdao.selling.bean.FreeOrder
import com.youdao.selling.bean.FreeOrderBody
import com.youdao.selling.bean.detail.SellingProductDetail
import com.youdao.selling.bean.order.DetailCouponModel

class SellingRepository private constructor(val netWork: SellingNetWork) {

    suspend fun getSubmitPreview(body: OrderRequestBody): BaseResult<OrderSureBean> = netWork.getSubmitPreview(body)

    suspend fun getCouponList(
        productIds: Long,
        orderOriginPriceOfFen: Long
    ): BaseResult<DetailCouponModel> = netWork.getCouponList(productIds, orderOriginPriceOfFen)

    suspend fun getProductDetailBefore(id: Long): BaseResult<SellingProductDetail> = netWork.getProductDetailBefore(id)

    suspend fun submitFreeOrder(freeOrderBody: FreeOrderBody): BaseResult<FreeOrder> =
        netWork.submitFreeOrder(freeOrderBody)

    companion object {
        @Volatile
        private var instance: SellingRepository? = null

        // Double-checked locking: the volatile read skips the lock once an instance exists. The
        // second check inside synchronized stops two threads from both constructing one. The
        // netWork argument matters only on the first successful call; later calls return the
        // stored instance whatever is passed.
        fun getInstance(netWork: SellingNetWork): SellingRepository = instance ?: synchronized(this) {
            instance ?: SellingRepository(netWork).also { instance = it }
        }
    }
}
