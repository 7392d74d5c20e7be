/*
 * Draws a vertical refund-progress timeline in a left gutter beside each visible row of a
 * RecyclerView. getItemOffsets reserves the gutter, setList supplies the status entries, and
 * onDraw passes the canvas to drawHeaderIndex, which walks the visible children from top to
 * bottom. The first visible child gets a rounded badge with a fail or success icon, chosen from
 * the first entry in dataList. Each later child gets a dot aligned with its tv_return_time view,
 * and dashed segments join the marks. The timeline is painted only in onDraw, so it sits under the
 * item views.
 */
package com.youdao.order.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youdao.order.R
import com.youdao.order.bean.order.FlowStatuses
import com.youdao.seniorbase.utils.DensityUtils

class RefundStatusItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint()
    /**
     * Fill paint for the badge; its colour is set again on each draw to the fail tint or the
     * success tint.
     */
    private val mPaintBg = Paint()

    //头部导航项距离左边的距离
    private val headerMarginStart = DensityUtils.dp2px(context, 30F)
    private val bitmapSize = DensityUtils.dp2px(context, 24F)
    /**
     * Fills the dots, in the same colour as the dashed connectors.
     */
    private var mBigCirclePaint = Paint()
    private val mBigCircle = DensityUtils.dp2px(context, 3F) // 绘制大小圆的半径
    /**
     * The badge is as wide as the gutter, so its centre lines up with cx = headerMarginStart / 2,
     * which is where the dashes run.
     */
    private val mBgWidth = DensityUtils.dp2px(context, 30F) // 绘制圆弧背景的宽高
    private val mBgHeight = DensityUtils.dp2px(context, 43F) // 绘制圆弧背景的宽高
    private val mRadius = DensityUtils.dp2px(context, 18F)
    /**
     * Used as both the dash length and the gap length, so the connector alternates 2dp drawn and
     * 2dp blank.
     */
    private val mPathEffect = DensityUtils.dp2px(context, 2F).toFloat()
    private val mPaintSize = DensityUtils.dp2px(context, 1F).toFloat() // 圆弧虚线的宽度
    private val mBigColor = "#7c88b4"
    private val dataList = mutableListOf<FlowStatuses>()

    init {
        mBigCirclePaint.isAntiAlias = true
        mBigCirclePaint.color = Color.parseColor(mBigColor)

        mPaint.strokeWidth = mPaintSize
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor(mBigColor)
        mPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                mPathEffect,
                mPathEffect
            ), 0f
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Only the left inset is set, so every row that has an adapter position shifts right by
        // the gutter width, and the timeline is drawn into that space.
        outRect.left = headerMarginStart
    }

    /**
     * Replaces the entries rather than appending to them. Drawing reads dataList[0], so at least
     * one entry must be set before the first draw or that read throws.
     */
    fun setList(value: List<FlowStatuses>){
        dataList.clear()
        dataList.addAll(value)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        drawHeaderIndex(canvas, parent)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

    }

    /**
     * 绘制可见项左侧的退款进度时间轴
     */
    private fun drawHeaderIndex(c: Canvas, parent: RecyclerView) {
        // Adds anti-aliasing and bitmap filtering to every paint drawn on this canvas, so the
        // scaled icons below are smoothed.
        c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                // A child with no adapter position is skipped; the following children are still drawn.
                continue
            }
            // Uses integer halving: with a 90px gutter (30dp at density 3) the line runs at x =
            // 45, the centre of the badge.
            val cx = (headerMarginStart / 2).toFloat()
            val itemTop = child.top.toFloat()
            val itemBottom = child.bottom.toFloat()
            // Branches on the child's index among the visible views, not on its adapter position,
            // so whichever row is scrolled to the top gets the badge.
            if (i == 0) {
                //第一个item
                if (dataList[i].code == 3) {
                    //退款失败
                    mPaintBg.isAntiAlias = true
                    mPaintBg.color = Color.parseColor("#FFF2F1")
                    mPaintBg.style = Paint.Style.FILL
                    val rect = RectF(0f, itemTop, mBgWidth.toFloat(), itemTop + mBgHeight)
                    c.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), mPaintBg)

                    val failBitmap = BitmapFactory.decodeResource(parent.context.resources, R.drawable.order_icon_return_fail)
                    // Centres the 24dp icon inside the 30x43dp badge. At density 3 that gives left
                    // 9, top itemTop + 28.5, right 81 and bottom itemTop + 100.5.
                    val actionRect = RectF(
                        (mBgWidth - bitmapSize) / 2f,
                        itemTop + (mBgHeight - bitmapSize) / 2f,
                        ((mBgWidth - bitmapSize) / 2 + bitmapSize).toFloat(),
                        itemTop + (mBgHeight - bitmapSize) / 2f + bitmapSize
                    )
                    c.drawBitmap(failBitmap, null, actionRect, null)
                } else {
                    mPaintBg.isAntiAlias = true
                    mPaintBg.color = Color.parseColor("#E0EEFF")
                    mPaintBg.style = Paint.Style.FILL
                    val rect = RectF(0f, itemTop, mBgWidth.toFloat(), itemTop + mBgHeight)
                    c.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), mPaintBg)

                    val successBitmap = BitmapFactory.decodeResource(parent.context.resources, R.drawable.order_icon_return_success)
                    val actionRect = RectF(
                        (mBgWidth - bitmapSize) / 2f,
                        itemTop + (mBgHeight - bitmapSize) / 2f,
                        ((mBgWidth - bitmapSize) / 2 + bitmapSize).toFloat(),
                        itemTop + (mBgHeight - bitmapSize) / 2f + bitmapSize
                    )
                    c.drawBitmap(successBitmap, null, actionRect, null)
                }

                // When the badge row is also the last visible child, there is nothing below it to
                // connect, so drawing stops here.
                if (i == parent.childCount - 1) {
                    return
                }
                // The dash starts at the badge's bottom edge rather than at the row top, so it
                // does not cross the badge.
                val path = Path()
                //绘制虚线
                path.moveTo(cx, itemTop + mBgHeight)
                path.lineTo(cx, itemBottom)
                c.drawPath(path, mPaint)
            } else {
                // The dot's y is itemTop plus half of tv_return_time's bottom offset within the
                // row; for a text view that starts at the row top, this is its vertical centre.
                // The row layout must contain this id, otherwise the lookup returns null and
                // reading bottom throws.
                val tv_return_time = child.findViewById<TextView>(R.id.tv_return_time)
                //绘制大圆
                val cy = itemTop + tv_return_time.bottom / 2f

                // The upper segment runs from the row top to the dot's centre, and the dot drawn
                // next covers its end.
                val path = Path()
                path.moveTo(cx, itemTop)
                path.lineTo(cx, cy)
                c.drawPath(path, mPaint)
                c.drawCircle(cx, cy, mBigCircle.toFloat(), mBigCirclePaint)

                // The last visible row ends at its dot with no tail below; since this is the final
                // iteration, continue here simply ends the loop.
                if (i == parent.childCount - 1) {
                    continue
                }
                //中间剩余线段
                val path1 = Path()
                // Starts just below the dot's edge, so the dashes resume outside the circle.
                path1.moveTo(cx, cy + mBigCircle)
                path1.lineTo(cx, itemBottom)
                c.drawPath(path1, mPaint)
            }
        }
    }

}
