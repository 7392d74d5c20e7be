/*
 * Plays one video full screen and tracks and drives an offline download of that same video. When
 * online, initData reads any existing task's status, asks the view model for the video's download
 * info and registers a download listener. The listener's events are filtered by task id and mapped
 * to the download button state through setVideoDownloadStatus. A download request sets isDownload
 * and, once the download node is cached, adds or resumes the task depending on the last stored
 * status. onDestroy removes the listeners under the same online check.
 */
package com.youdao.study.ui.activity.video

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.quanevan.enu.VideoDownloadStatus
import com.quanevan.video.ui.activity.FullScreenActivity
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.download.AliMediaDownloadManager
import com.youdao.download.db.DownloadEntity
import com.youdao.download.listener.DownloadListener
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import com.youdao.download.util.DownloadUtils
import com.youdao.seniorbase.app.CommonUtil
import com.youdao.study.R
import com.youdao.study.bean.download.DownloadNode
import com.youdao.study.ui.viewmodel.CommonDownLoadViewModel
import com.youdao.study.util.StudyUtils
import com.youdao.tools.NetWorkUtils

import java.lang.reflect.Type

import kotlinx.coroutines.launch

@Route(path = "/study/activity/VideoPlayActivity")
class VideoPlayerActivity : FullScreenActivity() {

    /**
     * Built on first use from the application context; the second argument is passed through
     * unchanged.
     */
    private val downloadManager:AliMediaDownloadManager by lazy {
        AliMediaDownloadManager.getInstance(applicationContext,
            3)
    }
    private lateinit var downLoadViewModel: CommonDownLoadViewModel

    override fun getClassType(): Type? {
        // Use the generic supertype of the parent class
        return this.javaClass.getSuperclass().getGenericSuperclass()
    }


    /**
     * Filled by the downloadNodeData observer and null until download info arrives, so
     * downloadVideo() does nothing while it is null.
     */
    private var downloadNode: DownloadNode? = null
    private fun getDownloadPath(productId: String, videoId: Long): String {
        return DownloadUtils.getFileLocalPath(applicationContext,productId,videoId.toString())
    }

    /**
     * Set when the user asks to download and never reset, so every later non-null node emission
     * also calls downloadVideo().
     */
    private var isDownload = false

    override fun readIntent() {
        super.readIntent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.i("VideoPlayerActivity", "initView: ")
        // Reads defaultViewModelProviderFactory, which may be the app-configured factory
        // overridden below.
        downLoadViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(CommonDownLoadViewModel::class.java)
        lifecycle.addObserver(downLoadViewModel)
        initEvent()
    }

    override fun initData() {
        super.initData()
        // Offline playback skips all download tracking.
        if (!mIsOffline) {
            initStatus()
            downLoadViewModel.getDownloadInfo(mProductId,mVideoId)
            // The listener gets events for every task the manager runs, and setStatus keeps only
            // this video's task.
            downloadManager.setDownloadListener(object :DownloadListener{
                override fun onDownloadFailed(task: DownloadTask, errorCode: Int?, errorMsg: String?) {
                    ToastCustomUtils.toastCustom(this@VideoPlayerActivity,getString(R.string.study_download_failed))
                    setStatus(task)
                }
                override fun onDownloadPause(task: DownloadTask) {
                    setStatus(task)
                }
                override fun onDownloadPending(task: DownloadTask) {
                    setStatus(task)
                }
                override fun onDownloadFinish(task: DownloadTask) {
                    setStatus(task)
                }
                override fun onDownloadProgress(task: DownloadTask){
                    setStatus(task)
                }
                override fun onDownloadPre(task: DownloadTask) {
                    setStatus(task)
                }
                override fun onDatabaseLoaded(tasks: List<DownloadEntity>) {

                }
            })
        }
    }

    private fun setStatus(task: DownloadTask) {
        // Runs on lifecycleScope, so a callback from any thread updates the UI on the main thread
        // and stops once the activity is destroyed. toLong throws if the ids are not numeric.
        lifecycleScope.launch {
            if(task.taskId == StudyUtils.getDownloadTaskId(mProductId.toLong(),mVideoId.toLong())){
                setVideoDownloadStatus(task.status)
            }
        }
    }


