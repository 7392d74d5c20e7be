/*
 * Overlay shown when playback completes, offering replay, back and a next item, but only after
 * bindData has supplied both a non-blank title and thumbnail. bindData sets mIsShowNext,
 * onPlayStateChanged reads it to choose visibility, and onNext clears it, so once next is chosen
 * the overlay stays hidden until bindData is called again.
 */
package com.player.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.player.core.uicontroller.IControlComponent
import com.player.core.uitls.PlayerUtils
import com.player.core.videoview.BaseVideoView
import com.player.core.widget.ScreenLayout
import com.player.core.wrapper.ControlWrapper
import com.player.ui.databinding.PlayeruiLayoutCompleteViewBinding
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

/**
 *　@描述:播放完成页面
 */
class CompleteView : ScreenLayout, IControlComponent {
    private var mControlWrapper: ControlWrapper? = null

    private lateinit var mBinding: PlayeruiLayoutCompleteViewBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts hidden; the click lambdas read fields declared further down only when clicked, after
     * construction has initialised them.
     */
    init {
        visibility = GONE
        mBinding = PlayeruiLayoutCompleteViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.llReplay.setOnClickListener {
            // The listener is told first, then playback restarts through the wrapper; before
            // attach the wrapper is null and only the listener runs.
            mOnNextClickListener?.onReplay()
            mControlWrapper?.start()
        }

        mBinding.ivBack.setOnClickListener {
            it.determineTriggerSingleClick {
                PlayerUtils.scanForActivity(context)?.onBackPressed()
            }
        }

        mBinding.llNext.setOnClickListener {
            it.determineTriggerSingleClick {
                onNext()
            }
        }
        // Being clickable, the overlay consumes touches so they do not reach the player views
        // beneath it.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    /**
     * Any other state, or completion with no next item bound, hides the overlay; bringToFront
     * places it above sibling components.
     */
    override fun onPlayStateChanged(playState: Int) {
        // 5: 播放完成
        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED && mIsShowNext) {
            visibility = VISIBLE
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Long, position: Long) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    private var mIsShowNext: Boolean = false

    /**
     * Reached both from the next button and through the IControlComponent callback, so both paths
     * clear the flag.
     */
    override fun onNext() {
        mOnNextClickListener?.onNext()
        mIsShowNext = false
    }

    private var mOnNextClickListener: OnNextClickListener? = null

    fun setOnNextClickListener(onNextClickListener: OnNextClickListener) {
        mOnNextClickListener = onNextClickListener
    }

    /**
     * 绑定下一节数据
     * */
    fun bindData(title: String?, thumb: String?) {
        // Example: a title with a null thumb leaves the flag false, so completion hides the
        // overlay even though the title is still set.
        mIsShowNext = title.isNullOrBlank().not() && thumb.isNullOrBlank().not()
        mBinding.ivThumb.let {
            Glide.with(it)
                .load(thumb)
                .into(it)
        }
        mBinding.tvTitle.text = title
    }

    override fun setSpeed(speed: Float, speedStr: String) {

    }

    interface OnNextClickListener {
        fun onReplay()
        fun onNext()
    }
}
