/*
 * Wraps study-screen repository calls in the base class's launch helpers and publishes each result
 * through a LiveData field the screen observes. The card list and card detail results go into
 * cardList and cardDetail. postDownloadFinish reports a finished download, posts nothing on
 * success and calls itself again on error while retries remain.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.download.DownloadFinish
import com.youdao.study.bean.home.StudyCard
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil

class StudyFragmentViewModel : BaseViewModel() {

    private val studyRepository: StudyRepository by lazy {
        StudyRepositoryUtil.getRepository()
    }

    var cardList = MutableLiveData<List<StudyCard>>()
    var cardDetail = MutableLiveData<CardDetail>()
    var playAuthData = MutableLiveData<String>()


    /**
     * isShowDialog is passed straight through, and only the response's courses list is published,
     * not the whole response.
     */
    fun getList(isShowDialog: Boolean = false) {
        launchOnlyresult(
            block = {
                studyRepository.getCardList()
            },
            success = {
                cardList.value = it.courses
            },
            isShowDialog = isShowDialog,
            isShowErrorNet = true
        )
    }


    /**
     * On error the detail is set to null, so observers have to read a null value as the failure
     * signal.
     */
    fun getCardDetail(id: Long) {
        launchOnlyresult(
            block = {
                studyRepository.getCardDetail(id)
            },
            success = {
                cardDetail.value = it
            },
            error = {
                cardDetail.value = null
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }


    /**
     * count is the number of retries left: starting at 2, a post that keeps failing is sent three
     * times in all (2, 1, 0) and stops after the attempt at 0 fails.
     */
    fun postDownloadFinish(
        downloadFinish: DownloadFinish,
        count: Int
    ) {
        launchOnlyResultLocal(
            block = {
                studyRepository.postDownloadFinish(downloadFinish)
            },
            success = {

            },
            error = {
                if (count > 0) {
                    postDownloadFinish(downloadFinish, count - 1)
                }
            },
            isShowDialog = false
        )
    }

}
