/*
 * Clips this layout and all its children to a rounded rectangle with an 8dp corner radius, using
 * the view outline.
 */
package com.youdao.order.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import com.youdao.seniorbase.utils.DensityUtils

/**
 * 圆角 RelativeLayout：内容按 8dp 圆角裁剪
 */
class CustomRoundRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val radius = DensityUtils.dp2px(context, 8F).toFloat()

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle spans the view's full current width and height from its top-left
                // corner.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline would only shape the shadow; with it, the children are clipped
        // to the rounded corners.
        clipToOutline = true
    }
}
