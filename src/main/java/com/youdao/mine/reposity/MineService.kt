/*
 * Declares the Retrofit endpoints, each returning a BaseResult. The ai/api/app/v1 calls add
 * Env.agent().commonInfoMap as query parameters by default, and Kotlin evaluates that default
 * again on every call.
 */
package com.youdao.mine.reposity

import com.common.network.bean.BaseResult
import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.commoninfo.Env
import com.youdao.mine.model.BaseNaiveModel
import com.youdao.mine.model.Hardware
import com.youdao.mine.model.PlanReportPage
import com.youdao.mine.model.SmsBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MineService {

    //获取增值服务在不在期限内
    @GET("api/cqx-main/app/study-manager/service-period")
    suspend fun getStudyManagerServicePeriod(): BaseResult<StudyManagerServicePeriod>

    /**
     * MineNetWork always passes pageSize, so of the defaults only needTotalCount=true actually
     * applies.
     */
    @GET("api/cqx-main/app/study-manager/report/page")
    suspend fun getPlanReports(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("needTotalCount") needTotalCount: Boolean = true
    ): BaseResult<PlanReportPage?>

    /**
     * The caller builds the body as a raw RequestBody, so Retrofit sends it as-is without a
     * converter.
     */
    @POST("api/cqx-main/app/user/info")
    suspend fun updateUserData(
        @Body body: RequestBody,
    ): BaseResult<Any>

    /**
     * The type defaults to "avatar", so a call with no arguments asks about the avatar.
     */
    @GET("ai/api/app/v1/user/limit-count")
    suspend fun tryUpdateUserImg(
        @Query("type") type:String = "avatar",
        @QueryMap params:Map<String, String> = Env.agent().commonInfoMap
    ):BaseResult<BaseNaiveModel>

    /**
     * Because this path starts with "/", Retrofit resolves it from the host root, dropping any
     * path part of the base URL.
     */
    @GET("/ai/api/app/v1/device/list")
    suspend fun getHardwareList(
        @QueryMap params:Map<String, String> = Env.agent().commonInfoMap
    ):BaseResult<List<Hardware>>

    @GET("ai/api/app/v1/user-info")
    suspend fun getSmsStatus(
        @QueryMap params:Map<String, String> = Env.agent().commonInfoMap
    ):BaseResult<SmsBean>


    /**
     * The SmsBean is serialized as the body by the Retrofit converter, and the common query
     * parameters are still appended.
     */
    @POST("ai/api/app/v1/user-info/sms-switch")
    suspend fun setSmsStatus(@Body smsEnabled:SmsBean,
                             @QueryMap params:Map<String, String> = Env.agent().commonInfoMap
    ):BaseResult<SmsBean>
}
