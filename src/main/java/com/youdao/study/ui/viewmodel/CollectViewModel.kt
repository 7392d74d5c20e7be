/*
 * Loads the collect list and the videos under one collected product, and sends collect or cancel
 * requests. Each method passes a studyRepository call to launchOnlyresult along with handlers that
 * write the outcome into one of three MutableLiveData fields for observers.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.BodyCollectBean
import com.youdao.study.bean.collect.CollectDetailBean
import com.youdao.study.bean.detail.Product
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil

class CollectViewModel  : BaseViewModel() {

    //数据仓库
    val studyRepository: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    /*collect*/
    var mCollectResultData= MutableLiveData<Boolean>()

    var mCollectListData= MutableLiveData<List<Product>>()

    var mCollectDetailData= MutableLiveData<List<CollectDetailBean>>()

    /**
     * 获取收藏列表
     */
    fun getCollectListData() {
        launchOnlyresult(
                {
                    studyRepository.getCollectListData()
                },
                {
                    // A null response and a null product field both become an empty list, so
                    // observers of mCollectListData never receive null here.
                    mCollectListData.value = it?.product  ?: arrayListOf()
                },
                {
                    // The other handler also posts an empty list, so observers cannot tell this
                    // case from an empty result.
                    mCollectListData.value= arrayListOf()
                },
                {
                },
                true
        )
    }

    /**
     * 获取收藏下课程详情
     */
    fun getCollectDetailData(productId: Long,isShowDialog:Boolean=true) {
        launchOnlyresult(
                {
                    studyRepository.getCollectDetailData(productId)
                },
                {
                    // Unlike the list, videoList is posted as is, so observers may receive null.
                    mCollectDetailData.value = it?.videoList
                },
                {
                },
                {
                },
                isShowDialog
        )
    }


    /**
     * 发起收藏或者取消收藏的请求
     */
    fun collectAndCancel(bodyCollectBean: BodyCollectBean) {
        launchOnlyresult(
                {
                    studyRepository.collectAndCancel(bodyCollectBean)
                },
                {
                    // The response body is ignored; only true is posted here, and the other
                    // handler posts false.
                    mCollectResultData.value=true
                },
                {
                    mCollectResultData.value=false
                },
                {
                },
        false,
        false
        )
    }


}
