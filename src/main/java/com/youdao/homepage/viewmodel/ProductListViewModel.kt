/*
 * Loads one page of recommended products into productList. getProductListData passes its filters
 * and paging values unchanged to HomeRepository through the BaseViewModel launcher. On success,
 * productList is replaced with the returned RecommendEntity.
 */
package com.youdao.homepage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.homepage.model.recommend.RecommendEntity
import com.youdao.homepage.repository.HomeRepository
import com.youdao.homepage.repository.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class ProductListViewModel : BaseViewModel() {
    private val repository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    var productList: MutableLiveData<RecommendEntity> = MutableLiveData()

    fun getProductListData(
        authorId: Int?,
        subjectId: Int?,
        cardType: Int?,
        regionId: Int,
        gradeId: Int,
        pageSize: Int,
        pageNum: Int
    ) {
        // The error callback is empty, so a failed page leaves productList at its previous value
        // and observers see no update.
        launchOnlyresult(
            block = {
                repository.getProductListData(
                    authorId, subjectId, cardType, regionId, gradeId, pageSize, pageNum
                )
            }, success = {
                productList.value = it
            }, error = {
                // 出错时不做处理
            }, {},
            isShowDialog = false,
            isShowErrorNet = true
        )
    }
}
