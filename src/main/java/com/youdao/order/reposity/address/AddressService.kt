package com.youdao.order.reposity.address

import com.common.network.bean.BaseResult
import com.youdao.commoninfo.Env
import com.youdao.order.bean.AddressInfoBody
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.reposity.OrderApiConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 类说明：地址请求api
 */
interface AddressService {

    //获取地址列表
    @GET(OrderApiConstants.USER_ADDRESS)
    suspend fun getAddressList(@QueryMap eventMap: Map<String, String> = Env.agent().commonInfoMap): BaseResult<List<ShippingAddressInfo>>

    // 获取地址提示相关configKey
    @GET(OrderApiConstants.ADDRESS_MODIFY_TIPS)
    suspend fun getAddressTips(
        @Query("key") key: String = "change_order_address_tips",
        @QueryMap eventMap: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    //新增收货地址
    @POST(OrderApiConstants.OPERATION_USER_ADDRESS)
    suspend fun addAddress(
        @Body addressInfoBody: AddressInfoBody?,
        @QueryMap eventMap: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    //修改收货地址
    @PUT(OrderApiConstants.OPERATION_USER_ADDRESS)
    suspend fun updateAddress(
        @Body addressInfoBody: AddressInfoBody?,
        @QueryMap eventMap: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    //删除收货地址
    @DELETE(OrderApiConstants.OPERATION_USER_ADDRESS)
    suspend fun deleteAddress(
        @Query("addressId") addressId: String,
        @QueryMap eventMap: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>
}
