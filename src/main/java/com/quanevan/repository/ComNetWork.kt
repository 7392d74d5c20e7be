/*
 * Turns plain Kotlin arguments into the request shapes ComService expects and forwards each call
 * to one lazily created service. Maps become a JSON body and files become multipart form parts.
 * The logout target is built from a base URL given by the caller. A single instance is shared
 * through getInstance.
 */
package com.quanevan.repository

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.quanevan.bean.AreaListResponse
import com.quanevan.bean.ConfigNetBean
import com.quanevan.bean.GradeListResponse
import com.quanevan.bean.UserInfoBean
import com.youdao.aicommon.bean.UploadAvatarBean
import com.youdao.aicommon.bean.UploadFileBean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * 一些共用界面的接口
 */
class ComNetWork {

    /**
     * The service is created on first use, so RetrofitClient must be set up before any request
     * method runs.
     */
    private val mService by lazy { RetrofitClient.getInstance().create(ComService::class.java) }

    suspend fun getUserInfo(): BaseResult<UserInfoBean> {
        return mService.getUserInfo()
    }

    suspend fun updateUserInfo(params: Map<String, Any>): BaseResult<Any> {
        // Keys and values pass through org.json, so nested maps become nested objects, and an
        // empty map sends {}.
        val requestBody = JSONObject(params).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return mService.updateUserInfo(requestBody)
    }

    suspend fun logout(authorization: String, baseUrl: String): BaseResult<Any> {
        // Resolution follows URL rules: a base path /a/b/ gives /a/b/api/cqx-gateway/main/logout,
        // but /a/b gives /a/api/cqx-gateway/main/logout. An unparseable base throws before any
        // request is made.
        val url = requireNotNull(baseUrl.toHttpUrl().resolve("api/cqx-gateway/main/logout"))
        return mService.logout(url, authorization)
    }

    suspend fun deleteAccount(): BaseResult<Any> {
        return mService.deleteAccount()
    }

    /** 上传头像 */
    suspend fun uploadAvatar(file: File): BaseResult<UploadAvatarBean> {
        val requestFile = file.asRequestBody(MultipartBody.FORM)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return mService.uploadAvatar(body)
    }

    /**
     * 多文件上传
     */
    suspend fun multiUploadFiles(files: List<File>): BaseResult<List<UploadFileBean>> {
        val parts = files.map {
            val requestFile = it.asRequestBody(MultipartBody.FORM)
            // Every part uses the form field name "files" and keeps its own file name.
            MultipartBody.Part.createFormData("files", it.name, requestFile)
        }
        return mService.multiUploadFiles(parts)
    }

    suspend fun getConfigData(): BaseResult<ConfigNetBean> {
        return mService.getConfigData()
    }

    suspend fun getGradeList(): BaseResult<GradeListResponse> {
        return mService.getGradeList()
    }

    /**
     * 区分等级查询地区列表
     */
    suspend fun getAreaListByLevel(body: Map<String, String>): BaseResult<AreaListResponse> {
        return mService.getAreaListByLevel(body)
    }

    companion object {

        /**
         * The field is volatile and the null check is repeated inside the lock, so concurrent
         * first calls create just one instance.
         */
        @Volatile
        private var network: ComNetWork? = null

        fun getInstance(): ComNetWork {
            if (network == null) {
                synchronized(this) {
                    if (network == null) {
                        network = ComNetWork()
                    }
                }
            }
            return network!!
        }
    }
}
