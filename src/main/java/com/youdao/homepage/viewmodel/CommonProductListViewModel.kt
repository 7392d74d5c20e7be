/*
 * Fetches a product list for a request described by a ProductPostListEntity and exposes the
 * response in productList. The LiveData value changes only when the request succeeds.
 */
package com.youdao.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.homepage.model.ProductPostListEntity
import com.youdao.homepage.model.recommend.RecommendEntity
import com.youdao.homepage.repository.HomeRepository
import com.youdao.homepage.repository.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

/**
 * Description : 通用的商品列表
 */
class CommonProductListViewModel : BaseViewModel() {

    private val repository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /**
     * Set to whatever the repository returns for getCommonProductListData.
     */
    var productList = MutableLiveData<RecommendEntity>()

    fun getCommonProductListData(postBean: ProductPostListEntity?) {
        // A null request returns without launching anything, so productList keeps its previous
        // value.
        postBean ?: return
        // Errors are swallowed by the empty error block, leaving the last successful list visible.
        launchOnlyresult(
            block = {
                repository.getCommonProductListData(postBean)
            },
            success = {
                productList.value = it
            },
            error = {

            },
            complete = {

            }, false, true
        )
    }


}
