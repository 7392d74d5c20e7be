package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.studyplan.ScheduleDetailResult
import com.youdao.study.network.StudyRepositoryUtil

/**
 * 计划生成页 ViewModel
 * - 拉取计划详情
 */
class GeneratePlanViewModel : BaseViewModel() {
    private val repo by lazy { StudyRepositoryUtil.getRepository() }

    val scheduleDetail = MutableLiveData<ScheduleDetailResult?>()

    fun loadScheduleDetail(scheduleId: Long) {
        // Non-positive ids are ignored: no request is made and scheduleDetail keeps its current
        // value.
        if (scheduleId <= 0) return
        // postValue works from any thread, so the update holds whichever thread success runs on.
        launchResult(
            block = { repo.getScheduleDetail(scheduleId) },
            isShowDialog = false,
            success = { scheduleDetail.postValue(it) }
        )
    }
}
