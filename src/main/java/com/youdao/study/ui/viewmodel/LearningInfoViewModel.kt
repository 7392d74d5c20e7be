/*
 * Loads plan configuration for a quarter and class and saves learning info, publishing both
 * results through LiveData. saveSuccess works as a one-shot flag: an observer reacts to true, then
 * calls consumeSaveSuccess to reset it.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.studyplan.SaveLearningInfoReq
import com.youdao.study.bean.studyplan.StudyPlanConfigDTO
import com.youdao.study.network.StudyRepositoryUtil

/**
 * 学习信息 ViewModel
 * - 拉取 step1-info
 * - 保存学习信息
 */
class LearningInfoViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the ViewModel does no repository lookup.
     */
    private val repo by lazy { StudyRepositoryUtil.getRepository() }

    val configData = MutableLiveData<StudyPlanConfigDTO>()
    val saveSuccess = MutableLiveData<Boolean>()

    fun loadConfig(quarterId: Long, classId: Long) {
        // A null result is dropped, so configData keeps its previous value.
        launchResult(
            block = { repo.getStep1Info(quarterId, classId) },
            isShowDialog = true,
            success = { it?.let { dto -> configData.postValue(dto) } }
        )
    }

    fun saveInfo(req: SaveLearningInfoReq) {
        launchResult(
            block = { repo.saveStep1Info(req) },
            isShowDialog = true,
            success = {
                // 请求成功即视为保存成功，不检查返回内容
                saveSuccess.postValue(true)
            }
        )
    }

    fun consumeSaveSuccess() {
        // postValue is asynchronous, so the reset reaches observers later rather than immediately.
        saveSuccess.postValue(false)
    }
}
