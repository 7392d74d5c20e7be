/*
 * Only one repository ever exists after the first getInstance call. Each method passes its
 * arguments unchanged to the matching MineNetWork method. Some names differ: tryUpdateAccountImg
 * calls tryAccountImg, and getHardwareListData calls getHardwareList.
 */
package com.youdao.mine.reposity

import com.youdao.mine.model.SmsBean

/**
 * MineRepository 管理 MineNetWork，并提供仓库方法
 */
class MineRepository private constructor(
    private val netWork: MineNetWork
) {

    companion object {
        private var INSTANCE: MineRepository? = null

        /**
         * The netWork argument is used only when the instance is first created; later calls ignore
         * it and return the existing repository.
         */
        fun getInstance(netWork: MineNetWork): MineRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: MineRepository(netWork).also { INSTANCE = it }
            }
    }

    suspend fun getStudyManagerServicePeriod() = netWork.getStudyManagerServicePeriod()

    suspend fun getPlanReports(pageIndex: Int, pageSize: Int) =
        netWork.getPlanReports(pageIndex, pageSize)

    suspend fun updateAccountInfo(params: Map<String, Any>) =
        netWork.updateAccountInfo(params)

    suspend fun tryUpdateAccountImg() =
        netWork.tryAccountImg()

    suspend fun getHardwareListData() = netWork.getHardwareList()

    suspend fun setSmsStatus(smsBean: SmsBean) = netWork.setSmsStatus(smsBean)

    suspend fun getSmsStatus() = netWork.getSmsStatus()
}
