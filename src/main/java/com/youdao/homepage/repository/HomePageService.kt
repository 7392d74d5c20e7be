/*
 * Declares the Retrofit endpoints for home page data, grade group lists, product lists, author
 * details and essay initialization. Every method is suspend and ends with a @QueryMap parameter
 * that defaults to Env.agent().commonInfoMap. HomeNetWork never passes that argument, so the
 * default is evaluated on each call and its entries go out as extra query parameters next to the
 * declared ones.
 */
package com.youdao.homepage.repository

import com.common.network.bean.BaseResult
import com.youdao.commoninfo.Env
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.model.ProductPostListEntity
import com.youdao.homepage.model.author.AuthorDetailEntity
import com.youdao.homepage.model.choose.ChooseGradeGroupBean
import com.youdao.homepage.model.choose.PostChooseBean
import com.youdao.homepage.model.home.HomePageEntity
import com.youdao.homepage.model.recommend.RecommendEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomePageService {
    @GET("api/cqx-main/app/index/no-auth/homepage")
    suspend fun getHomeData(@Query("gradeId") gradeId: Int,
                   @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap): BaseResult<HomePageEntity>

    @GET("api/cqx-main/app/dict/no-auth/stage-grade")
    suspend fun getChooseData(
                   @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap): BaseResult<List<ChooseGradeGroupBean>>

    /**
     * No return type is declared, so the function returns Unit and any body the server sends is
     * not handed back. PostChooseBean is written as the request body by the Retrofit converter in
     * use.
     */
    @POST("ai/api/app/v1/user/index/info")
    suspend fun postChooseData(@Body postChooseBean: PostChooseBean,
                   @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap)


    @GET("ai-gateway-user/api/app/v2/before-sale/products")
    suspend fun getRecommendListData(@Query("authorId") authorId: Int?, @Query("subjectId") subjectId: Int?,
                                     @Query("cardType") cardType: Int?, @Query("regionId")  regionId: Int,
                                     @Query("gradeId") gradeId: Int, @Query("pageSize") pageSize: Int,
                                     @Query("pageNum") pageNum: Int,
                                     @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap) : BaseResult<RecommendEntity>


    /**
     * The id replaces the {id} segment, so author 12 requests .../v1/author/12 with regionId,
     * gradeId and the common entries as query parameters.
     */
    @GET("ai-gateway-user/api/app/v1/author/{id}")
    suspend fun getAuthorDetail(
        @Path("id") id: Int?, @Query("regionId")  regionId: Int, @Query("gradeId") gradeId: Int,
        @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap) : BaseResult<AuthorDetailEntity>


    /**
     * Returns the same RecommendEntity type as getRecommendListData, but its filters travel in a
     * POST body rather than in query parameters.
     */
    @POST("ai-gateway-user/api/app/v1/before-sale/productBatch")
    suspend fun getCommonProductListData(
        @Body postBean: ProductPostListEntity,
       @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap) : BaseResult<RecommendEntity>

    /**
     * The result wraps a plain String, not a model object.
     */
    @POST("api/cqx-main/app/essay/init")
    suspend fun initEssay(
            @Body bodyBean: EssayInitReq,
            @QueryMap body: MutableMap<String, String> = Env.agent().commonInfoMap): BaseResult<String>


}
