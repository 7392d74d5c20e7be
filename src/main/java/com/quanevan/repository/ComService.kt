/*
 * Declares the Retrofit endpoints behind ComNetWork, each a suspend call returning a BaseResult.
 * Most relative paths resolve against the client's base URL. Logout instead takes a complete
 * HttpUrl through @Url and sends the Authorization header given to it. Where a method takes a
 * QueryMap, it defaults to Env.agent().commonInfoMap, read anew on every call that omits it, so
 * those shared parameters travel in the query string even on POST requests. updateUserInfo takes a
 * ready RequestBody and the upload methods take prepared multipart parts.
 */
package com.quanevan.repository

import com.common.network.bean.BaseResult
import com.common.network.retrofithelper.annotation.FixedRequestUrl
import com.quanevan.bean.AreaListResponse
import com.quanevan.bean.ConfigNetBean
import com.quanevan.bean.GradeListResponse
import com.quanevan.bean.UserInfoBean
import com.youdao.aicommon.bean.UploadAvatarBean
import com.youdao.aicommon.bean.UploadFileBean
import com.youdao.commoninfo.Env
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 一些共用界面的接口
 */
interface ComService {

    /**
     * 获取用户信息
     */
    @GET("api/cqx-main/app/user/info")
    suspend fun getUserInfo(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap,
    ): BaseResult<UserInfoBean>

    /**
     * 更新用户信息
     */
    @POST("api/cqx-main/app/user/info")
    suspend fun updateUserInfo(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * 登出
     */
    @FixedRequestUrl
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    suspend fun logout(
        @Url url: HttpUrl,
        @Header("Authorization") authorization: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap,
    ): BaseResult<Any>

    /**
     * 注销账号
     */
    @POST("api/cqx-main/app/user/close-account")
    suspend fun deleteAccount(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap,
    ): BaseResult<Any>

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/avatar")
    suspend fun uploadAvatar(@Part part: MultipartBody.Part): BaseResult<UploadAvatarBean>

    /**
     * 多文件上传
     */
    @Multipart
    @POST("api/cqx-main/app/oss/file/multiupload")
    suspend fun multiUploadFiles(@Part parts: List<MultipartBody.Part>): BaseResult<List<UploadFileBean>>

    /**
     * This path has no api/cqx-main prefix, so it resolves directly under the base URL's path.
     */
    @GET("configs")
    suspend fun getConfigData(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<ConfigNetBean>

    /**
     * This call sends only the shared query parameters, and its reply feeds
     * ComRepository.getGradeOptions.
     */
    @GET("api/cqx-main/app/dict/no-auth/grade-list")
    suspend fun getGradeList(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<GradeListResponse>

    /**
     * 区分等级查询地区列表
     */
    @GET("api/cqx-main/app/dict/no-auth/area/list-by-level")
    suspend fun getAreaListByLevel(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap,
    ): BaseResult<AreaListResponse>
}
