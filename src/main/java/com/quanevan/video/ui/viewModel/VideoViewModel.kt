/*
 * Loads video details and favourite status through the shared repository and publishes the results
 * into LiveData fields that views observe. Every request goes through launchOnlyresult with a
 * block, a success callback and an error callback. Detail loads write to one of two channels,
 * chosen by isNext, and always publish a bean. The collect calls publish only on success.
 */
package com.quanevan.video.ui.viewModel

import androidx.lifecycle.MutableLiveData

import com.quanevan.video.network.VideoRepositoryUtil
import com.player.core.bean.VideoDetailBean
import com.youdao.seniorbase.base.BaseViewModel

class VideoViewModel : BaseViewModel() {
    /**
     * Resolved lazily, on the first request.
     */
    private val videoRepository by lazy {
        VideoRepositoryUtil.repository
    }

    var videoDetail = MutableLiveData<VideoDetailBean>()
    var videoDetailNext = MutableLiveData<VideoDetailBean>()
    var getVideoCollectStatus = MutableLiveData<Boolean>()
    var clickVideoCollectStatus = MutableLiveData<Boolean>()


    /**
     * isNotFirstPlay is copied onto whichever bean gets published, and isNext routes it to
     * videoDetailNext instead of videoDetail.
     */
    fun getVideoDetail(
        videoId: String,
        productId: String,
        isNotFirstPlay: Boolean = false,
        isShowDialog: Boolean = false,
        isShowErrorNet: Boolean = true,
        isNext: Boolean = false
    ) {
        // Both callbacks post a bean, so on success, null or failure the chosen observer always
        // receives a value with notFirstPlay set.
        launchOnlyresult(
            {
                videoRepository.getVideoDetail(videoId, productId)
            },
            {
                val bean = it ?: VideoDetailBean()
                bean.notFirstPlay = isNotFirstPlay
                (if (isNext) videoDetailNext else videoDetail).value = bean
            },
            {
                //防止网络请求异常
                (if (isNext) videoDetailNext else videoDetail).value =
                    VideoDetailBean(notFirstPlay = isNotFirstPlay)
            },
            isShowDialog = isShowDialog,
            isShowErrorNet = isShowErrorNet
        )
    }

    fun getCollectStatus(
        videoId: String,
        productId: String,
        isShowDialog: Boolean = false,
        isShowErrorNet: Boolean = false
    ) {
        // The error callback is empty, so getVideoCollectStatus keeps its previous value when the
        // request fails.
        launchOnlyresult(
            block = {
                videoRepository.getCollectStatus(videoId, productId)
            },
            success = {
                getVideoCollectStatus.value = it
            },
            error = {
            },
            isShowDialog = isShowDialog,
            isShowErrorNet = isShowErrorNet
        )
    }

    fun collectVideo(
        videoId: String,
        productId: String,
        collect: Boolean
    ) {
        // collect is sent as 1 or 0. On success, clickVideoCollectStatus echoes the requested
        // state rather than any value read from the response.
        launchOnlyresult(
            block = {
                val mCollect = if (collect) 1 else 0
                videoRepository.collectVideo(videoId, productId, mCollect)
            },
            success = { _: Any? ->
                clickVideoCollectStatus.value = collect
            },
            error = {
            },
            isShowDialog = false,
            isShowErrorNet = false
        )
    }
}
