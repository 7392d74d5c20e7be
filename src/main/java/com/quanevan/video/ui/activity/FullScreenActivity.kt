/*
 * Shows one video in full screen, either streamed from a fetched video detail or played from a
 * locally downloaded file, under a StandardUIController built from completion, error,
 * playback-control and gesture components. Online, refreshData asks the view model for the detail
 * and the collect status, and the observers set up in initEvent pass the detail to playVideo and
 * update the collect icon. Offline, the overridable getDownloadVideo supplies a local path, which
 * playVideoOffline then plays. Both playback paths start a repeating progress upload on the
 * main-thread handler. A conflict reported back through mUploadResult releases the player and
 * offers to close the screen.
 */
package com.quanevan.video.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.quanevan.enu.VideoDownloadStatus
import com.quanevan.video.databinding.VideoActivityVideoBinding
import com.quanevan.video.ui.dialog.CollectToastDialog
import com.quanevan.video.ui.dialog.VideoConflictDialog
import com.quanevan.video.ui.viewModel.VideoViewModel
import com.player.core.bean.VideoDetailBean
import com.player.core.render.IRenderView
import com.player.core.videoview.OnlyFullVideoView
import com.player.ui.StandardUIController
import com.player.ui.component.CompleteView
import com.player.ui.component.ErrorView
import com.player.ui.component.GestureView
import com.player.ui.component.VodControlView
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.commoninfo.interfaces.ProgressUploadInterface
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.AbLog
import com.youdao.seniorbase.utils.ToastUtils

/**
 * Open so subclasses can supply local downloads through getDownloadVideo and perform downloads
 * through downloadVideo; the defaults here do neither.
 */
open class FullScreenActivity : BaseVideoActivity<VideoViewModel, VideoActivityVideoBinding, OnlyFullVideoView>() {
    protected var mIsOffline = false

    protected var mOfflineTitle : String? = null

    private var mVideoDetailBean: VideoDetailBean? = null

    /**
     * Filled from the intent in readIntent; subclasses may also set it, and it keys every detail,
     * collect, download and upload call.
     */
    var mVideoId = ""
        protected set

    var mProductId = ""
        protected set

    private var mReplayVideoId = ""

    private var mIsNextClick = false

    private var mController: StandardUIController? = null

    /**
     * Bound to the main looper, so the upload runnable runs on the UI thread where the player is
     * touched.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Created only on the first conflict; confirming finishes the activity.
     */
    private val mVideoConflictDialog: VideoConflictDialog by lazy {
        VideoConflictDialog(this, object : VideoConflictDialog.VideoConflictClickListener{
            override fun confirm() {
                finish()
            }

            override fun dismiss() {

            }

        })
    }

    companion object {
        /**
         * Milliseconds (two minutes), used both as the delay before the first upload and as the
         * interval between later ones.
         */
        const val UPLOAD_DURATION = 120000L
    }

    /**
     * Reposts itself on every run, so one post keeps it looping until a removeCallbacks call stops
     * it.
     */
    private val mUploadProgressRunnable by lazy {
        object : Runnable {
            override fun run() {
                // 上传进度
                mVideoView?.let { it.uploadProgress(it.getCurrentPosition()) }
                mHandler.postDelayed(this, UPLOAD_DURATION)
                AbLog.e("wzzzzzzzzzz", "RUNNING")
            }
        }
    }

    override fun readIntent() {
        super.readIntent()
        mVideoId = intent.getStringExtra("video_id").orEmpty()
        mProductId = intent.getStringExtra(IntentConsts.PRODUCT_ID).orEmpty()
        mIsOffline = intent.getBooleanExtra(IntentConsts.IS_VIDEO_OFFLINE, false)
        mOfflineTitle = intent.getStringExtra(IntentConsts.VIDEO_OFFLINE_TITLE)
        if(mVideoId.isEmpty() || mProductId.isEmpty()) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initVideoView()
        initEvent()
        initNotchScreen()
    }

