/*
 * Account-screen view model that runs repository calls through the base view model's launch
 * helpers and publishes each outcome as LiveData for the screen to observe. User info, grade and
 * province options, account edits, deletion and the avatar check each have their own observable.
 * Uploading an avatar chains into a user-info reload, so the new avatar reaches userInfoLiveData
 * through the same token-checked path as any other refresh.
 */
package com.youdao.mine.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.common.network.bean.BaseResult
import com.quanevan.bean.UserInfoBean
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.aicommon.dialog.UserOptionsProvider
import com.youdao.keuirepos.util.Logcat
import com.youdao.mine.model.BaseNaiveModel
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel
import java.io.File

class AccountViewModel : BaseViewModel() {

    private val accountRepository by lazy { InjectorUtil.getMineRepository() }
    private val mComRepository by lazy { ComInjectorUtil.getComRepository() }

    var tryUpdateImgModel = MediatorLiveData<BaseResult<BaseNaiveModel>>()
    var accountChangeModel = MediatorLiveData<Boolean>()
    val accountChangeError = MediatorLiveData<String>()
    var userDeleteAccountLiveData = MediatorLiveData<Boolean>()
    val gradeOptions = MutableLiveData<List<OptionItem>>()
    val provinceOptions = MutableLiveData<List<OptionItem>>()
    val userInfoLiveData = MutableLiveData<UserInfoBean>()

    /**
     *  获取当前登录用户详情
     */
    fun getUserInfo() {
        // The token at request time is kept for comparison with the token when the response
        // arrives; with no session, the request is skipped entirely.
        val currentToken = UserInfoManager.getSessionToken() ?: return

        launchOnlyresult(
            {
                mComRepository.getUserInfo()
            },
            { data ->
                // token不匹配或者数据为空，则丢弃此次请求回包
                if (UserInfoManager.getSessionToken() == currentToken) {
                    if (data != null) {
                        //刷新缓存
                        UserInfoManager.updateUserInfo(data)
                        // The shared cache is refreshed before the LiveData is set, so observers
                        // that read UserInfoManager see the same data they were just handed.
                        userInfoLiveData.value = data
                    }
                }
            },
            {
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }

    fun loadUserOptions() {
        // 清除缓存，保证重新拉接口
        UserOptionsProvider.clearCache()
        // Both option lists are fetched in one block and returned as a pair. If either fetch
        // fails, both lists are cleared to empty rather than leaving one filled and the other
        // stale.
        launchOnlyResultLocal(
            block = {
                UserOptionsProvider.getGradeOptionsOrCache() to
                    UserOptionsProvider.getProvinceOptionsOrCache()
            },
            success = { (grades, provinces) ->
                gradeOptions.value = grades
                provinceOptions.value = provinces
            },
            error = {
                gradeOptions.value = emptyList()
                provinceOptions.value = emptyList()
                Logcat.e("AccountViewModel", "load user options failed: ${it.errMsg}")
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }

    fun updateAccountInfo(params: Map<String, Any>) {
        // Success and failure go to separate observables: true on accountChangeModel, or the
        // server's error message on accountChangeError.
        launchResult(
            {
                accountRepository.updateAccountInfo(params)
            },
            {
                accountChangeError.value = it.errMsg
            }
        ) {
            accountChangeModel.value = true
        }
    }

    fun deleteAccount() {
        // Only success is published here, as true on userDeleteAccountLiveData; this method does
        // not expose failure through any observable.
        launchResult(
            {
                mComRepository.deleteAccount()
            }
        ) {
            userDeleteAccountLiveData.value = true
        }

    }

    /**
     * Asks whether the avatar may be changed today. The whole answer is kept, so a refusal can
     * show the server's message.
     */
    fun tryUpdateUserImg() {
        // The second lambda is the success handler and stores the whole result; only the success
        // case is handled in this call.
        launchOnlyResultLocal({ accountRepository.tryUpdateAccountImg() }, { tryUpdateImgModel.value = it })
    }

    /**
     * Uploads the clipped avatar, then reloads the user info, which carries the new avatar.
     */
    fun uploadAvatar(file: File) {
        launchResult({ mComRepository.uploadAvatar(file) }) { getUserInfo() }
    }

}
