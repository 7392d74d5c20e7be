/*
 * Clips the child page images to a rounded rectangle. onSizeChanged rebuilds a rounded path that
 * matches the view bounds, and dispatchDraw clips to that path only while the children draw.
 */
package com.youdao.study.view.essay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 作文页图片的容器：把子 View（页面图片）裁成圆角矩形。
 */
class RoundedEssayPageFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * An 8 dp corner radius, turned into pixels once when the view is built.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val clipPath = Path()
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Without the reset, every size change would add another rectangle to the same path.
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The save/restore pair keeps the clip from affecting anything drawn after the children.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
