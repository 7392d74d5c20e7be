/*
 * Runs the web page's detail, collect, like, user-level and takeover-page requests through a
 * lazily created repository. Each request passes through launchOnlyresult with a request block and
 * then success and failure callbacks, and its outcome goes to its own MutableLiveData for
 * observers. collectResult and likeResult both come from otherAction, so observers tell collect
 * from like by which LiveData fires. Values are assigned with the value setter, which LiveData
 * allows only on the main thread.
 */
package com.youdao.web.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.tools.PreferenceUtil
import com.youdao.web.model.Information
import com.youdao.web.model.OtherBean
import com.youdao.web.model.TakeOverPage
import com.youdao.web.model.UserLayer
import com.youdao.web.network.InjectorUtil

class WebViewCommonViewModel(application: Application = BaseApplication.mApplication) :
    BaseViewModel(application) {

    /**
     * The repository is created on first use by any request method, not when the view model is
     * built.
     */
    private val repository by lazy { InjectorUtil.getHomeRepository() }

    // region 收藏和点赞
    var collectResult: MutableLiveData<OtherBean> = MutableLiveData()
    var likeResult: MutableLiveData<OtherBean> = MutableLiveData()
    var informationDetail: MutableLiveData<Information> = MutableLiveData()
    /**
     * On failure the detail is set to null, so observers must handle a null Information.
     */
    fun getInformationDetail(id: Long) {
        launchOnlyresult({
            repository.getInformationDetail(id)
        }, {
            informationDetail.value = it
        }, {
            informationDetail.value = null
        }, {

        }, false, true)
    }

    /**
     * isCancle defaults to false; it is sent to the repository and echoed back in the OtherBean.
     */
    fun otherAction(id: Long, type: Int, isCancle: Boolean = false) {

        launchOnlyresult({
            repository.otherAction(id, type, isCancle)
        }, {
            // Type 2 reports to collectResult and any other type to likeResult. The first argument
            // echoes isCancle, and the second is true on success and false on failure.
            if (type == 2) {
                collectResult.value = OtherBean(isCancle, true)
            } else {
                likeResult.value = OtherBean(isCancle, true)
            }
        }, {
            if (type == 2) {
                collectResult.value = OtherBean(isCancle, false)
            } else {
                likeResult.value = OtherBean(isCancle, false)
            }
        }, {
        }, false, false)
    }
    // endregion

    //region 判断卡片
    var userLevel: MutableLiveData<UserLayer> = MutableLiveData()
    /**
     * The type is not sent to the repository; it is stored on the result as localType, so
     * observers can tell which caller asked. On failure userLevel is left unchanged.
     */
    fun getUserLevel(type: Int) {

        launchOnlyresult({
            repository.getUserLevel()
        }, {
            it.localType = type
            userLevel.value = it
        }, {

        }, {
        }, false, false)
    }
    //endregion

    //region home
    var takeOverPage: MutableLiveData<TakeOverPage> = MutableLiveData()
    /**
     * The cached province code defaults to 0 and the grade code to -1 when nothing has been
     * stored. On failure takeOverPage is set to null.
     */
    fun loadTakeOverPage() {
        launchOnlyresult({
            repository.getTakeOverPage(
                PreferenceUtil.getInt("choose_region_province_code_cache", 0),
                PreferenceUtil.getInt(
                    "choose_grade_code_cache",
                    -1
                )
            )
        }, {
            takeOverPage.value = it
        }, {
            takeOverPage.value = null
        }, {
        }, false, false)
    }
}
