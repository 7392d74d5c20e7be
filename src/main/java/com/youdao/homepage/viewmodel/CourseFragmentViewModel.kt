/*
 * Holds the course screen's state as LiveData fields that views observe. Each public method starts
 * a request through a BaseViewModel launcher. It hands over a block that calls HomeRepository,
 * ComRepository or UserOptionsProvider, plus callbacks that write the result or failure into the
 * matching LiveData. Some requests also post toast text to defUI.toastEvent.
 */
package com.youdao.homepage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quanevan.bean.UserInfoBean
import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.aicommon.dialog.UserOptionsProvider
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.model.home.HomePageEntity
import com.youdao.homepage.repository.HomeRepository
import com.youdao.homepage.repository.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class CourseFragmentViewModel : BaseViewModel() {

    /**
     * Lazy, so InjectorUtil is only asked for the repository when a request first runs.
     */
    private val repository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    private val mComRepository: ComRepository by lazy {
        ComInjectorUtil.getComRepository()
    }

    private companion object {
        @Deprecated("请改用 errMsg 文案提示。")
        const val RIGHTS_EXHAUSTED_CODE = "12401"
    }

    /**
     * Set to null after a failed getHomeData call, so observers must accept a null HomePageEntity.
     */
    var homeData: MutableLiveData<HomePageEntity> = MutableLiveData()
    val userInfoData: MutableLiveData<UserInfoBean> = MutableLiveData()
    /**
     * Set to true on error and false on success, so observers can tell a failed request apart from
     * one that has not finished yet.
     */
    val userInfoRequestFailed: MutableLiveData<Boolean> = MutableLiveData()
    val updateBaseInfoSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val userOptionsLoadFailed: MutableLiveData<Boolean> = MutableLiveData()
    val essayInitRequestId: MutableLiveData<String> = MutableLiveData()
    val gradeOptions: MutableLiveData<List<OptionItem>> = MutableLiveData()
    val provinceOptions: MutableLiveData<List<OptionItem>> = MutableLiveData()

    /**
     * A call such as getHomeData(3) shows no dialog by default but passes isShowErrorNet = true.
     * On success it publishes the entity, and on error it publishes null.
     */
    fun getHomeData(gradeId:Int,isShowDialog:Boolean = false) {
        launchOnlyresult({
            repository.getHomeData(gradeId);
        }, {
            homeData.value = it
        }, {
            homeData.value = null
        }, isShowDialog = isShowDialog, isShowErrorNet = true)
    }

    fun loadUserOptions(forceRefresh: Boolean = false) {
        // With forceRefresh = true, UserOptionsProvider's cache is cleared before the lookups
        // below run.
        if (forceRefresh) {
            UserOptionsProvider.clearCache()
        }
        launchOnlyResultLocal({
            // Grade options are loaded first, then province options
            val gradeList = UserOptionsProvider.getGradeOptionsOrCache()
            // Both lists load in one block, so a failure in either one publishes empty lists for
            // both and sets the failure flag. No partial result is ever shown.
            val provinceList = UserOptionsProvider.getProvinceOptionsOrCache()
            gradeList to provinceList
        }, { result ->
            userOptionsLoadFailed.value = false
            gradeOptions.value = result.first
            provinceOptions.value = result.second
        }, {
            userOptionsLoadFailed.value = true
            gradeOptions.value = emptyList()
            provinceOptions.value = emptyList()
        }, isShowDialog = false, isShowErrorNet = false)
    }

    /**
     * No dialog or network error UI is shown. On error userInfoData keeps its previous value and
     * only the failure flag changes.
     */
    fun getUserInfo() {
        launchOnlyresult(
            block = {
                mComRepository.getUserInfo()
            },
            success = {
                userInfoRequestFailed.value = false
                userInfoData.value = it
            },
            error = {
                userInfoRequestFailed.value = true
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }

    /**
     * params reaches updateUserInfo unchanged. The trailing lambda is the success callback, and no
     * error callback is passed.
     */
    fun updateAccountInfo(params: Map<String, Any>) {
        launchResult(
            {
                mComRepository.updateUserInfo(params)
            },
            isShowDialog = true,
            isShowErrorNet = false
        ) {
            // 保存成功
            updateBaseInfoSuccess.value = true
        }
    }

    fun initEssay(maxScore: Int, area: Int) {
        launchOnlyresult(
            block = {
                repository.initEssay(EssayInitReq(maxScore, area))
            },
            success = {
                essayInitRequestId.value = it
            },
            error = {
                if (it.code == RIGHTS_EXHAUSTED_CODE) {
                    // Code "12401" gets a fixed message, and any other code shows the server's
                    // errMsg. Both use postValue.
                    defUI.toastEvent.postValue("您的权益已消耗完，请刷新页面查看")
                } else {
                    defUI.toastEvent.postValue(it.errMsg)
                }
            },
            isShowDialog = true,
            isShowErrorNet = false
        )
    }
}
