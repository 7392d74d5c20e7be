/*
 * Draws a vertical timeline in the left margin of a logistics-history RecyclerView. getItemOffsets
 * reserves a strip headerMarginStart wide on the left of each item that has an adapter position.
 * onDraw paints under the items in that strip: an icon for address entries, and a dot for other
 * entries, joined by dashed segments. Each row's type is read from dataList by adapter position.
 * So setList must receive the same list the adapter shows, again after every change, before the
 * next draw.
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
import com.youdao.order.bean.order.LogisticsHistory
import com.youdao.seniorbase.utils.DensityUtils

/**
 * 物流轨迹的时间线装饰
 */
class LogisticsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var mPaint = Paint()
    private var mPaintBg = Paint()
    private val mBigColor = "#A9B1B8"
    private val mBigColor2 = "#006cfc"
    private val mBigColor3 = "#BDC2C7"
    private val dataList = mutableListOf<LogisticsHistory>()
    private val headerMarginStart = DensityUtils.dp2px(context, 23f)
    /**
     * mBigCirclePaint2 fills only the dot of the status row at position 1. mBigCirclePaint3 fills
     * every other dot.
     */
    private val mBigCirclePaint = Paint()
    private val mBigCirclePaint2 = Paint()
    private val mBigCirclePaint3 = Paint()

    /**
     * mBigCircle and mBigCircle2 are dot radii: the smaller one for non-status rows, the larger
     * one for status rows. mEmptySize shifts the dot down in rows that are neither address nor
     * status.
     */
    private val mEmptySize = DensityUtils.dp2px(context, 15f)
    private val mBigCircle = DensityUtils.dp2px(context, 2.5f)
    private val mBigCircle2 = DensityUtils.dp2px(context, 4f)
    private val mPaintSize = DensityUtils.dp2px(context, 1f).toFloat()
    private val mPathEffect = DensityUtils.dp2px(context, 2f).toFloat()


    init {
        mBigCirclePaint.apply {
            isAntiAlias = true
            color = Color.parseColor(mBigColor)
        }
        mBigCirclePaint2.apply {
            isAntiAlias = true
            color = Color.parseColor(mBigColor2)
        }
        mBigCirclePaint3.apply {
            isAntiAlias = true
            color = Color.parseColor(mBigColor3)
        }
        mPaintBg.apply {
            isAntiAlias = true
            color = Color.parseColor("#D7DAE8")
            style = Paint.Style.FILL
        }
        mPaint.apply {
            //画笔初始化
            strokeWidth = mPaintSize
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.parseColor(mBigColor)
            pathEffect = DashPathEffect(floatArrayOf(mPathEffect, mPathEffect), 0f)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed or not yet bound gets no left inset.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            return
        }
        outRect.left = headerMarginStart
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the decoration until
     * setList is called again.
     */
    fun setList(value: List<LogisticsHistory>) {
        dataList.clear()
        dataList.addAll(value)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        drawHeaderIndex(canvas, parent)
    }

    private fun drawHeaderIndex(canvas: Canvas, parent: RecyclerView) {
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            //这个子view 就是对应position的item
            val childAt = parent.getChildAt(i)
            //获取item对应的position
            val childAdapterPosition = parent.getChildAdapterPosition(childAt)
            // A child with no adapter position is skipped; the following children are still drawn.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                continue
            }
            // A row past the end of dataList ends the whole pass, so any later children are drawn
            // without a timeline.
            if (childAdapterPosition >= dataList.size) {
                return
            }
            //时间线的x坐标
            val lineX = (headerMarginStart / 2).toFloat()
            //item顶部的y坐标
            val itemTop = childAt.top.toFloat()
            val bottom = childAt.bottom.toFloat()
            if (dataList[childAdapterPosition].type == LogisticsHistory.TYPE_ADDRESS) {
                val rectF = RectF(
                        0f,
                        itemTop,
                        headerMarginStart.toFloat(),
                        itemTop + headerMarginStart
                )
                // The icon is decoded and scaled into a square headerMarginStart wide at the
                // item's top-left. A dashed line runs from the icon's lower edge to the item
                // bottom only when the item bottom lies below headerMarginStart.
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        parent.context.resources,
                        R.drawable.order_logistics_the_goos
                ), null, rectF, null)
                //画图标下方的线
                val path = Path()
                if (bottom > headerMarginStart) {
                    path.moveTo(lineX, itemTop + headerMarginStart)
                    path.lineTo(lineX, bottom)
                    canvas.drawPath(path, mPaint)
                }
            } else {
                //圆点中心的y坐标
                val y = if (dataList[childAdapterPosition].type == LogisticsHistory.TYPE_STATUS) {
                    val tvStatus = childAt.findViewById<TextView>(R.id.tv_status)
                    itemTop + headerMarginStart / 2 + tvStatus.bottom / 2f
                } else {
                    val tvContent = childAt.findViewById<TextView>(R.id.tv_content)
                    itemTop + mEmptySize / 2 + tvContent.bottom / 2f
                }
                val path = Path()
                // The status row at position 1 gets the large highlighted dot. Its upper segment
                // starts at y = headerMarginStart in RecyclerView coordinates, not at the item
                // top. No segment is drawn below the dot of the last entry.
                if (dataList[childAdapterPosition].type == LogisticsHistory.TYPE_STATUS && childAdapterPosition == 1) {
                    //画最大的点
                    path.moveTo(lineX, headerMarginStart.toFloat())
                    path.lineTo(lineX, y)
                    canvas.drawPath(path, mPaint)
                    canvas.drawCircle(lineX, y, mBigCircle2.toFloat(), mBigCirclePaint2)
                    //画圆点下方的线
                    if (childAdapterPosition != dataList.size - 1) {
                        val path1 = Path()
                        path1.moveTo(lineX, y + mBigCircle2)
                        path1.lineTo(lineX, bottom)
                        canvas.drawPath(path1, mPaint)
                    }
                } else {
                    //其余圆点
                    path.moveTo(lineX, itemTop)
                    path.lineTo(lineX, y)
                    canvas.drawPath(path, mPaint)
                    //画圈
                    val radius =
                            if (dataList[childAdapterPosition].type == LogisticsHistory.TYPE_STATUS) mBigCircle2.toFloat() else mBigCircle.toFloat()
                    canvas.drawCircle(lineX, y, radius, mBigCirclePaint3)
                    //画圆点下方的线
                    if (childAdapterPosition != dataList.size - 1) {
                        val path1 = Path()
                        path1.moveTo(lineX, y + radius)
                        path1.lineTo(lineX, bottom)
                        canvas.drawPath(path1, mPaint)
                    }
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
