/*
 * Loads the user's profile and study manager service period and exposes both as LiveData. Both
 * loads drop stale responses: the period load uses a counter that every call bumps, and the user
 * info load checks that the session token has not changed.
 */
package com.youdao.mine.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.quanevan.bean.UserInfoBean
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository
import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.mine.reposity.MineRepository
import com.youdao.seniorbase.base.BaseViewModel

class MineFragmentViewModel : BaseViewModel() {
    private val mineRepository: MineRepository by lazy {
        InjectorUtil.getMineRepository()
    }
    private val mComRepository: ComRepository by lazy {
        ComInjectorUtil.getComRepository()
    }

    var userInfoLiveData: MediatorLiveData<UserInfoBean> = MediatorLiveData()
    /**
     * Bumped on every refresh, even logged-out ones. Example: call 1 sets 1, call 2 sets 2, and
     * call 1's late response sees 1 != 2 and is dropped.
     */
    private var servicePeriodRequestVersion = 0
    val studyManagerServicePeriod = MutableLiveData<StudyManagerServicePeriod?>()

    fun refreshStudyManagerServicePeriod(isLoggedIn: Boolean) {
        // Responses of superseded requests are ignored by comparing versions
        val requestVersion = servicePeriodRequestVersion + 1
        servicePeriodRequestVersion = requestVersion
        if (!isLoggedIn) {
            studyManagerServicePeriod.value = null
            return
        }

        launchOnlyresult(
            { mineRepository.getStudyManagerServicePeriod() },
            { servicePeriod ->
                if (requestVersion == servicePeriodRequestVersion) {
                    studyManagerServicePeriod.value = servicePeriod
                }
            },
            {
                // Clears only if still current, so a stale outcome cannot erase a newer period.
                if (requestVersion == servicePeriodRequestVersion) {
                    studyManagerServicePeriod.value = null
                }
            },
            {},
            false,
            false
        )
    }

    /**
     * 获取用户信息接口
     */
    fun getUserInfo() {
        // With no session token nothing is requested; the captured token is compared when the
        // response arrives.
        val requestSessionToken = UserInfoManager.getSessionToken() ?: return
        launchOnlyresult(
            { mComRepository.getUserInfo() },
            { data ->
                if (UserInfoManager.getSessionToken() == requestSessionToken) {
                    // A response fetched under a different session is discarded, and a null result
                    // is posted as null without calling updateUserInfo.
                    userInfoLiveData.value = data?.apply {
                        UserInfoManager.updateUserInfo(this)
                    }
                }
            },
            {},
            {},
            false,
            false
        )
    }
}
