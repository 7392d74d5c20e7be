/*
 * Sends the shipping-address requests through an AddressService proxy made by the shared Retrofit
 * client. Each method forwards its argument, and the service adds the common info query map by
 * default. One process-wide instance comes from getInstance.
 */
package com.youdao.order.reposity.address

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.youdao.order.bean.AddressInfoBody
import com.youdao.order.bean.ShippingAddressInfo

/**
 * 类说明：地址相关网络请求
 */
class AddressNetwork private constructor() {

    /**
     * Created on the first request, not at construction; lazy's default lock keeps it to one
     * proxy.
     */
    private val mService by lazy {
        RetrofitClient.getInstance().create(
            AddressService::class.java
        )
    }

    companion object {
        @Volatile
        private var netWork: AddressNetwork? = null

        // 双重校验锁 懒加载, 线程安全
        fun getInstance(): AddressNetwork =
            netWork ?: synchronized(this) {
                netWork ?: AddressNetwork().also { netWork = it }
            }
    }

    suspend fun getAddressList(): BaseResult<List<ShippingAddressInfo>> = mService.getAddressList()

    suspend fun getAddressTips(key: String = "change_order_address_tips"): BaseResult<Any> =
        mService.getAddressTips(key)


    suspend fun addAddress(addressInfo: AddressInfoBody): BaseResult<Any> =
        mService.addAddress(addressInfo)


    suspend fun updateAddress(addressInfo: AddressInfoBody): BaseResult<Any> =
        mService.updateAddress(addressInfo)


    suspend fun deleteAddress(addressId: String): BaseResult<Any> = mService.deleteAddress(addressId)
}
