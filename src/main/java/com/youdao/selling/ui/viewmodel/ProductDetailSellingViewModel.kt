/*
 * Loads a product's details by id from the selling repository and publishes them in
 * productDetailLiveData. getProductDetail forwards its dialog and network-error flags to
 * launchOnlyresult and copies isCheckStatus onto the result.
 */
package com.youdao.selling.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.selling.bean.detail.SellingProductDetail
import com.youdao.selling.network.SellingRepositoryUtil
import com.youdao.seniorbase.base.BaseViewModel

class ProductDetailSellingViewModel : BaseViewModel() {
    private val sellingRepository by lazy {
        SellingRepositoryUtil.getRepository()
    }

    var productDetailLiveData = MutableLiveData<SellingProductDetail>()

    /**
     * 请求获取商详
     */
    fun getProductDetail(id: Long, isShowErrorNet: Boolean = true, isShowDialog: Boolean = false, isCheckStatus: Boolean = false) {
        launchOnlyresult(
            {
                sellingRepository.getProductDetailBefore(id)
            },
            {
                // The flag is stamped before publishing, so observers receive it together with the
                // data.
                it.isCheckStatus = isCheckStatus
                productDetailLiveData.value = it
            },
            {

            },
            {

            },
            isShowDialog = isShowDialog,
            isShowErrorNet = isShowErrorNet
        )
    }
}
