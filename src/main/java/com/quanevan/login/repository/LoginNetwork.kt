/*
 * Turns login and verification-code requests into JSON bodies and sends them through a lazily
 * created Retrofit service. The companion's double-checked getInstance hands out one shared
 * instance.
 */
package com.quanevan.login.repository

import androidx.collection.ArrayMap
import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.quanevan.login.bean.LoginBean
import com.youdao.seniorbase.utils.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginNetwork {

    /**
     * Created on first use, so the Retrofit client is not touched until a request is made.
     */
    private val mService by lazy { RetrofitClient.getInstance().create(LoginService::class.java) }

    suspend fun login(phone : String, code : String): BaseResult<LoginBean> {
        // The map is serialized into a JSON object with keys phone and verifyCode and sent with
        // the application/json media type.
        val body = GsonUtils.toJson(ArrayMap<String, String>().apply {
            this["phone"] = phone
            this["verifyCode"] = code
        }).toRequestBody("application/json".toMediaTypeOrNull())
        return mService.login(body)
    }

    suspend fun requestCode(phone : String) :BaseResult<Any> {
        val body = GsonUtils.toJson(ArrayMap<String, String>().apply {
            this["phone"] = phone
        }).toRequestBody("application/json".toMediaTypeOrNull())
        return mService.requestCode(body)
    }

    companion object {
        @Volatile
        private var mInstance: LoginNetwork? = null

        fun getInstance(): LoginNetwork {
            return mInstance ?: synchronized(this) {
                mInstance ?: LoginNetwork().also { mInstance = it }
            }
        }
    }
}
