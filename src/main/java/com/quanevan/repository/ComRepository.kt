/*
 * Wraps ComNetWork behind a single repository instance and mostly passes calls straight through.
 * The two option methods instead unwrap the result and turn grade and area records into OptionItem
 * name and code pairs, dropping entries that cannot fill both.
 */
package com.quanevan.repository

import com.common.network.bean.BaseResult
import com.quanevan.bean.ConfigNetBean
import com.quanevan.bean.UserInfoBean
import com.youdao.aicommon.bean.UploadAvatarBean
import com.youdao.aicommon.bean.UploadFileBean
import com.youdao.aicommon.dialog.OptionItem
import java.io.File

class ComRepository private constructor(private val netWork: ComNetWork) {
    companion object {
        private var instance: ComRepository? = null
        /**
         * The first call's netWork is kept, and arguments passed on later calls are ignored.
         */
        fun getInstance(netWork: ComNetWork) = instance ?: synchronized(this) {
            instance ?: ComRepository(netWork).also { instance = it }
        }
    }

    suspend fun getUserInfo(): BaseResult<UserInfoBean> {
        return netWork.getUserInfo()
    }

    suspend fun updateUserInfo(params: Map<String, Any>): BaseResult<Any> {
        return netWork.updateUserInfo(params)
    }

    suspend fun logout(authorization: String, baseUrl: String): BaseResult<Any> {
        return netWork.logout(authorization, baseUrl)
    }

    suspend fun deleteAccount(): BaseResult<Any> {
        return netWork.deleteAccount()
    }

    /** 上传头像 */
    suspend fun uploadAvatar(file: File): BaseResult<UploadAvatarBean> {
        return netWork.uploadAvatar(file)
    }

    /** 多文件上传 */
    suspend fun multiUploadFiles(files: List<File>): BaseResult<List<UploadFileBean>> {
        return netWork.multiUploadFiles(files)
    }

    suspend fun getConfigData(): BaseResult<ConfigNetBean> {
        return netWork.getConfigData()
    }

    suspend fun getGradeOptions(): List<OptionItem> {
        // A null data or list gives an empty result. Entries lacking an id or having a blank name
        // are dropped, so id 3 named "Grade 3" becomes code "3".
        return netWork.getGradeList().data?.gradeList.orEmpty().mapNotNull { grade ->
            grade.id?.let { id ->
                grade.name?.takeIf { it.isNotBlank() }?.let { name ->
                    OptionItem(name = name, code = id.toString())
                }
            }
        }
    }

    /**
     * Only areas whose level is exactly PROVINCE survive, whatever the request asked for. Thus
     * areaCode 11 named "A" becomes code "11", while entries with missing codes or blank names are
     * skipped.
     */
    suspend fun getProvinceOptions(body: Map<String, String>): List<OptionItem> {
        return netWork.getAreaListByLevel(body).data?.list.orEmpty()
            .filter { it.level == "PROVINCE" }
            .mapNotNull { area ->
                area.areaCode?.let { code ->
                    area.name?.takeIf { it.isNotBlank() }?.let { name ->
                        OptionItem(name = name, code = code.toString())
                    }
                }
            }
    }

}
