/*
 * Draws a gauge of three round-capped stroked arcs that together span a configurable angle (225°
 * by default), with a dot at the end of each arc and 31 tick marks just inside the arcs. Widths
 * and the total angle come from XML attributes at construction. onSizeChanged derives the centre,
 * radius and arc rectangle, computes the arc end angles and gradients through calculateAngle, then
 * switches to the flat gray look. setArcRatios reinstalls the per-arc SweepGradient shaders and
 * redraws. onDraw rotates the canvas so the gap between the arc ends points down, then draws the
 * ticks in their own rotated frame.
 */
package com.youdao.aicommon.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.youdao.aicommon.R
import com.youdao.seniorbase.utils.DensityUtils
import kotlin.math.cos
import kotlin.math.sin

/**
 * 三段式彩色圆弧View
 */
class ColorfulArcsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 三个圆弧的比例 默认均分
     */
    private var mArc1Ratio: Float = 1f / 3
    private var mArc2Ratio: Float = 1f / 3
    private var mArc3Ratio: Float = 1f / 3

    private var mWholeAngle = 225f    //三个圆弧的总角度 = 360 - mWithoutAngle
    /**
     * This first value is computed from the default of 225, giving 135. init recomputes it after
     * reading the XML angle, because this initializer runs before that.
     */
    private var mWithoutAngle = 360f - mWholeAngle //三个圆弧两端没有的角度之和
    private val mStartAngle = 45f //起始角度

    private var mArc1EndAngle = 0f
    private var mArc2EndAngle = 0f
    private var mArc3EndAngle = 0f

    /**
     * 每个圆弧的宽度
     */
    private var mArcWidth: Float = 0f

    /**
     * 圆弧端点处圆点的半径
     */
    private var mCircleRadius: Float = 0f

    /**
     * 三个Paint
     */
    private lateinit var mArcPaints: List<Paint>

    /**
     * 中间白球 画笔
     */
    private lateinit var mCirclePaint: Paint

    /**
     * 三个SweepGradient
     */
    private lateinit var mSweepGradient1: SweepGradient
    private lateinit var mSweepGradient2: SweepGradient
    private lateinit var mSweepGradient3: SweepGradient

    /**
     * 绘制弧的矩形
     */
    private var mArcRect = RectF()

    private var mArcRadius = 0f
    private var mCenterX = 0f
    private var mCenterY = 0f

    /**
     * 旋转画布角度 使其缺失部分向下
     */
    private var mCanvasRotateDegree = 0f

    /**
     * 旁边小标注/刻度画笔，白色
     */
    private lateinit var mLinePaint: Paint

    /**
     * 小标注到圆之间的间距
     */
    private var mMarkGap = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColorfulArcsView)
        // getDimension returns the fallback unchanged, so when the attributes are absent 15 and 4
        // are raw pixels.
        mArcWidth = a.getDimension(R.styleable.ColorfulArcsView_arcWidth, 15f)
        mCircleRadius = a.getDimension(R.styleable.ColorfulArcsView_circleRadius, 4f)
        mWholeAngle = a.getFloat(R.styleable.ColorfulArcsView_arcWholeDegree, 225f)
        a.recycle()

        mWithoutAngle = 360 - mWholeAngle

        mArcPaints = listOf(
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = mArcWidth
                strokeCap = Paint.Cap.ROUND
            },
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = mArcWidth
                strokeCap = Paint.Cap.ROUND
            },
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = mArcWidth
                strokeCap = Paint.Cap.ROUND
            }
        )

        mCirclePaint = Paint().apply {
            color = 0xffffffff.toInt()
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mLinePaint = Paint().apply {
            color = 0xffE2E7F4.toInt()
            isAntiAlias = true
            style = Paint.Style.STROKE
            isDither = true

        }
        mMarkGap = DensityUtils.dp2px(context, 8f).toFloat()
    }

    /**
     * With wrap_content, resolveSizeAndState keeps only the suggested minimum size plus padding.
     * The view therefore needs an exact size or a minimum size from its layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算内容区域宽高
        var contentWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        var contentHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSizeAndState(contentWidth, widthMeasureSpec, 0),
            resolveSizeAndState(contentHeight, heightMeasureSpec, 0)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mCenterX = width / 2f
        // This is the radius of the arc's outer edge, 2 px inside half of the padded width.
        mArcRadius = (width - paddingLeft - paddingRight) / 2f - 2
        // Places the centre so the rotated arc ends, which sit (180 - mWithoutAngle)/2 below the
        // horizontal, land near the bottom edge. Example: width 200, no padding, arcWidth 15 and
        // height 150 give a radius of 98 and centerY = 150 - sin(22.5°)·113 ≈ 106.8.
        mCenterY = (height - sin(
            Math.toRadians(
                ((180 - mWithoutAngle) / 2f).toDouble()
            )
        ) * (mArcRadius + mArcWidth)).toFloat()
        // The rectangle is inset by half the stroke width, so the stroke, which is centred on this
        // oval, reaches out to mArcRadius.
        mArcRect = RectF(
            mCenterX - mArcRadius + mArcWidth / 2, mCenterY - mArcRadius + mArcWidth / 2,
            mCenterX + mArcRadius - mArcWidth / 2, mCenterY + mArcRadius - mArcWidth / 2
        )
        // Order matters here. calculateAngle installs the gradients and setGrayMode then clears
        // them, so after every size change the view stays gray until setArcRatios is called.
        calculateAngle()

        /**
         * 设置播放未加载状态为灰色
         */
        setGrayMode()

        //由于有两端没有的角度范围，所以将canvas旋转 使其在底部下方
        mCanvasRotateDegree =
            mWithoutAngle + (180 - mWithoutAngle) / 2f - mStartAngle
    }

    private fun calculateAngle() {
        // Each end angle builds on the previous one. With the defaults and equal ratios they are
        // 120°, 195° and 270°.
        mArc1EndAngle = mStartAngle + mWholeAngle * mArc1Ratio
        mArc2EndAngle = mArc1EndAngle + mWholeAngle * mArc2Ratio
        mArc3EndAngle = mArc2EndAngle + mWholeAngle * mArc3Ratio

        // Stop positions are the arc angles divided by 360, measured from 0°, so each ramp spans
        // exactly its arc (45/360 = 0.125 to 120/360 ≈ 0.333 for the first). The canvas rotation
        // also turns the shaders.
        mSweepGradient1 = SweepGradient(
            mCenterX, mCenterY, intArrayOf(0xffff875c.toInt(), 0xffff6652.toInt()),
            floatArrayOf(mStartAngle / 360, mArc1EndAngle / 360)
        )
        mSweepGradient2 = SweepGradient(
            mCenterX, mCenterY, intArrayOf(0xff56f0ad.toInt(), 0xff0dd6a7.toInt()),
            floatArrayOf(mArc1EndAngle / 360, mArc2EndAngle / 360)
        )

        mSweepGradient3 = SweepGradient(
            mCenterX, mCenterY, intArrayOf(0xff57aeff.toInt(), 0xff62a4fc.toInt()),
            floatArrayOf(mArc2EndAngle / 360, mArc3EndAngle / 360)
        )
        mArcPaints[0].shader = mSweepGradient1
        mArcPaints[1].shader = mSweepGradient2
        mArcPaints[2].shader = mSweepGradient3
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // With the defaults the rotation is 135 + 22.5 - 45 = 112.5°. This moves the arcs from
        // 45°..270° to 157.5°..382.5°, which centres the gap on 90°, straight down.
        canvas.rotate(mCanvasRotateDegree, mCenterX, mCenterY)
        // The arcs are drawn from last to first. Where round caps overlap at a join, the
        // lower-numbered arc ends up on top.
        canvas.drawArc(
            mArcRect, mArc2EndAngle, mArc3EndAngle - mArc2EndAngle,
            false, mArcPaints[2]
        )
        canvas.drawArc(
            mArcRect, mArc1EndAngle, mArc2EndAngle - mArc1EndAngle,
            false, mArcPaints[1]
        )
        canvas.drawArc(
            mArcRect, mStartAngle, mArc1EndAngle - mStartAngle,
            false, mArcPaints[0]
        )
        // Each dot sits on the stroke centreline at its arc's end angle, in the same rotated frame
        // as the arcs.
        var cx1 = mCenterX + ((mArcRadius - mArcWidth / 2) *
            cos(Math.toRadians(mArc1EndAngle.toDouble()))).toFloat()
        var cy1 = mCenterY + ((mArcRadius - mArcWidth / 2) *
            sin(Math.toRadians(mArc1EndAngle.toDouble()))).toFloat()
        var cx2 = mCenterX + ((mArcRadius - mArcWidth / 2) *
            cos(Math.toRadians(mArc2EndAngle.toDouble()))).toFloat()
        var cy2 = mCenterY + ((mArcRadius - mArcWidth / 2) *
            sin(Math.toRadians(mArc2EndAngle.toDouble()))).toFloat()
        var cx3 = mCenterX + ((mArcRadius - mArcWidth / 2) *
            cos(Math.toRadians(mArc3EndAngle.toDouble()))).toFloat()
        var cy3 = mCenterY + ((mArcRadius - mArcWidth / 2) *
            sin(Math.toRadians(mArc3EndAngle.toDouble()))).toFloat()
        canvas.drawCircle(cx1, cy1, mCircleRadius, mCirclePaint)
        canvas.drawCircle(cx2, cy2, mCircleRadius, mCirclePaint)
        canvas.drawCircle(cx3, cy3, mCircleRadius, mCirclePaint)
        canvas.restore()
        // This is called after restore, so the ticks do not use mCanvasRotateDegree.
        drawScaleMark(canvas)
    }

    /**
     * 圆弧两侧的白色刻度
     */
    private fun drawScaleMark(canvas: Canvas) {
        canvas.save()

        // Ticks 0..30 make 31 marks over 30 equal steps, which is 7.5° each by default.
        val baseSplitAngle = mWholeAngle / 30
        //由于有两端没有的角度范围，所以将canvas旋转 使其在底部下方
        canvas.rotate(-(180 - mWithoutAngle) / 2f, mCenterX, mCenterY)
        // Each tick is drawn pointing left (180°). The initial rotation of -22.5° moves it to
        // 157.5°, and thirty steps reach 382.5°, the same span as the arcs.
        for (i in 0..30) {
            // The tick starts mMarkGap inside the arc's inner edge and extends toward the centre.
            var startX = mCenterX - mArcRadius + mArcWidth + mMarkGap
            if (i == 0 || i == 30) {
                mLinePaint.strokeWidth = DensityUtils.dp2px(context, 0.8f).toFloat()
                canvas.drawLine(
                    startX, mCenterY,
                    startX + DensityUtils.dp2px(context, 3f), mCenterY, mLinePaint
                )
            } else {
                mLinePaint.strokeWidth = DensityUtils.dp2px(context, 1f).toFloat()
                canvas.drawLine(
                    startX, mCenterY,
                    startX + DensityUtils.dp2px(context, 3f), mCenterY, mLinePaint
                )
            }
            canvas.rotate(baseSplitAngle, mCenterX, mCenterY)
        }

        canvas.restore()
    }

    /**
     * The ratios are not checked. Each arc gets mWholeAngle times its ratio, so the arcs span
     * exactly mWholeAngle only when the ratios sum to 1.
     */
    fun setArcRatios(arc1Ratio: Float, arc2Ratio: Float, arc3Ratio: Float) {
        this.mArc1Ratio = arc1Ratio
        this.mArc2Ratio = arc2Ratio
        this.mArc3Ratio = arc3Ratio
        calculateAngle()
        invalidate()
    }

    /**
     * 设置为正常的灰色状态
     */
    fun setGrayMode() {
        // Clearing the shader lets the flat colour show. calculateAngle later sets the shaders
        // back but leaves mCirclePaint's colour unchanged.
        mArcPaints.forEach {
            it.shader = null
            it.color = 0xfff2f4ff.toInt()
        }

        mCirclePaint.color = 0xfff2f4ff.toInt()
        invalidate()
    }

}
