/*
 * Declares two Retrofit POST endpoints. Each takes a prebuilt request body and suspends until the
 * response is parsed into BaseResult.
 */
package com.quanevan.login.repository

import com.common.network.bean.BaseResult
import com.quanevan.login.bean.LoginBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @POST("api/cqx-gateway/app/no-auth/login")
    suspend fun login(
        @Body request: RequestBody?
    ): BaseResult<LoginBean>

    @POST("api/cqx-main/app/no-auth/get-verify-code")
    suspend fun requestCode(
        @Body request: RequestBody?
    ): BaseResult<Any>
}
