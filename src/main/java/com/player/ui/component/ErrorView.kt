/*
 * Overlay shown when the player reports an error, with a retry button and a back button.
 * onPlayStateChanged shows it on STATE_ERROR and hides it on STATE_IDLE, leaving it unchanged for
 * other states. Retry hides it and passes the current playback position to a weakly held listener.
 * dispatchTouchEvent keeps taps inside the overlay while handing drags back to the parent.
 */
package com.player.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import com.player.core.uicontroller.IControlComponent
import com.player.core.uitls.PlayerUtils
import com.player.core.videoview.BaseVideoView
import com.player.core.widget.ScreenLayout
import com.player.core.wrapper.ControlWrapper
import com.player.ui.databinding.PlayeruiLayoutErrorViewBinding
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import java.lang.ref.WeakReference

/**
 *　@描述:播放失败UI
 */
class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : ScreenLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    private lateinit var mBinding: PlayeruiLayoutErrorViewBinding

    init {
        visibility = GONE
        mBinding = PlayeruiLayoutErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.statusBtn.setOnClickListener {
            visibility = GONE
            // Position comes from the wrapper set in attach, or 0 before attach; if the listener
            // has been garbage collected, nothing is called.
            mErrorClickListener?.get()?.let { errorClickListener ->
                errorClickListener.onRetry(mControlWrapper?.currentPosition ?: 0L)
            }
        }

        mBinding.ivBack.setOnClickListener {
            it.determineTriggerSingleClick {
                PlayerUtils.scanForActivity(context)?.onBackPressed()
            }
        }
        //点击事件拦截，不向下穿透
        isClickable = true
    }

    /**
     * Held weakly, so the caller must keep its own strong reference to the listener or retries are
     * dropped.
     */
    private var mErrorClickListener: WeakReference<ErrorClickListener>? = null

    fun setErrorClickListener(errorClickListener: ErrorClickListener) {
        mErrorClickListener = WeakReference(errorClickListener)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 播放出错
            BaseVideoView.STATE_ERROR -> {
                // bringToFront places the overlay above sibling components.
                bringToFront()
                visibility = VISIBLE
            }

            // 空闲
            BaseVideoView.STATE_IDLE -> {
                visibility = GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Long, position: Long) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onNext() {

    }

    override fun setSpeed(speed: Float, speedStr: String) {

    }

    /**
     * Touch-down coordinates, compared on each move to tell a tap from a drag.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x;
                mDownY = ev.y;
                //通知父View不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true);
            }

            MotionEvent.ACTION_MOVE -> {
                val absX = Math.abs(ev.x - mDownX);
                val absY = Math.abs(ev.y - mDownY);
                // Example: with a slop of 16 px, a 20 px horizontal move exceeds it and the parent
                // may take over, while a 10 px wobble keeps the gesture here.
                val touchSlop: Int = ViewConfiguration.get(context).getScaledTouchSlop()
                if (absX > touchSlop || absY > touchSlop) {
                    //滑动超过阈值后，交还给父ViewGroup处理
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // The event is always dispatched as usual; this method only changes whether the parent may
        // intercept.
        return super.dispatchTouchEvent(ev);
    }

    interface ErrorClickListener {
        fun onRetry(currentPosition: Long)
    }

}
