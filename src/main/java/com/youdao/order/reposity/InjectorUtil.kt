/*
 * Hands out the order and address repositories, each wired to its network singleton; both layers
 * cache themselves, so repeated calls return the same instances.
 */
package com.youdao.order.reposity

import com.youdao.order.reposity.address.AddressNetwork
import com.youdao.order.reposity.address.AddressRepository
import com.youdao.order.reposity.order.OrderNetwork
import com.youdao.order.reposity.order.OrderRepository

object InjectorUtil {
    fun getOrderRepository(): OrderRepository {
        return OrderRepository.getInstance(OrderNetwork.getInstance())
    }

    fun getAddressRepository(): AddressRepository {
        return AddressRepository.getInstance(AddressNetwork.getInstance())
    }
}
