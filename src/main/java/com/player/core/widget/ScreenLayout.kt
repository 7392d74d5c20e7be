/*
 * FrameLayout that, on non-pad devices, shrinks one of the offered measure specs so the content
 * keeps a 16:9 box inside the given size; on pads it measures normally. The adjusted spec keeps
 * its original mode, and the other spec is passed through unchanged.
 */
package com.player.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.youdao.seniorbase.utils.PadUtils

open class ScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : FrameLayout(context, attrs, defStyleAttr ?: 0) {
    companion object {
        private const val AR_16_9_FIT_PARENT = 16.toFloat() / 9.toFloat()
    }

    override fun onMeasure(wms: Int, hms: Int) {
        if (PadUtils.isPad(context)) {
            super.onMeasure(wms, hms)
            return
        }
        val heightSize = MeasureSpec.getSize(hms)
        val widthSize = MeasureSpec.getSize(wms)

        val widthForHeight = heightSize * AR_16_9_FIT_PARENT
        // For example, 2400x1080 offered: 1080*16/9=1920 fits, so the width becomes 1920;
        // 1080x1920 offered: 3413 is too wide, so the height becomes 1080*9/16=607.
        if (widthForHeight <= widthSize) {
            //宽度优先
            val fittedWidthSpec = MeasureSpec.makeMeasureSpec(
                widthForHeight.toInt(),
                MeasureSpec.getMode(wms)
            )
            super.onMeasure(fittedWidthSpec, hms)
        } else {
            //高度优先
            val fittedHeightSpec = MeasureSpec.makeMeasureSpec(
                (widthSize / AR_16_9_FIT_PARENT).toInt(),
                MeasureSpec.getMode(hms)
            )
            super.onMeasure(wms, fittedHeightSpec)
        }
    }
}
