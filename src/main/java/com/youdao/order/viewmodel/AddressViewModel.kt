/*
 * Sends add, update and delete requests for a shipping address to the address repository. Each
 * success fires the same operationResult event with no payload, so observers learn only that an
 * operation succeeded, not which one.
 */
package com.youdao.order.viewmodel

import com.youdao.order.bean.AddressInfoBody
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent

class AddressViewModel : BaseViewModel(){
    /**
     * The Unit? type carries no data, and call() only signals that the request finished
     * successfully.
     */
    val operationResult by lazy { SingleLiveEvent<Unit?>() }
    private val addressRepository by lazy { InjectorUtil.getAddressRepository() }
    fun addAddress(addressInfo: AddressInfoBody) {
        launchOnlyresult({
            addressRepository.addAddress(addressInfo)
        }, {
            operationResult.call()
        })
    }

    fun updateAddress(addressInfo: AddressInfoBody) {
        launchOnlyresult({
            addressRepository.updateAddress(addressInfo)
        }, {
            operationResult.call()
        })
    }

    fun deleteAddress(addressId:String) {
        launchOnlyresult({
            addressRepository.deleteAddress(addressId)
        }, {
            operationResult.call()
        })
    }
}
