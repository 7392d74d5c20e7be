/*
 * Blends two packed ARGB colour integers channel by channel, giving an intermediate colour for a
 * fraction, such as for animating a colour change.
 */
package com.youdao.homepage.utils

object AnimUtils {

    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA = startValue shr 24 and 0xff
        val startR = startValue shr 16 and 0xff
        val startG = startValue shr 8 and 0xff
        val startB = startValue and 0xff

        val endA = endValue shr 24 and 0xff
        val endR = endValue shr 16 and 0xff
        val endG = endValue shr 8 and 0xff
        val endB = endValue and 0xff

        // Each channel moves by fraction times its difference, truncated by toInt; e.g. alpha 0x00
        // to 0xFF at 0.5 gives 0 + 127 = 0x7F.
        return startA + (fraction * (endA - startA)).toInt() shl 24 or
                (startR + (fraction * (endR - startR)).toInt() shl 16) or
                (startG + (fraction * (endG - startG)).toInt() shl 8) or
                startB + (fraction * (endB - startB)).toInt()
    }

}
