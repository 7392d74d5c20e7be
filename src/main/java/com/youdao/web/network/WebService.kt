/*
 * Declares the Retrofit endpoints for information detail, user actions, a webview whitelist, the
 * user layer and the takeover page. Every endpoint except the whitelist appends the common info
 * map as query parameters through a default argument. That default is evaluated on each call, so
 * callers never pass it.
 */
package com.youdao.web.network

import com.common.network.bean.BaseResult
import com.youdao.commoninfo.Env
import com.youdao.web.model.ActionBody
import com.youdao.web.model.Information
import com.youdao.web.model.TakeOverPage
import com.youdao.web.model.UserLayer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface WebService {


    /**
     * 消息详情
     */
    @GET("/ai-gateway-user/api/app/v1/before-sale/deliver/information/detail/{id}")
    suspend fun getInformationDetail(@Path("id") id: Long,
                                     @QueryMap
                                     body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Information>

    /**
     * Sends the ActionBody as the request body, while the common info map still goes in the query
     * string.
     */
    @POST("/ai-gateway-user/api/app/v1/before-sale/deliver/record/user/action")
    suspend fun informationAction(@Body actionBody: ActionBody,
                                  @QueryMap
                                  body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<String>


    /**
     * 白名单
     */
    @GET
    suspend fun getWhiteList(
        @Url url: String = "https://static.app.example/app/webview_white_list.json",
        @Query("t") t: String = System.currentTimeMillis().toString(),
    ): List<String>

    /**
     * 用户层级
     */
    @GET("ai-userlayer/api/app/v1/userlayer")
    suspend fun getUserLevel(
        @QueryMap
        body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<UserLayer>


    /**
     * 获取接管页url地址
     */
    @GET("/ai-gateway-user/api/app/v1/module/config/login-takeover-page")
    suspend fun getTakeOverPage(
        @Query("regionId") regionId: Int,
        @Query("gradeId") gradeId: Int,
        @QueryMap
        body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<TakeOverPage>
}
