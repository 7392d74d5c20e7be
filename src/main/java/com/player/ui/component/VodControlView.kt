/*
 * Shows the on-demand playback control bar: title, play toggle, seek bar with time labels, speed
 * label, fullscreen button, and collect and download icons. It turns callbacks from the attached
 * ControlWrapper into the state of these widgets. Play-state changes decide whether the whole view
 * is shown. onVisibilityChanged shows or hides the inner rootContainer, dismisses both tip popups
 * when hiding, and retries pending tips when showing. Collect and download tips are queued through
 * the waitShowCollectTips and waitShowDownloadTips flags, and each shows only once its anchor icon
 * is actually visible.
 */
package com.player.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.quanevan.enu.VideoDownloadStatus
import com.player.core.uicontroller.IControlComponent
import com.player.core.uitls.PlayerUtils
import com.player.core.videoview.BaseVideoView
import com.player.core.widget.ScreenLayout
import com.player.core.wrapper.ControlWrapper
import com.player.ui.R
import com.player.ui.databinding.PlayeruiLayoutVodControlViewBinding
import com.player.ui.dialog.CollectTipsDialog
import com.player.ui.dialog.DownLoadTipsDialog
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.tools.NetWorkUtils
import com.youdao.seniorbase.utils.MMKVUtils

class VodControlView : ScreenLayout, IControlComponent {

    /**
     * Set only by attach; while it is null, every wrapper call here is skipped and duration falls
     * back to 0.
     */
    private var mControlWrapper: ControlWrapper? = null

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so setProgress does not move the
     * thumb the user is holding.
     */
    private var mIsDragging: Boolean = false

    private var mOnVodControlListener: OnVodControlListener? = null

    /**
     * Pending request from showCollectTipsDialog; it is cleared only when the popup is posted, so
     * a request made while the bar is hidden is retried on the next show or on playback start.
     */
    private var waitShowCollectTips = false

    /**
     * Set when the download reaches DONE and consumed by dealShowDownLoadDialog.
     */
    private var waitShowDownloadTips = false

    /**
     * Last status passed to setDownLoadStatus; while it is null, a click on the download icon does
     * nothing.
     */
    private var currentDownloadStatus: VideoDownloadStatus? = null

    /**
     * While true, setDownLoadStatus returns early and the collect tip never shows, so the icons
     * hidden by setOffLineStatus stay hidden.
     */
    private var isOffLine = false

    interface OnVodControlListener {
        fun onDownLoadClick()
        fun onCollectClick()
    }

    /**
     * Going back online makes the download icon visible even before any status has been set.
     */
    fun setOffLineStatus(isOffline: Boolean) {
        this.isOffLine = isOffline
        if (isOffline) {
            mBinding.ivCollect.visibility = GONE
            mBinding.ivDownLoad.visibility = GONE
        } else {
            mBinding.ivCollect.visibility = VISIBLE
            mBinding.ivDownLoad.visibility = VISIBLE
        }
    }

    /**
     * The request is recorded first, so if any check below fails the tip is tried again later.
     */
    fun showCollectTipsDialog() {
        waitShowCollectTips = true
        dealShowCollectTipsDialog()
    }

    private fun dealShowCollectTipsDialog() {
        // The popup anchors to ivCollect, so this view, its container and the icon must all be
        // visible.
        if (!(mBinding.rootContainer.isVisible && this.isVisible)) return
        if (!mBinding.ivCollect.isVisible) return

        if (mBinding.ivCollect.isSelected) return
        // The collect tips are shown only once
        if (MMKVUtils.getBoolean("COLLECT_TIPS_SHOWED") == true) return
        if (isOffLine) return

        if (waitShowCollectTips) {
            // Posting defers the popup until after the pending layout pass, so the anchor has a
            // settled position.
            mBinding.ivCollect.post {
                mCollectTipsDialog.showPopupWindow(mBinding.ivCollect)
            }
            // The flag is stored before the posted popup runs, so the tip is not offered again
            // even if the popup never appears.
            MMKVUtils.put("COLLECT_TIPS_SHOWED", true)
            waitShowCollectTips = false
        }
    }

    /**
     * Each call makes the download icon visible unless the view is offline. DONE queues a tip: it
     * shows at once if the icon is visible; otherwise the wrapper is asked to show the controls,
     * and onVisibilityChanged then shows the queued tip.
     */
    fun setDownLoadStatus(status: VideoDownloadStatus) {
        if (isOffLine) return
        mBinding.ivDownLoad.visibility = VISIBLE
        currentDownloadStatus = status
        when (status) {
            VideoDownloadStatus.DOWNLOADING -> {
                mBinding.ivDownLoad.setImageResource(R.drawable.playerui_ic_download_ing)
            }
            VideoDownloadStatus.DONE -> {
                mBinding.ivDownLoad.setImageResource(R.drawable.playerui_ic_download_yes)
                waitShowDownloadTips = true
                if (isDownloadIconShowing()) {
                    dealShowDownLoadDialog()
                } else {
                    mControlWrapper?.show()
                }
            }
            else -> {
                mBinding.ivDownLoad.setImageResource(R.drawable.playerui_ic_download_no)
            }
        }
    }

