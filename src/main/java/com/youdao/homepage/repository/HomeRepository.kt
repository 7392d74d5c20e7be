/*
 * Stands between callers and HomeNetWork. Each method hands its request straight to the
 * HomeNetWork given at construction and returns that result unchanged. The private constructor
 * leaves getInstance as the only way to build one, which InjectorUtil does with the shared
 * HomeNetWork.
 */
package com.youdao.homepage.repository

import com.common.network.bean.BaseResult
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.model.ProductPostListEntity
import com.youdao.homepage.model.choose.ChooseGradeGroupBean
import com.youdao.homepage.model.choose.PostChooseBean
import com.youdao.homepage.model.home.HomePageEntity

class HomeRepository private constructor(private val netWork: HomeNetWork) {

    suspend fun getHomeData(gradeId: Int): BaseResult<HomePageEntity> =
       netWork.getHomeData(gradeId)

    suspend fun getChooseData(): BaseResult<List<ChooseGradeGroupBean>> =
        netWork.getChooseData()

    suspend fun postChooseItem(postChooseBean: PostChooseBean) =
        netWork.postChooseItem(postChooseBean)

    suspend fun getProductListData(authorId: Int?, subjectId: Int?, cardType: Int?, regionId: Int, gradeId: Int,
                                   pageSize: Int, pageNum: Int) =
        netWork.getProductListData(authorId = authorId, subjectId = subjectId, cardType = cardType, regionId = regionId,
            gradeId = gradeId, pageSize = pageSize, pageNum = pageNum)

    suspend fun getAuthorDetailData(id: Int?, regionId: Int, gradeId: Int) =
        netWork.getAuthorDetailData(id, regionId, gradeId)

    suspend fun getCommonProductListData(postBean: ProductPostListEntity) =
        netWork.getCommonProductListData(postBean)

    suspend fun initEssay(body: EssayInitReq) = netWork.initEssay(body)

    companion object {
        private var instance: HomeRepository? = null

        // The netWork argument is used only when the first instance is created. Later calls return
        // that same instance even if a different HomeNetWork is passed.
        fun getInstance(netWork: HomeNetWork): HomeRepository {
            return instance
                ?: synchronized(this) {
                instance ?: HomeRepository(netWork = netWork)
                    .apply {
                        instance = this
                    }
            }
        }
    }
}
