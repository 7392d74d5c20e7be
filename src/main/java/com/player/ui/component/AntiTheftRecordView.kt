/*
 * Moves the text from UserInfoManager.getMark() around this view along random loops, one loop per
 * 20-second animator cycle, as a watermark against screen recording. onSizeChanged measures the
 * text, sets the area its top-left corner may use, builds the first path and starts the animator.
 * Each frame maps the animated fraction onto the path through PathMeasure and lays the text out at
 * that point. Each repeat swaps in a new path that starts where the last one ended, so consecutive
 * loops join.
 */
package com.player.ui.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.quanevan.manager.UserInfoManager
import com.player.core.uicontroller.IControlComponent
import com.player.core.widget.ScreenLayout
import com.player.core.wrapper.ControlWrapper
import com.youdao.aicommon.utils.ScreenUtils
import kotlin.random.Random

/**
 * 录屏防盗水印
 * */
class AntiTheftRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScreenLayout(context, attrs, defStyleAttr), IControlComponent {
    private var mPathLength: Float = 0f
    private var mTextHeight: Int = 0
    private var mTextWidth: Int = 0
    /**
     * Largest x and y the text's top-left corner may reach while the whole text stays inside the
     * view; set in onSizeChanged before any path is built.
     */
    private var rectX: Int = 0
    private var rectY: Int = 0

    /**
     * End point of the previous path, reused as the next path's start; -1 means no path has been
     * built yet.
     */
    private var mReLeftX = -1
    private var mReLeftY = -1

    private val mTextView by lazy {
        TextView(context).apply {
            text = UserInfoManager.getMark()
            setTextColor(Color.parseColor("#7F8180"))
            textSize = 13f
        }
    }

    private val mPathMeasure by lazy {
        PathMeasure(generateRandomPath(), false)
    }

    private val mAnimator by lazy {
        ObjectAnimator.ofFloat(0f, 1f)
            .apply {
                duration = 20_000L
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                addUpdateListener {
                    var animatedFraction = it.animatedFraction
                    val pos = FloatArray(2)
                    // The interpolator is linear, so distance grows evenly: on a 1200 px path,
                    // fraction 0.25 puts the text 300 px along it.
                    var distance = animatedFraction * mPathLength

                    mPathMeasure.getPosTan(distance, pos, null)
                    mTextView.layout(
                        pos[0].toInt(), pos[1].toInt(),
                        pos[0].toInt() + mTextView.width, pos[1].toInt() + mTextView.height
                    )
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationRepeat(animation: Animator) {
                        super.onAnimationRepeat(animation)
                        mPathMeasure.setPath(generateRandomPath(), false)
                        mPathLength = mPathMeasure.length
                    }
                })
            }
    }

    init {
        addView(
            mTextView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ScreenUtils.getMeasure(mTextView).run {
            mTextWidth = getOrElse(0) { 0 }
            mTextHeight = getOrElse(1) { 0 }
        }
        rectY = height - mTextHeight
        rectX = width - mTextWidth; // 文本可以形成的区域
        // The first access to mPathMeasure builds the initial path here, which is why rectX and
        // rectY are assigned just above; later size changes reach the path only when the next
        // repeat rebuilds it.
        mPathLength = mPathMeasure.length
        mAnimator.start()
    }

    private val mPath by lazy {
        Path()
    }

    /**
     * Builds a loop that touches each edge in turn: a left-edge start, the bottom (y = rectY), the
     * right (x = rectX), the top (y = 0), then a new left-edge point whose y is kept for the next
     * call. The one mPath is reset and reused, so each call replaces the path returned before.
     */
    private fun generateRandomPath(): Path {
        mPath.reset()
        val startY = random(rectY)
        val secondX = random(rectX)
        val secondY = rectY
        val thirdX = rectX
        val thirdY = random(secondY)
        val fourthX = random(thirdX)
        val fourthY = 0
        if (mReLeftY == -1) {
            mPath.moveTo(0f, startY.toFloat())
        } else {
            mPath.moveTo(mReLeftX.toFloat(), mReLeftY.toFloat())
        }
        mReLeftX = 0
        mReLeftY = random(rectY)

        mPath.lineTo(secondX.toFloat(), secondY.toFloat())
        mPath.lineTo(thirdX.toFloat(), thirdY.toFloat())
        mPath.lineTo(fourthX.toFloat(), fourthY.toFloat())
        mPath.lineTo(mReLeftX.toFloat(), mReLeftY.toFloat())
        return mPath
    }

    private val mRandomPercent by lazy {
        0.66666667f
    }

    /**
     * Picks from the middle two thirds of distance: for 600 the bounds are 100 and 500, giving
     * 100..499. distance must be at least 2, or both bounds truncate to the same value and nextInt
     * rejects the empty range.
     */
    private fun random(distance: Int): Int {
        val fDistance = distance.toFloat()
        return Random.nextInt(
            (fDistance * (1f - mRandomPercent) / 2f).toInt(),
            (fDistance * (1f + mRandomPercent) / 2f).toInt()
        )
    }

    override fun getView(): View {
        return this
    }

    /**
     * The player callbacks stay empty; the watermark runs only on size changes and window
     * detachment.
     */
    override fun attach(controlWrapper: ControlWrapper) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {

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

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endlessly repeating animator so its listeners no longer run once the view has
        // left the window.
        mAnimator.cancel();
    }

}
