/*
 * Detects tablets by masking the configuration's screenLayout down to its size bits, since that
 * field also packs other flags.
 */
package com.youdao.seniorbase.utils

import android.content.Context
import android.content.res.Configuration

/**
 * 平板判断
 */
object PadUtils {

    /**
     * 屏幕尺寸为 large 及以上时视为平板
     */
    fun isPad(context: Context): Boolean {
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
