/*
 * Turns each HomePageService request into a suspend function that passes its arguments through
 * unchanged and returns the service's result. The service proxy is built on first use. getInstance
 * hands out one shared HomeNetWork, which HomeRepository wraps.
 */
package com.youdao.homepage.repository

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.model.ProductPostListEntity
import com.youdao.homepage.model.choose.ChooseGradeGroupBean
import com.youdao.homepage.model.choose.PostChooseBean
import com.youdao.homepage.model.home.HomePageEntity

class HomeNetWork {
    /**
     * The lazy delegate synchronizes by default, so the proxy is created once, on the first
     * request from any thread, and not when HomeNetWork is constructed.
     */
    private val mService by lazy { RetrofitClient.getInstance().create(HomePageService::class.java) }

    suspend fun getHomeData(gradeId: Int): BaseResult<HomePageEntity> =
            mService.getHomeData(gradeId)

    suspend fun getChooseData(): BaseResult<List<ChooseGradeGroupBean>> =
            mService.getChooseData()

    /**
     * Returns Unit, because postChooseData declares no result type, so the caller gets no response
     * body.
     */
    suspend fun postChooseItem(postChooseBean: PostChooseBean) =
        mService.postChooseData(postChooseBean)

    suspend fun getProductListData(authorId: Int?, subjectId: Int?, cardType: Int?, regionId: Int, gradeId: Int,
                                   pageSize: Int, pageNum: Int) =
            mService.getRecommendListData(
                authorId = authorId, subjectId = subjectId, cardType = cardType, regionId = regionId, gradeId = gradeId,
                pageSize = pageSize, pageNum = pageNum
            )

    suspend fun getAuthorDetailData(id: Int?, regionId: Int, gradeId: Int) =
            mService.getAuthorDetail(id, regionId, gradeId)

    suspend fun getCommonProductListData(postBean: ProductPostListEntity) =
            mService.getCommonProductListData(postBean)

    suspend fun initEssay(body: EssayInitReq) = mService.initEssay(body)

    companion object {
        @Volatile
        private var network: HomeNetWork? = null

        fun getInstance(): HomeNetWork {
            // Double-checked locking: the unlocked read skips the lock once an instance exists,
            // and the second read inside synchronized stops two threads from both constructing
            // one. @Volatile makes the assignment visible to the unlocked read.
            return network ?: synchronized(this) {
                network
                    ?: HomeNetWork()
                        .apply {
                            network = this
                        }
            }
        }
    }

}
