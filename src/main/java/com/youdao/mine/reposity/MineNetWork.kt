/*
 * Wraps MineService in suspend functions, one per endpoint, behind a process-wide singleton. Only
 * updateAccountInfo changes its input before the call: it turns the parameter map into a JSON
 * request body. The other calls rely on the default query parameters declared in MineService.
 */
package com.youdao.mine.reposity

import com.common.network.RetrofitClient
import com.youdao.mine.model.SmsBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MineNetWork {

    /**
     * The Retrofit service is created on first use, not when the singleton is constructed.
     */
    private val mService: MineService by lazy {
        RetrofitClient.getInstance().create(MineService::class.java)
    }

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * in getInstance.
         */
        @Volatile
        private var netWork: MineNetWork? = null

        fun getInstance(): MineNetWork =
            netWork ?: synchronized(this) {
                netWork ?: MineNetWork().also { netWork = it }
            }
    }

    suspend fun getStudyManagerServicePeriod() = mService.getStudyManagerServicePeriod()

    suspend fun getPlanReports(pageIndex: Int, pageSize: Int) =
        mService.getPlanReports(pageIndex, pageSize)

    suspend fun updateAccountInfo(params: Map<String, Any>) =
        mService.updateUserData(
            params.let {
                // For example, a map {"k" to 1} becomes the body {"k":1}, sent with the
                // application/json media type.
                JSONObject(it).toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            }
        )

    suspend fun tryAccountImg() = mService.tryUpdateUserImg()

    suspend fun getHardwareList() = mService.getHardwareList()

    suspend fun getSmsStatus() = mService.getSmsStatus()

    suspend fun setSmsStatus(smsBean: SmsBean) = mService.setSmsStatus(smsBean)
}
