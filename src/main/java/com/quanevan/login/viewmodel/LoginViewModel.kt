/*
 * Drives phone login in two network steps: login obtains a token, then getUserInfo fetches the
 * profile. Results reach the UI through LiveData fields; each failed step sets loginState to false
 * and toasts the server message. requestCode is separate and sets smsCodeState to true when a code
 * has been sent.
 */
package com.quanevan.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quanevan.login.repository.InjectorUtil
import com.quanevan.login.repository.LoginRepository
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.utils.ToastUtils

class LoginViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy { InjectorUtil.getLoginRepository() }
    private val comRepository : ComRepository by lazy { ComInjectorUtil.getComRepository() }
    /**
     * Observers see true only after both login and the profile fetch succeed, and false from
     * whichever step fails.
     */
    var loginState : MutableLiveData<Boolean> = MutableLiveData()
    var smsCodeState : MutableLiveData<Boolean> = MutableLiveData()
    var smsCodeDebug : MutableLiveData<String> = MutableLiveData()

    fun requestCode(context: Context, phone: String) {
        // Errors are toasted here because isShowErrorNet is false for every call in this class.
        launchOnlyresult(
            block = {
                loginRepository.requestCode(phone)
            },
            success = {
                smsCodeState.value = true
                ToastUtils.showToast("发送成功")
            },
            error = {
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }

    fun login(context: Context, phone: String,code: String) {
        launchOnlyresult(
            block = {
                loginRepository.login(phone,code)
            },
            success = {
                if (it.token.isNullOrBlank()){
                    loginState.value = false
                } else {
                    // The token is stored before the profile is fetched, so loginState stays unset
                    // until that second call finishes.
                    UserInfoManager.setToken(it.token)
                    getUserInfo(context)
                }
            },
            error = {
                loginState.value = false
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }

    private fun getUserInfo(context : Context) {
        launchOnlyresult(
            block = {
                comRepository.getUserInfo()
            },
            success = {
                if (it != null) {
                    UserInfoManager.updateUserInfo(it)
                    loginState.value = true
                } else {
                    loginState.value = false
                }
            },
            error = {
                loginState.value = false
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }
}
