/*
 * Requests download data for one video of a product and publishes it in downloadNodeData. The
 * response is posted unchanged, while the other handler posts null, so observers must handle null.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.study.bean.download.DownloadNode

/**
 * 具有下载的功能ViewModel
 */
class CommonDownLoadViewModel: DownLoadViewModel() {
    /**
     * 获取到的下载的课程合集的数据
     */
    var downloadNodeData=MutableLiveData<DownloadNode?>()

    /**
     * 获取下载视频的下载数据
     */
    fun getDownloadInfo(productId:String,videoId:String){
        launchOnlyresult(
                {
                    studyRepository.getDownloadInfo(productId, videoId)
                },
                {
                    downloadNodeData.value=it
                },
                {
                    downloadNodeData.value=null
                },
                {

                },
                false
        )
    }
}
