/*
 * Loads the saved shipping addresses and an address-change tip text from the address repository,
 * and publishes each into its own LiveData for observers. Both calls go through launchOnlyresult.
 * If the tip request fails, a built-in string resource is shown instead.
 */
package com.youdao.order.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

import com.youdao.order.R
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class AddressManagerViewModel : BaseViewModel() {
    private val addressRepository by lazy { InjectorUtil.getAddressRepository() }
    val addressList = MutableLiveData<List<ShippingAddressInfo>>()
    val addressTips = MutableLiveData<String>()
    fun getAddressList() {
        launchOnlyresult({
            addressRepository.getAddressList()
        }, {
            addressList.value = it
        })
    }

    fun getAddressTips(key: String = "change_order_address_tips") {
        launchOnlyresult({
            addressRepository.getAddressTips(key)
        }, {
            // A result that is not a String, such as null, returns from the callback early, so the
            // previously shown tip is kept rather than cleared.
            addressTips.value = it as? String? ?: return@launchOnlyresult
        }, {
            // On failure, fall back to the built-in tip text
            addressTips.value = getApplication<Application>().resources.getString(R.string.order_detail_modify_tips)
        }, isShowDialog = false, isShowErrorNet = false)
    }
}
