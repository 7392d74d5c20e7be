/*
 * Wraps the Retrofit service created from WebService and exposes suspend calls that forward to it,
 * reshaping arguments where the endpoint needs a body. One instance is shared through getInstance.
 */
package com.youdao.web.network

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.youdao.web.model.ActionBody
import com.youdao.web.model.Information
import com.youdao.web.model.TakeOverPage
import com.youdao.web.model.UserLayer

class WebNetWork {

    /**
     * Created on first use, so the service is built only when the first request is made.
     */
    private val mService by lazy { RetrofitClient.getInstance().create(WebService::class.java) }

    suspend fun getInformationDetail(id: Long): BaseResult<Information> {
        return mService.getInformationDetail(id)
    }

    suspend fun otherAction(
        id: Long,
        type: Int,
        isCancle: Boolean = false
    ): BaseResult<String> {
        // Packs the three arguments into an ActionBody, which the service sends as the POST body.
        return mService.informationAction(ActionBody(id, type, isCancle))
    }

    suspend fun getUserLevel(): BaseResult<UserLayer> {
        return mService.getUserLevel()
    }

    suspend fun getTakeOverPage(regionId: Int, gradeId: Int): BaseResult<TakeOverPage> {
        return mService.getTakeOverPage(regionId, gradeId)
    }

    companion object {
        @Volatile
        private var network: WebNetWork? = null

        /**
         * The volatile field lets the fast path skip the lock. The second null check inside the
         * lock stops two racing threads from each creating an instance.
         */
        fun getInstance() = network ?: synchronized(this) {
            network ?: WebNetWork().also { network = it }
        }
    }
}
