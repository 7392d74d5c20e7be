/*
 * Declares Retrofit suspend endpoints whose paths all share one prefix, each returning a
 * BaseResult wrapper. stewardApi builds an implementation from RetrofitClient.getInstance(), and
 * checked unwraps a wrapper. Callers call an endpoint inside a coroutine and pass its result to
 * checked.
 */
package com.youdao.mine.steward

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StewardApi {
    /** 学习管家介绍 */
    @GET("api/cqx-main/app/study-manager/no-auth/steward/detail")
    suspend fun introduction(): BaseResult<Introduction>

    /** 我的学习管家 */
    @GET("api/cqx-main/app/study-manager/service-detail")
    suspend fun record(): BaseResult<ServiceRecord>

    /** 点赞 */
    @POST("api/cqx-main/app/study-manager/manager/{managerUserId}/like")
    suspend fun like(@Path("managerUserId") id: String): BaseResult<LikeState>

    /** 取消点赞 */
    @POST("api/cqx-main/app/study-manager/manager/{managerUserId}/like/cancel")
    suspend fun unlike(@Path("managerUserId") id: String): BaseResult<LikeState>

    /** 资料类型/学科筛选 */
    @GET("api/cqx-main/app/study-manager/material/type/list")
    suspend fun materialFilters(): BaseResult<MaterialFilters>

    /** 资料分页 */
    @GET("api/cqx-main/app/study-manager/material/page")
    suspend fun materials(
        @Query("pageIndex") page: Int,
        @Query("pageSize") size: Int,
        @Query("fileType") type: Long?,
        @Query("subjectId") subject: Long?,
    ): BaseResult<ResourcePage>

    /** 报告分类 */
    @GET("api/cqx-main/app/study-manager/report/type/list")
    suspend fun reportFilters(): BaseResult<List<FilterOption>>

    /** 报告分页 */
    @GET("api/cqx-main/app/study-manager/report/page/v2")
    suspend fun reports(
        @Query("pageIndex") page: Int,
        @Query("pageSize") size: Int,
        @Query("reportType") type: Long?,
    ): BaseResult<ResourcePage>
}

private const val ROOT = "api/cqx-main/app/study-manager/"

/**
 * Each call asks Retrofit for a new StewardApi proxy.
 */
fun stewardApi() = RetrofitClient.getInstance().create(StewardApi::class.java)

/** 请求失败时抛出服务端错误信息，信息为空时使用默认加载失败文案。 */
fun <T> checked(result: BaseResult<T>): T? {
    // error throws IllegalStateException. A null or blank errMessage, such as "  ", falls back to
    // the default text.
    if (!result.success) error(result.errMessage?.takeIf(String::isNotBlank) ?: "加载失败，请重试")
    // Data can still be null on success, so callers must handle a null return.
    return result.data
}
