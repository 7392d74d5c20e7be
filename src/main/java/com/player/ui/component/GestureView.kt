/*
 * A gesture feedback overlay that shows an icon, a text label and a progress bar while the user
 * slides to seek, change brightness or change volume. The whole view starts GONE, and play-state
 * callbacks show or hide it. Within it, the center container follows a slide: onStartSlide shows
 * it at full alpha, the seek, brightness and volume callbacks refresh its contents, and
 * onStopSlide fades it out. So onStartSlide is expected before the change callbacks, and
 * onStopSlide after them.
 */
package com.player.ui.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.player.core.uicontroller.IGestureComponent
import com.player.core.uitls.PlayerUtils
import com.player.core.videoview.BaseVideoView
import com.player.core.widget.ScreenLayout
import com.player.core.wrapper.ControlWrapper
import com.player.ui.R
import com.player.ui.databinding.PlayeruiLayoutGestureControlViewBinding

/**
 * 手势操作提示
 *
 */
class GestureView : ScreenLayout, IGestureComponent {

    /**
     * Set by attach. Until then it is null, so onStartSlide skips the hide call.
     */
    private var mControlWrapper: ControlWrapper? = null
    /**
     * All three constructors assign this before returning, so callbacks never see it
     * uninitialized.
     */
    private lateinit var mBinding: PlayeruiLayoutGestureControlViewBinding

    /**
     * Each constructor starts the view GONE and inflates the layout with this view as parent and
     * attachToParent true, so the bound views become children of this view.
     */
    constructor(context: Context) : super(context) {
        visibility = GONE
        mBinding = PlayeruiLayoutGestureControlViewBinding.inflate(
            LayoutInflater.from(
                getContext()
            ),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = GONE
        mBinding = PlayeruiLayoutGestureControlViewBinding.inflate(
            LayoutInflater.from(
                getContext()
            ),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        visibility = GONE
        mBinding = PlayeruiLayoutGestureControlViewBinding.inflate(
            LayoutInflater.from(
                getContext()
            ),
            this,
            true
        )
    }

    override fun attach(controlWrapper: ControlWrapper?) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * Hidden for error, idle, preparing, prepared and state 8, and shown for every other play
     * state. This sets only the outer view; the center container keeps its own visibility.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_ERROR, BaseVideoView.STATE_IDLE, BaseVideoView.STATE_PREPARING,
            BaseVideoView.STATE_PREPARED, 8 -> {
                visibility = GONE
            }
            else -> visibility = VISIBLE
        }
    }

    override fun setProgress(duration: Long, position: Long) {}
    override fun onLockStateChanged(isLocked: Boolean) {}

    /**
     * 滑动开始
     */
    override fun onStartSlide() {
        mControlWrapper?.hide()
        // A fade left running by an earlier onStopSlide is cancelled first. Visibility and alpha
        // are set after the cancel, so they override whatever state the cancelled fade left
        // behind.
        mBinding.centerContainer.animate().cancel()
        mBinding.centerContainer.visibility = VISIBLE
        mBinding.centerContainer.alpha = 1f
    }

    /**
     * 滑动结束
     */
    override fun onStopSlide() {
        // Fades out over 300 ms. The container is set GONE only when the fade ends, so it stays in
        // layout until then.
        mBinding.centerContainer.animate()
            ?.alpha(0f)
            ?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.centerContainer.visibility = GONE
                }
            })?.start()
    }

    /**
     * Seek feedback hides the progress bar and shows only the time label. Fast-forward is chosen
     * only when the target is strictly ahead: slide 90000 against current 60000 picks
     * fast-forward, and equal values pick rewind.
     */
    override fun onPositionChange(slidePosition: Int, currentPosition: Int, duration: Int) {
        mBinding.proPercent.visibility = GONE
        if (slidePosition > currentPosition) {
            mBinding.ivIcon.setImageResource(R.drawable.playerui_ic_action_fast_forward)
        } else {
            mBinding.ivIcon.setImageResource(R.drawable.playerui_ic_action_fast_rewind)
        }
        mBinding.tvPercent.text = String.format(
            "%s/%s",
            PlayerUtils.stringForTime(slidePosition),
            PlayerUtils.stringForTime(duration)
        )
    }

    /**
     * The percent goes unclamped to both the label and the progress bar.
     */
    override fun onBrightnessChange(percent: Int) {
        mBinding.proPercent.visibility = VISIBLE
        mBinding.ivIcon.setImageResource(R.drawable.playerui_ic_action_brightness)
        mBinding.tvPercent.text = "$percent%"
        mBinding.proPercent.progress = percent
    }

    override fun onVolumeChange(percent: Int) {
        mBinding.proPercent.visibility = VISIBLE
        // Zero or any negative percent selects the muted icon. For example, 0 shows volume-off and
        // 1 shows volume-up.
        if (percent <= 0) {
            mBinding.ivIcon.setImageResource(R.drawable.playerui_ic_action_volume_off)
        } else {
            mBinding.ivIcon.setImageResource(R.drawable.playerui_ic_action_volume_up)
        }
        mBinding.tvPercent.text = "$percent%"
        mBinding.proPercent.progress = percent
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onNext() {}

    override fun setSpeed(speed: Float, speedStr: String) {}

}
