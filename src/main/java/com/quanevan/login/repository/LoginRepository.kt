/*
 * Passes login and code requests straight to LoginNetwork and keeps one shared instance in the
 * companion.
 */
package com.quanevan.login.repository

import com.common.network.bean.BaseResult
import com.quanevan.login.bean.LoginBean

class LoginRepository private constructor(private val loginNetwork: LoginNetwork){

    suspend fun login(phone : String , code : String): BaseResult<LoginBean> {
        return loginNetwork.login(phone,code)
    }

    suspend fun requestCode(phone: String) : BaseResult<Any> {
        return loginNetwork.requestCode(phone)
    }


    companion object {
        @Volatile
        private var mInstance: LoginRepository? = null

        fun getInstance(network : LoginNetwork): LoginRepository {
            return mInstance ?: synchronized(this) {
                // Once the first instance exists, the network passed on later calls is ignored.
                mInstance ?: LoginRepository(network).also { mInstance = it }
            }
        }
    }
}
