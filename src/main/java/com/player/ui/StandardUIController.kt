/*
 * Builds a video player control overlay that adds lock, snapshot, restart, next-episode and
 * playback-speed widgets on top of the gesture-handling base controller. initView inflates the
 * view binding and wires all clicks. Player-state and play-state callbacks then toggle those
 * widgets and a loading indicator. The mShowRestart flag carries a resumed position from
 * skipPositionWhenPlay to the next STATE_PLAYING, where the restart prompt appears once. Speed
 * choices go to the control wrapper and are passed with a label to every registered control
 * component, while the screenshot runs in the host's lifecycle coroutine scope.
 */
package com.player.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.player.core.bean.VideoDetailBean
import com.player.core.uicontroller.GestureUIController
import com.player.core.videoview.BaseVideoView
import com.player.ui.component.CompleteView
import com.player.ui.component.ErrorView
import com.player.ui.component.GestureView
import com.player.ui.component.VodControlView
import com.player.ui.databinding.PlayeruiLayoutStandardControllerBinding
import com.youdao.aicommon.utils.SavePictureAlbum
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.AbLog
import com.youdao.seniorbase.utils.ToastUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ClickableViewAccessibility")
class StandardUIController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureUIController(context, attrs, defStyleAttr) {
    /**
     * Holds the six speed option views weakly so hideSpeedSelector can clear every option's
     * selected state before marking the chosen one; it is filled in initSpeedSelector, so it must
     * not be read before initView.
     */
    private lateinit var mSpeedViewList: ArrayList<WeakReference<View>>
    /**
     * Set on STATE_BUFFERING and cleared only on STATE_BUFFERED; while it is true, prepared,
     * paused and error states leave the loading indicator visible and only STATE_PLAYING hides it.
     */
    private var isBuffering = false
    /**
     * Set when playback resumes from a position above zero and consumed at the next STATE_PLAYING;
     * the restart click and hiding the controls in full screen also reset it.
     */
    private var mShowRestart = false


    /**
     * Created in initView, so any callback that touches it before then throws.
     */
    internal lateinit var mBinding: PlayeruiLayoutStandardControllerBinding


    private var mVideoDetailBean: VideoDetailBean?=null
    /**
     * 是否正在截图
     */
    private var mIsScreenShooting = false

    override fun getLayoutId(): Int {
        // Zero because initView inflates the layout itself through the binding instead of by
        // resource id.
        return 0
    }
    override fun initView() {
        super.initView()
        // With attachToRoot true, the inflated views become direct children of this controller.
        mBinding = PlayeruiLayoutStandardControllerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding.lock.setOnClickListener {
            mControlWrapper?.toggleLockState()
        }
        mBinding.llRestart.setOnClickListener {
            // Clearing the flag first keeps the next STATE_PLAYING from showing the prompt again
            // after the seek to the start.
            mShowRestart = false
            mControlWrapper?.seekTo(0)
            mBinding.llRestart.visibility = GONE
        }

        mBinding.snapshot.setOnClickListener {
            snapShotClick()
        }
        mBinding.llNextTips.setOnClickListener { v: View ->
            v.determineTriggerSingleClick {
                for (entry in mControlComponents.entries) {
                    entry.key.onNext()
                }
                mBinding.llNextTips.visibility = GONE
            }

        }
        initSpeedSelector()
    }

