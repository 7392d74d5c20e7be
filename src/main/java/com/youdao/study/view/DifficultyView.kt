package com.youdao.study.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.youdao.study.R
import kotlin.math.roundToInt

/**
 * 视频难度：共 4 颗星，难度为几就点亮几颗。
 */
class DifficultyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val starSizePx = (10 * Resources.getSystem().displayMetrics.density).roundToInt()
    private val starGapPx = (2 * Resources.getSystem().displayMetrics.density).roundToInt()

    init {
        orientation = HORIZONTAL
        for (i in 0 until MAX_DIFFICULTY) {
            addView(ImageView(context).apply {
                setImageResource(R.drawable.sutdy_plan_un_star)
            }, LayoutParams(starSizePx, starSizePx).apply {
                if (i > 0) marginStart = starGapPx
            })
        }
    }

    /** 设置难度（0~4），超出范围按边界处理 */
    fun setDifficulty(difficulty: Int) {
        val level = difficulty.coerceIn(0, MAX_DIFFICULTY)
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i < level) R.drawable.sutdy_plan_star else R.drawable.sutdy_plan_un_star
            )
        }
    }

    private companion object {
        const val MAX_DIFFICULTY = 4
    }
}