    /**
     * Lazy, so hiding the bar in onVisibilityChanged creates it even if it was never shown.
     */
    private val mCollectTipsDialog: CollectTipsDialog by lazy {
        CollectTipsDialog(context)
    }

    private val mDownLoadTipsDialog: DownLoadTipsDialog by lazy {
        DownLoadTipsDialog(context)
    }

    /**
     * The flag is cleared even when currentDownloadStatus is null or realShowDownLoadDialog
     * refuses because the icon is hidden.
     */
    private fun dealShowDownLoadDialog() {
        if (!waitShowDownloadTips) {
            return
        }
        currentDownloadStatus?.let {
            realShowDownLoadDialog(it)
        }
        waitShowDownloadTips = false
    }

    private fun isDownloadIconShowing() = mBinding.rootContainer.isVisible && this.isVisible && mBinding.ivDownLoad.isVisible

    /**
     * Any open tip is dismissed first, so a new status replaces it instead of stacking. Binding
     * and showing are posted to run after layout.
     */
    private fun realShowDownLoadDialog(downloadStatus: VideoDownloadStatus) {
        if (!isDownloadIconShowing()) return
        if (mDownLoadTipsDialog.isShowing) {
            mDownLoadTipsDialog.dismiss(false)
        }
        mBinding.ivDownLoad.post {
            mDownLoadTipsDialog.bindData(downloadStatus)
                .showPopupWindow(mBinding.ivDownLoad)
        }
    }

    fun setTitle(title : String) {
        mBinding.tvTitle.text = title
    }

    /**
     * Assigned in init; every method reads it.
     */
    private lateinit var mBinding: PlayeruiLayoutVodControlViewBinding