    private fun initNotchScreen() {
        //9.0以上特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * 处理请求事件
     */
    private fun initEvent() {
        // 视频详情
        mViewModel.videoDetail.observe(this) {
            // The non-null assertion throws if the view model posts null.
            mVideoDetailBean = it
            playVideo(it!!)
        }
        // 收藏
        mViewModel.clickVideoCollectStatus.observe(this) {
            // Reflects the result of a user toggle; the toast dialog appears only when the video
            // became collected, not when it was removed.
            mController?.component(VodControlView::class.java)?.binding?.ivCollect?.isSelected = it
            if(it) {
                CollectToastDialog(this, mProductId).showPopupWindow()
            }
        }

        // 获取收藏状态
        mViewModel.getVideoCollectStatus.observe(this) {
            // The icon stays hidden until the first collect status arrives, then shows with that
            // state.
            mController?.component(VodControlView::class.java)?.binding?.ivCollect?.let { collectView ->
                collectView.isSelected = it
                collectView.visibility = View.VISIBLE
            }
            mController?.component(VodControlView::class.java)?.showCollectTipsDialog()
        }
    }

    private fun playVideo(videoDetail: VideoDetailBean) {
        mVideoView?.setVideoBean(mVideoId, videoDetail)
        mVideoView?.setMUploadResult(mUploadResult)
        // 播放进度
        videoDetail.progress?.let { progress ->
            mVideoView?.skipPositionWhenPlay(progress)
        }
        mController?.bindData(videoDetail)
        mController?.component(VodControlView::class.java)?.setTitle(videoDetail.videoTitle.orEmpty())

        // A detail flagged as not the first play goes through playSwitchSource instead of a fresh
        // start; the retry path requests details with isNotFirstPlay set to true.
        if (videoDetail.isNotFirstPlay()) {
            mVideoView?.playSwitchSource(mVideoId, videoDetail)
        } else {
            mVideoView?.start()
        }
        // Removing before posting keeps repeated calls, such as retries, from running two upload
        // loops at once.
        mHandler.removeCallbacks(mUploadProgressRunnable)
        mHandler.postDelayed(mUploadProgressRunnable, UPLOAD_DURATION)
    }

    private fun playVideoOffline(localUrl: String) {
        mVideoView?.setUrl(localUrl)
        mVideoView?.setMUploadResult(mUploadResult)
        mController?.component(VodControlView::class.java)?.setTitle((mOfflineTitle).orEmpty())
        mVideoView?.start()
        mHandler.removeCallbacks(mUploadProgressRunnable)
        mHandler.postDelayed(mUploadProgressRunnable, UPLOAD_DURATION)
    }

    /**
     * 初始化视频播放器
     */
    private fun initVideoView() {
        // The view is switched to full screen before the controller is attached.
        mVideoView = mBinding.videoView
        mVideoView?.startFullScreen()
        mController = StandardUIController(this).apply {
            addControlComponent(CompleteView(this@FullScreenActivity).apply {
                setOnNextClickListener(mOnNextClickListener)
            })
            addControlComponent(ErrorView(this@FullScreenActivity).apply {
                setErrorClickListener(mErrorClickListener)
            })
            addControlComponent(VodControlView(this@FullScreenActivity).apply {
                setOnVodControlListener(mOnVodControlListener)
            })
            addControlComponent(GestureView(this@FullScreenActivity))
            // Inside apply, this is the controller, so the player is bound to the fully assembled
            // controller.
            mVideoView?.setVideoController(this)
        }
        mVideoView?.setScreenScaleType(IRenderView.SCREEN_SCALE_16_9)
        // Gives the player the ids used for its progress uploads, which are read from the intent.
        mVideoView?.setUploadData(mVideoId, mProductId)
        mController?.component(VodControlView::class.java)?.setOffLineStatus(mIsOffline)
    }

    override fun initData() {
        // The first load shows the dialog; later retries pass their own flags through the defaults
        // below.
        refreshData(isShowDialog = true)
    }

    /**
     * Offline mode ignores all four flags; online mode forwards them unchanged to getVideoDetail.
     */
    private fun refreshData(isNotFirstPlay: Boolean = false,
                            isShowDialog: Boolean = false,
                            isShowErrorNet: Boolean = true,
                            isNext: Boolean = false) {
        if(mIsOffline) {
            mViewModel.launchOnlyResultLocal({
                // When no download is found, this non-null placeholder is passed to setUrl as if
                // it were a path, so a later retry through ErrorView runs the lookup again.
                getDownloadVideo(mVideoId, mProductId) ?: "乱传个非空值，就会默认去异常页面，点击重试就重新获取"
            }, {
                Log.e("VideoPlayerActivity", "getDownloadVideo: $it")
                playVideoOffline(it)
            })
        } else {
            mViewModel.getVideoDetail(mVideoId, mProductId, isNotFirstPlay, isShowDialog, isShowErrorNet, isNext)
            mViewModel.getCollectStatus(mVideoId, mProductId)
        }
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
    }

    override fun onBackPressed() {
        // While the controller is locked, the back press is consumed and only a toast is shown.
        if (mController?.isLocked() == true) {
            ToastUtils.showToast("请先解锁")
            return
        }
        finish()
    }

    private val mErrorClickListener = object : ErrorView.ErrorClickListener{
        override fun onRetry(currentPosition: Long) {
            // Retries re-request the detail with isNotFirstPlay set, so playVideo takes the
            // playSwitchSource branch.
            refreshData(isNotFirstPlay = true, isShowDialog = true)
        }
    }

    private val mOnVodControlListener = object : VodControlView.OnVodControlListener{
        override fun onDownLoadClick() {
            this@FullScreenActivity.downloadVideo(mVideoId, mProductId)
        }

        override fun onCollectClick() {
            mController?.component(VodControlView::class.java)?.binding?.ivCollect?.let {
                // Sends the opposite of the icon's current state, so a selected icon asks to
                // remove the video from the collection; the icon itself changes only when
                // clickVideoCollectStatus reports back.
                mViewModel.collectVideo(mVideoId, mProductId, !it.isSelected)
            }
        }

    }

    /**
     * 完成页点击下一页回调
     */
    private val mOnNextClickListener = object : CompleteView.OnNextClickListener{
        override fun onNext() {
            mIsNextClick = true
        }

        override fun onReplay() {
            mReplayVideoId = mVideoId
        }

    }

    /**
     * 判断播放进度是否超过指定比例
     * @param curPos 当前播放进度
     */
    private fun overProgress(curPos: Long?, rate: Float = 0.3f) : Boolean {
        // Returns true only with both a position and a player; for example, 40000 of 100000 ms
        // gives 0.4, which is above 0.3, so the result is true.
        curPos?.let { pos ->
            mVideoView?.let {
                val duration = it.getDuration()
                // A zero duration returns false instead of dividing by zero.
                if(duration == 0L) return false

                val progress = pos / duration.toFloat()
                return progress > rate
            }
        }
        return false
    }


    override fun onPause() {
        super.onPause()
        // Callbacks are cleared only when finishing, so a merely paused screen keeps uploading
        // progress.
        if (isFinishing) {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun isActivityDarkMode() = false

    override fun statusBarColorId() = 0


    fun setDownloadStatus(downloadStatus: VideoDownloadStatus) {
        mController?.component(VodControlView::class.java)?.setDownLoadStatus(downloadStatus)
    }

    /**
     * The default null sends offline playback down the placeholder path in refreshData.
     */
    open suspend fun getDownloadVideo(videoId: String, productId: String): String? {
        return null
    }

    open fun downloadVideo(videoId: String, productId: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the upload loop and releases the controller, whose reference is then cleared so no
        // later observer reaches it.
        mHandler.removeCallbacks(mUploadProgressRunnable)
        mController?.destroy()
        mController = null
    }

    /**
     * Receives the upload status from the player; offline playback and a finishing activity never
     * show the dialog.
     */
    private var mUploadResult: (status: Int) -> Unit = {
        AbLog.e("ProgressUpdateUtils", it.toString())
        // 弹出提示框
        if(!mIsOffline && !isFinishing) {
            // The isShowing check stops a second conflict from reopening the dialog, and the
            // player is released before the dialog appears.
            if(it == ProgressUploadInterface.CODE_CONFLICT && !mVideoConflictDialog.isShowing){
                // 释放播放器
                mVideoView?.release()
                mVideoConflictDialog.showPopupWindow()
            }
        }
    }
}
