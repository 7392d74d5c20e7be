/*
 * Forwards each request unchanged to the WebNetWork it was built with. It gives callers one shared
 * entry point through getInstance.
 */
package com.youdao.web.network

import com.common.network.bean.BaseResult
import com.youdao.web.model.Information
import com.youdao.web.model.TakeOverPage
import com.youdao.web.model.UserLayer

class WebRepository private constructor(private val netWork: WebNetWork) {
    suspend fun getInformationDetail(id: Long): BaseResult<Information> {
        return netWork.getInformationDetail(id)
    }

    suspend fun otherAction(
        id: Long,
        type: Int,
        isCancle: Boolean = false
    ): BaseResult<String> {
        return netWork.otherAction(id, type, isCancle)
    }

    suspend fun getUserLevel(): BaseResult<UserLayer> {
        return netWork.getUserLevel()
    }

    suspend fun getTakeOverPage(regionId: Int, gradeId: Int): BaseResult<TakeOverPage> {
        return netWork.getTakeOverPage(regionId, gradeId)
    }

    companion object {
        private var INSTANCE: WebRepository? = null

        /**
         * Only the network passed on the first call is kept. Once INSTANCE is set, later arguments
         * are ignored and the existing repository is returned.
         */
        fun getInstance(netWork: WebNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: WebRepository(netWork).also { INSTANCE = it }
            }
    }
}
