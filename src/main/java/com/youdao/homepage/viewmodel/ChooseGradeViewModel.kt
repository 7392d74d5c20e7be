/*
 * Loads grade choice groups for a picker and sends the user's chosen area and grade back to the
 * server. getChooseData publishes the groups in homeChooseData, while postChooseData builds a
 * PostChooseBean from its arguments and only logs the reply.
 */
package com.youdao.homepage.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.youdao.homepage.model.choose.ChooseGradeGroupBean
import com.youdao.homepage.model.choose.PostChooseBean
import com.youdao.homepage.repository.HomeRepository
import com.youdao.homepage.repository.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class ChooseGradeViewModel : BaseViewModel() {

    private val repository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /**
     * Typed to allow a null list, so observers should handle null as well as empty.
     */
    var homeChooseData = MutableLiveData<List<ChooseGradeGroupBean>?>()

    fun getChooseData() {

        launchOnlyresult(
            block = {
                repository.getChooseData()
            },
            success = {
                homeChooseData.value = it
            },
            error = {

            },
            complete = {

            }, false, false
        )
    }

    /**
     * post choose data
     */
    fun postChooseData(areaCode: Int?, areaName: String?, gradeName: String?, gradeId: Int?) {
        // All four fields may be null and are copied as given; areaCode is stored as areaId.
        val bean = PostChooseBean()
        bean.areaId = areaCode
        bean.areaName = areaName
        bean.gradeName = gradeName
        bean.gradeId = gradeId
        // Uses launchOnlyResultLocal instead of launchOnlyresult; the success callback only logs,
        // so no LiveData receives the post's result.
        launchOnlyResultLocal(
            block = {
                repository.postChooseItem(bean)
            },
            success = {
                Log.i("---", "postChooseData: " + it.toString())
            },
            error = {

            },
            complete = {

            }, false, false
        )
    }

}