    val binding: PlayeruiLayoutVodControlViewBinding
        get() = mBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * While the user drags, progress updates and fade-out are paused and only the current-time
     * label follows the thumb; the seek happens on release.
     */
    private val mSeekBarChangeListener: SeekBar.OnSeekBarChangeListener by lazy {
        object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mIsDragging = true
                mControlWrapper?.stopProgress()
                mControlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Multiplying before dividing keeps integer precision: duration 600000, progress
                // 250 and max 1000 give 150000. With no wrapper, the position is 0.
                val newPosition = (mControlWrapper?.duration ?: 0L) * seekBar.progress / seekBar.max
                mControlWrapper?.seekTo(newPosition)
                mIsDragging = false
                // Polling and auto-hide resume only after the seek is issued and mIsDragging is
                // cleared, so the next setProgress call can move the thumb again.
                mControlWrapper?.startProgress(1000)
                mControlWrapper?.startFadeOut()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates set by setProgress also reach this callback; only user drags rewrite the
                // label.
                if (!fromUser) {
                    return
                }
                val duration = mControlWrapper?.duration ?: 0L
                val newPosition = duration * seekBar.progress / seekBar.max
                mBinding.tvCurrTime.text = PlayerUtils.stringForTime(newPosition)
            }
        }
    }

    init {
        // Stays hidden until onPlayStateChanged reports STATE_PLAYING.
        visibility = GONE

        mBinding = PlayeruiLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.fullscreen.setOnClickListener {
            toggleFullScreen()
        }
        mBinding.tvSpeed.setOnClickListener {
            mControlWrapper?.showSpeedSelector()
        }
        mBinding.ivPlay.setOnClickListener {
            mControlWrapper?.togglePlay()
        }
        mBinding.seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener)

        mBinding.ivBack.setOnClickListener {
            it.determineTriggerSingleClick {
                PlayerUtils.scanForActivity(context)?.onBackPressed()
            }
        }

        mBinding.ivDownLoad.setOnClickListener {
            it.determineTriggerSingleClick {
                // From DEFAULT, a click tells the listener to start the download, shows a toast on
                // a 4G connection and shows the START tip. DOWNLOADING and DONE only show their
                // tip. Any other status, including null, does nothing.
                when (currentDownloadStatus) {
                    VideoDownloadStatus.DEFAULT -> {
                        mOnVodControlListener?.onDownLoadClick()
                        if (NetWorkUtils.is4GEnvironment(context)) {
                            ToastCustomUtils.toastCustom(context, "您正在使用移动数据下载，请注意流量消耗\n稍后请到“我的-离线下载中”查看")
                        }
                        realShowDownLoadDialog(VideoDownloadStatus.START)
                    }
                    VideoDownloadStatus.DOWNLOADING -> {
                        realShowDownLoadDialog(VideoDownloadStatus.DOWNLOADING)
                    }
                    VideoDownloadStatus.DONE -> {
                        realShowDownLoadDialog(VideoDownloadStatus.DONE)
                    }
                    else -> {
                    }
                }
            }
        }
        mBinding.ivCollect.setOnClickListener {
            it.determineTriggerSingleClick {
                mOnVodControlListener?.onCollectClick()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper?) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Hiding dismisses both tips but keeps the pending flags. Showing without an animation tries
     * the pending tips at once; with an animation, they are tried when it ends, so the popups
     * anchor to icons in their final place.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            mBinding.rootContainer.visibility = VISIBLE
        } else {
            mBinding.rootContainer.visibility = GONE
            mCollectTipsDialog.dismiss()
            mDownLoadTipsDialog.dismiss()
        }
        anim?.let {
            mBinding.rootContainer.run {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Here isVisible is the method parameter, which shadows the container's
                        // property, so it reflects the requested state.
                        if (isVisible) {
                            dealShowCollectTipsDialog()
                            dealShowDownLoadDialog()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                startAnimation(it)
            }
        } ?: let {
            if (isVisible) {
                dealShowCollectTipsDialog()
                dealShowDownLoadDialog()
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Hides the whole view on error, while preparing, when prepared and for state 8.
            BaseVideoView.STATE_ERROR, BaseVideoView.STATE_PREPARING, BaseVideoView.STATE_PREPARED, 8 -> {
                visibility = GONE
            }

            BaseVideoView.STATE_PLAYING -> {
                mBinding.ivPlay.isSelected = true
                // rootContainer follows whether the wrapper is currently showing the controls, so
                // starting playback does not open a bar the wrapper has hidden.
                if (mControlWrapper?.isShowing == true) {
                    mBinding.rootContainer.visibility = VISIBLE
                } else {
                    mBinding.rootContainer.visibility = GONE
                }
                visibility = VISIBLE
                dealShowCollectTipsDialog()
                mControlWrapper?.startProgress()
            }

            BaseVideoView.STATE_PAUSED -> {
                mBinding.ivPlay.isSelected = false
            }

            BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                mBinding.ivPlay.isSelected = false
            }

            // The play icon follows the wrapper's real playing flag. Progress updates pause during
            // buffering and resume on BUFFERED.
            BaseVideoView.STATE_BUFFERING -> {
                mBinding.ivPlay.isSelected = mControlWrapper?.isPlaying == true
                mControlWrapper?.stopProgress()
            }
            BaseVideoView.STATE_BUFFERED -> {
                mBinding.ivPlay.isSelected = mControlWrapper?.isPlaying == true
                mControlWrapper?.startProgress()
            }
            BaseVideoView.STATE_IDLE -> {
                visibility = GONE
                // Clears both tracks so the next playback starts from an empty bar.
                mBinding.seekBar.progress = 0
                mBinding.seekBar.secondaryProgress = 0
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            BaseVideoView.PLAYER_NORMAL -> {
                mBinding.fullscreen.isSelected = false
            }
            BaseVideoView.PLAYER_FULL_SCREEN -> {
                mBinding.fullscreen.isSelected = true
            }
        }
    }

    /**
     * The position maps onto the seek bar by ratio: duration 200000, position 50000 and max 1000
     * give progress 250. A zero or negative duration disables seeking and leaves progress as it
     * was, but the time labels still update.
     */
    override fun setProgress(duration: Long, position: Long) {
        if (mIsDragging) {
            return
        }
        if (duration > 0) {
            mBinding.seekBar.isEnabled = true
            val pos = 1.0 * position / duration
            val progress: Double = pos * mBinding.seekBar.max
            mBinding.seekBar.progress = progress.toInt()
        } else {
            mBinding.seekBar.isEnabled = false
        }

        val percent = mControlWrapper?.bufferedPercentage ?: 0
        // At 95 percent buffered or more, the secondary track is filled to max; below that, it is
        // set to ten times the percentage.
        if (percent >= 95) {
            mBinding.seekBar.secondaryProgress = mBinding.seekBar.max
        } else {
            mBinding.seekBar.secondaryProgress = percent * 10
        }

        mBinding.tvTotalTime.text = PlayerUtils.stringForTime(duration)
        mBinding.tvCurrTime.text = PlayerUtils.stringForTime(position)
    }

    /**
     * Locking hides the controls and dismisses the tips; unlocking shows them and retries pending
     * tips, both without animation.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    override fun onNext() {

    }

    override fun setSpeed(speed: Float, speedStr: String) {
        mBinding.tvSpeed.text = speedStr
    }

    private fun toggleFullScreen() {
        val activity = PlayerUtils.scanForActivity(context)
        mControlWrapper?.toggleFullScreen(activity)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnVodControlListener(onVodControlListener: OnVodControlListener) {
        mOnVodControlListener = onVodControlListener
    }
}
