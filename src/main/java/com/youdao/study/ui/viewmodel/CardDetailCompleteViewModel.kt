/*
 * Exposes card-detail and download-validity data to the UI as LiveData, running repository and
 * download calls through BaseViewModel's launch helpers. getIsValidity packs the returned status
 * or error code into a DownLoadVideoValidityBean together with the requested video, so observers
 * can tell which video the answer concerns. getSqlCardDetail and updateCardDetail run as a chain:
 * a loaded row gets isHaveDownload set to 0 and is written back, and then a RefreshEvent(1) is
 * posted on the "refreshDelete" bus channel. The deletion methods publish nothing.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.download.AliMediaDownloadManager
import com.youdao.download.util.DownloadUtils
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.tools.Utils
import com.youdao.study.bean.download.DownLoadVideoValidityBean
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.event.RefreshEvent
import com.youdao.study.network.StudyRepositoryUtil

class CardDetailCompleteViewModel: BaseViewModel() {

    private val studyRepository by lazy { StudyRepositoryUtil.getRepository() }
    var sqlCardDetail  = MutableLiveData<List<SqlProductDetail>>()
    var  isInValidityBean = MutableLiveData<DownLoadVideoValidityBean>()
    var  inValidityErrorData = MutableLiveData<DownLoadVideoValidityBean>()

    /**
     * Each callback builds a new bean that carries video, and a status goes to isInValidityBean
     * while a failure's code goes to inValidityErrorData.
     */
    fun getIsValidity(productId : Long , videoId : Long , video: VideoNode){
        launchOnlyresult({

            studyRepository.getIsValidity(productId,videoId)
        },{
            val mDownLoadVideoValidityBean = DownLoadVideoValidityBean()
            mDownLoadVideoValidityBean.video = video
            mDownLoadVideoValidityBean.status = it
            isInValidityBean.value = mDownLoadVideoValidityBean

        },{
            val mDownLoadVideoValidityBean = DownLoadVideoValidityBean()
            mDownLoadVideoValidityBean.video = video
            mDownLoadVideoValidityBean.errorMsg = it.code
            inValidityErrorData.value =  mDownLoadVideoValidityBean

        },{

        },false,false)
    }
    fun getCardDetail(id : Long ){
        launchOnlyResultLocal({
            studyRepository.getCardDetailList(id)
        },{
           sqlCardDetail.value = it
        },{

        },{

        },false)
    }
    fun deleteCardDetail(id : Long ) {
        launchOnlyResultLocal({
            studyRepository.deleteCardDetail(id)
        },{

        },{

        },{

        },false)
    }

    /**
     * Deletes the file at filePath first, then removes taskId from the AliMediaDownloadManager
     * singleton. The message from the file deletion is only logged.
     */
    fun deleteTask(taskId : String ,filePath: String){
        launchOnlyResultLocal({
            val msg = DownloadUtils.deleteFile(filePath)
            Log.i("AliMediaDownloadManager",msg)
            AliMediaDownloadManager.getInstance(Utils.getApp()).deleteTask(taskId)
        },{

        },{

        },{

        },false)
    }
    fun getSqlCardDetail(id : Long ){
        launchOnlyResultLocal({
            studyRepository.getCardDetailById(id)
        },{
            // A null row skips the update, so no refresh event is posted.
            it?.let {
                it.isHaveDownload = 0
                updateCardDetail(it)

            }

        },{

        },{

        },false)
    }
    private fun  updateCardDetail(sqlCardDetail : SqlProductDetail){
        launchOnlyResultLocal({
            studyRepository.updateCardDetail(sqlCardDetail)
        },{

        },{

        },{
            // This is posted from the fourth callback, and the callback that receives the result
            // is left empty.
            LiveEventBus.get("refreshDelete", RefreshEvent::class.java).post(
                RefreshEvent(1)
            )
        },false)
    }

}
