/*
 * Passes address calls straight to an AddressNetwork with no caching or mapping, and is kept as
 * one instance per process.
 */
package com.youdao.order.reposity.address

import com.common.network.bean.BaseResult
import com.youdao.order.bean.AddressInfoBody
import com.youdao.order.bean.ShippingAddressInfo

/**
 * 类说明：地址 仓储
 */
class AddressRepository private constructor(private val netWork: AddressNetwork) {
    companion object {
        @Volatile
        private var INSTANCE: AddressRepository? = null

        /**
         * Only the first call that builds the instance uses the network argument; later calls
         * return the cached repository and ignore what they pass.
         */
        fun getInstance(netWork: AddressNetwork): AddressRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AddressRepository(netWork).also { INSTANCE = it }
            }
    }

    suspend fun getAddressList(): BaseResult<List<ShippingAddressInfo>> =
        netWork.getAddressList()


    /**
     * The default key is passed on explicitly, so the network's own default is never used from
     * here.
     */
    suspend fun getAddressTips(key: String = "change_order_address_tips"): BaseResult<Any> =
        netWork.getAddressTips(key)


    suspend fun addAddress(addressInfo: AddressInfoBody): BaseResult<Any> =
        netWork.addAddress(addressInfo)

    suspend fun updateAddress(addressInfo: AddressInfoBody): BaseResult<Any> =
        netWork.updateAddress(addressInfo)

    suspend fun deleteAddress(addressId: String): BaseResult<Any> =
        netWork.deleteAddress(addressId)
}