    /**
     * 视频截图
     */
    private fun snapShotClick() {
        // A tap during a running save is ignored; the flag is set inside the coroutine and cleared
        // on every exit path below.
        if (mIsScreenShooting){
            return
        }

        // If the context is not a LifecycleOwner, the tap does nothing; otherwise the work follows
        // that owner's lifecycle scope.
        val activity=context as? LifecycleOwner
        activity?.lifecycleScope?.launch {
            mIsScreenShooting = true
            //截图
            val wrapper = mControlWrapper
            if (wrapper == null){
                mIsScreenShooting = false
                return@launch
            }
            // A null frame ends the attempt quietly after the flag is reset, with no toast.
            val bitmap = wrapper.doScreenShot()
            if (bitmap == null) {
                mIsScreenShooting = false
                return@launch
            }
            //保存图片到本地
            val saveSuc =
                withContext(Dispatchers.IO) {
                    SavePictureAlbum.saveBitmapToAlbumSuspend(
                        context,
                        bitmap,
                        true
                    )
                }
            if (saveSuc) {
                //显示缩略图
                ToastUtils.showToast("图片已保存至相册")
                // The rounded thumbnail shrinks to 0.7 scale over 500 ms; the end listener hides
                // it and restores a scale of 1.0, so the next snapshot starts at full size.
                Glide.with(context)
                    .load(bitmap)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
                    .into(mBinding.ivScreenshotBg)
                mBinding.ivScreenshotBg.visibility = VISIBLE
                //播放一个动画
                mBinding.ivScreenshotBg.animate().scaleX(0.7f).scaleY(0.7f)
                    .setListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mBinding.ivScreenshotBg.visibility = GONE
                            mBinding.ivScreenshotBg.scaleX = 1.0f
                            mBinding.ivScreenshotBg.scaleY = 1.0f
                        }
                    }).setDuration(500).start()
                // Waits out the 500 ms animation that displays this bitmap before the recycle step
                // below runs.
                delay(500)
            } else {
                ToastUtils.showToast("截图保存失败")
            }
            // Runs after both success and failure, and the isRecycled check keeps a bitmap from
            // being recycled twice.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            mIsScreenShooting = false
        }

    }

    /**
     * 播放之前跳转到历史进度位置
     */
    override fun skipPositionWhenPlay(position: Int) {
        super.skipPositionWhenPlay(position)
        //如果历史位置有效
        if (position > 0) {
            mShowRestart = true
        }
    }

    private fun initSpeedSelector() {
        // Tapping the backdrop passes a null speed, which closes the panel without changing speed.
        mBinding.cslSpeedSelector.setOnClickListener { hideSpeedSelector() }
        mBinding.tv2x.setOnClickListener { hideSpeedSelector( 2.0f) }
        mBinding.tv15x.setOnClickListener { hideSpeedSelector(1.5f) }
        mBinding.tv125x.setOnClickListener { hideSpeedSelector(1.25f) }
        mBinding.tv1x.setOnClickListener { hideSpeedSelector(1.0f) }
        // The 1x option starts out marked as selected.
        mBinding.tv1x.isSelected = true
        mBinding.tv075x.setOnClickListener { hideSpeedSelector(0.75f) }
        mBinding.tv05x.setOnClickListener { hideSpeedSelector(0.5f) }
        mSpeedViewList = ArrayList()
        mSpeedViewList.add(WeakReference<View>(mBinding.tv2x))
        mSpeedViewList.add(WeakReference<View>(mBinding.tv15x))
        mSpeedViewList.add(WeakReference<View>(mBinding.tv125x))
        mSpeedViewList.add(WeakReference<View>(mBinding.tv1x))
        mSpeedViewList.add(WeakReference<View>(mBinding.tv075x))
        mSpeedViewList.add(WeakReference<View>(mBinding.tv05x))
    }

    /**
     * 添加默认的控制组件
     */
    fun addDefaultControlComponent(title: String?, isLive: Boolean) {
        // CompleteView and ErrorView are registered in one call, and the other two views
        // separately.
        val completeView = CompleteView(context)
        addControlComponent(completeView, ErrorView(context))
        val vodControlView = VodControlView(context)
        addControlComponent(vodControlView)
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)
        // Live streams disable position changes, so isLive true passes false.
        setCanChangePosition(!isLive)
    }


    fun bindData(videoDetailBean: VideoDetailBean){
        mVideoDetailBean=videoDetailBean
    }
    override fun onLockStateChanged(isLocked: Boolean) {
        // The lock button's selected state mirrors the lock, and a toast confirms each change.
        if (isLocked) {
            mBinding.lock.isSelected = true
            ToastUtils.showToast("已锁定")
        } else {
            mBinding.lock.isSelected = false
            ToastUtils.showToast("已解锁")
        }
    }

    override fun setProgress(duration: Long, position: Long) {
       super.setProgress(duration, position)
    }

    override fun showSpeedSelector() {
        // Only opens the panel; applying a speed and closing happen in hideSpeedSelector.
        mBinding.cslSpeedSelector.visibility = VISIBLE
    }

    /**
     * A null speed, from a backdrop tap or playback completion, only hides the panel. A non-null
     * speed is set on the wrapper, selects the matching option and goes out with a label. For
     * example, 1.25f selects tv125x and uses its text as the label, while 1.0f keeps the default
     * label instead of tv1x's text. A value matching none of the six is still set, but nothing is
     * selected and the label stays default. Exact float comparison works because the callers pass
     * these same literals.
     */
    private fun hideSpeedSelector( speed: Float? = null) {
        var speedStr = "倍速"
        if (speed != null) {
            mControlWrapper?.setSpeed(speed)
            for (mSpeedView in mSpeedViewList) {
                mSpeedView.get()?.isSelected = false
            }
            if (speed == 2.0f) {
                speedStr = mBinding.tv2x.text.toString()
                mBinding.tv2x.isSelected = true
            } else if (speed == 1.5f) {
                speedStr = mBinding.tv15x.text.toString()
                mBinding.tv15x.isSelected = true
            } else if (speed == 1.25f) {
                speedStr = mBinding.tv125x.text.toString()
                mBinding.tv125x.isSelected = true
            } else if (speed == 1.0f) {
                speedStr = "倍速"
                mBinding.tv1x.isSelected = true
            } else if (speed == 0.75f) {
                speedStr = mBinding.tv075x.text.toString()
                mBinding.tv075x.isSelected = true
            } else if (speed == 0.5f) {
                speedStr = mBinding.tv05x.text.toString()
                mBinding.tv05x.isSelected = true
            }
            // Every registered component receives both the numeric speed and the display label.
            for (entry in mControlComponents.entries) {
                entry.key.setSpeed(speed, speedStr)
            }
        }
        mBinding.cslSpeedSelector.visibility = GONE
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        //如果是全屏时才允许滑出和隐藏控制栏
        if (mControlWrapper != null && mControlWrapper?.isFullScreen == true) {
            if (isVisible) {
                mBinding.lock.visibility = VISIBLE
                mBinding.snapshot.visibility = VISIBLE
                anim?.let {
                    mBinding.lock.startAnimation(it)
                    mBinding.snapshot.startAnimation(it)
                }
            } else {
                mBinding.lock.visibility = GONE
                mBinding.snapshot.visibility = GONE
                anim?.let {
                    mBinding.lock.startAnimation(anim)
                    mBinding.snapshot.startAnimation(anim)
                }
                // Hiding the controls also dismisses the restart prompt and drops any pending one.
                mBinding.llRestart.visibility = GONE
                mShowRestart = false
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            BaseVideoView.PLAYER_NORMAL -> {
                // Leaving full screen resets this view to fill its parent and hides the
                // full-screen-only buttons.
                this.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                mBinding.lock.visibility = GONE
                mBinding.snapshot.visibility = GONE
            }
            // On entering full screen, lock and snapshot appear only if the controls are currently
            // showing.
            BaseVideoView.PLAYER_FULL_SCREEN -> if (isShowing) {
                mBinding.lock.visibility = VISIBLE
                mBinding.snapshot.visibility = VISIBLE
            } else {
                mBinding.lock.visibility = GONE
                mBinding.snapshot.visibility = GONE
            }

        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        AbLog.e("StandardUIController", "playState=$playState")
        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                mBinding.lock.isSelected = false
                mBinding.loading.visibility = GONE
            }

            // Both states show loading, but only buffering sets isBuffering, which keeps loading
            // up through later states.
            BaseVideoView.STATE_PREPARING, BaseVideoView.STATE_BUFFERING -> {
                mBinding.loading.visibility = VISIBLE
                if (playState == BaseVideoView.STATE_BUFFERING) {
                    isBuffering = true
                }
            }

            // Example: BUFFERING then PAUSED keeps loading visible because isBuffering is still
            // true, while BUFFERED or PLAYING hides it.
            BaseVideoView.STATE_ERROR, BaseVideoView.STATE_PREPARED, BaseVideoView.STATE_PLAYING,
            BaseVideoView.STATE_PAUSED, BaseVideoView.STATE_BUFFERED -> {
                if (playState == BaseVideoView.STATE_BUFFERED) {
                    isBuffering = false
                }
                if (!isBuffering || playState == BaseVideoView.STATE_PLAYING) {
                    mBinding.loading.visibility = GONE
                }
                // Example: after skipPositionWhenPlay(30000), PREPARED leaves the flag set, and
                // the first PLAYING shows the prompt and clears the flag.
                if (mShowRestart) {
                    if (playState == BaseVideoView.STATE_PLAYING) {
                        mBinding.llRestart.visibility = VISIBLE
                        mShowRestart = false
                    }
                }
            }

            BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                // Completion clears loading and the next tip, and closes the speed panel without
                // changing speed.
                mBinding.loading.visibility = GONE
                mBinding.llNextTips.visibility = GONE
                hideSpeedSelector()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While locked, the press is consumed: the controls show with an unlock reminder. In full
        // screen the result of stopFullScreen is returned; otherwise the base class decides.
        if (isLocked) {
            show()
            Toast.makeText(context.applicationContext?:context, "请先解锁屏幕！", Toast.LENGTH_SHORT)
                .show()
            return true
        }
        if (mControlWrapper?.isFullScreen == true) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }

    /**
     * 页面销毁时调用
     */
    fun destroy() {
        // Stops the progress and fade-out work before the components are removed, then clears the
        // mActivity reference.
        stopProgress()
        stopFadeOut()
        removeAllControlComponent()
        mActivity = null
    }
}