    private fun initStatus() {
        // Loads this video's task from the manager. A missing task gives a null status, which
        // setVideoDownloadStatus stores as 0 and shows as DEFAULT.
        mViewModel.launchOnlyResultLocal({
            downloadManager.getTask(StudyUtils.getDownloadTaskId(mProductId.toLong(),mVideoId.toLong()))}, {
            setVideoDownloadStatus(it?.status)
            },{
        })
    }


    @SuppressLint("LogNotTimber")
    fun setVideoDownloadStatus(status: Int?){
        Log.i("AliMediaDownloadManager", "status:$status")
        // Stored so downloadVideo() can choose between adding and resuming. Null becomes 0.
        downloadStatus = status ?: 0
        // For example, PAUSED or FAILED falls to else and shows DEFAULT so the user can tap again,
        // while downloadStatus still holds that ordinal and the next tap resumes the task.
        when (status) {
            DownloadStatus.DOWNLOADING.ordinal,DownloadStatus.WAITING.ordinal,DownloadStatus.PRE.ordinal -> {
                setDownloadStatus(VideoDownloadStatus.DOWNLOADING)
            }
            DownloadStatus.COMPLETED.ordinal -> {
                setDownloadStatus(VideoDownloadStatus.DONE)
            }
            else -> {
                setDownloadStatus(VideoDownloadStatus.DEFAULT)
            }
        }
    }

    private fun initEvent() {

        downLoadViewModel.downloadNodeData.observe(this){
            // A null node means the info request failed. The previously cached node is kept.
            if(it == null){
                ToastCustomUtils.toastCustom(this,getString(R.string.study_download_failed))
                return@observe
            }
            downloadNode = it
            // The fetch started in initData only caches the node, and the download starts only
            // after a user request.
            if(isDownload){
                downloadVideo()
            }
        }

    }

    suspend override fun getDownloadVideo(videoId:String, productId: String): String? {
        // Returns the task's local path, or null when no task exists. The task's status is not
        // checked.
        return downloadManager.getTask(StudyUtils.getDownloadTaskId(productId.toLong(), videoId.toLong()))?.localPath
    }


    private var downloadStatus = 0 // status ordinal of the current video's download

    override fun downloadVideo(videoId: String, productId: String) {
        // Without network the request ends here, and isDownload stays unchanged.
        if(!NetWorkUtils.isNetworkAvailable(this)){
            ToastCustomUtils.toastCustom(this,getString(R.string.study_download_failed))
            return
        }
        isDownload = true
        // With a cached node the download starts at once. Otherwise it starts when the observer
        // receives the node. The parameters are not used; mProductId and mVideoId are.
        if(downloadNode != null){
            downloadVideo()
        }else{
            downLoadViewModel.getDownloadInfo(mProductId,mVideoId)
        }
    }

    private fun downloadVideo() {
        downloadNode?.let {
            // Records the video through the view model before the task is queued.
            downLoadViewModel.insertKnowledgeVideo(it)

            // A new task is built on each call. The file path comes from the node's id, and the
            // task id comes from mProductId and mVideoId, as in setStatus and initStatus.
            val downloadTask = DownloadTask(
                mProductId.toLong(),
                "",
                it.id,
                it.moduleInfo?.id ?: 0,
                it.topicInfo?.id ?: 0,
                it.examKeyInfo?.id ?: 0,
                getDownloadPath(mProductId,it.id),
                "mp4",
                StudyUtils.getDownloadTaskId(mProductId.toLong(), mVideoId.toLong()),
                0,
                0L,
                0L,
                0,
                "",
            )
            // DOWNLOADING, WAITING, PRE and COMPLETED match no branch, so taps while the task is
            // running or finished do nothing.
            when (downloadStatus) {
                DownloadStatus.INITIALIZED.ordinal -> {
                    downloadManager.addDownloadTask(downloadTask)
                }
                DownloadStatus.PAUSED.ordinal, DownloadStatus.FAILED.ordinal -> {
                    // Resume or retry the download
                    downloadManager.resumeTask(downloadTask)
                }
            }
        }
    }

    /**
     * Uses the factory from the common config when it returns one, and otherwise the activity's
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CommonUtil.config.viewModelFactory() ?: super.defaultViewModelProviderFactory

    override fun onPause() {
        super.onPause()
        if(isFinishing){
            // Release the fixed orientation so the screen follows the user's setting again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mIsOffline){
            // Matches the listener registered in initData, which is also only registered when
            // online.
            downloadManager.removeAllListener()
        }
    }
}
