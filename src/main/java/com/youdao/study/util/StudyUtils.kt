/*
 * Holds stateless helpers for study screens: view and status-bar measurements, saving bitmaps, and
 * building per-user download keys. It also tints the stroke of a label drawable and spells out
 * small integers as Chinese numerals.
 */
package com.youdao.study.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.youdao.aicommon.utils.SavePictureAlbum
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.study.R

object StudyUtils {

    /**
     * 获取指定View测量后的高度
     * @param view View
     * @return 获取测量后的View的高度
     */
    fun getMeasureHeight(view: View): Int {
        // With UNSPECIFIED and a size of 0, the view reports the height its content wants, without
        // any limit from a parent.
        val widthSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSize, heightSize)
        return view.measuredHeight
    }

    /**
     * 获取状态栏高度
     * @param context Context
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // The framework dimen is looked up by name, and the method returns 0 when the identifier
        // is not found.
        val resourceId: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun saveImageOpenWx(context: Context, bitmap: Bitmap) {
        SavePictureAlbum.saveBitmapToAlbum(context, bitmap)
    }

    /**
     * 唯一标识
     * @param productId product ID
     * @param video video ID
     */
    fun getDownloadTaskId(productId: Long, video: Long): String {
        // For example, user 123 with product 5 and video 7 gives "123_5_7". When the manager or
        // its userId is null, the prefix becomes -1.
        return "${YDAccountInfoManager.getInstance()?.userId ?: -1}_${productId}_${video}"
    }

    /**
     * 为科目类型号牌GradientDrawable设置stroke值
     * @param color 颜色值
     * @param context Context
     * @param id drawable的id
     */
    fun getDrawable(context: Context, color: String?, id: Int = R.drawable.study_class_type_label_bg): Drawable? {
        color ?: return null
        // mutate() keeps the stroke change from spreading to other drawables loaded from the same
        // resource.
        val drawable = ContextCompat.getDrawable(context, id)?.mutate() ?: return null
        if (drawable is GradientDrawable) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
            // drawable that is not a GradientDrawable is returned unchanged.
            val strokeWidth = DensityUtils.dp2px(context, 0.5f)
            drawable.setStroke(strokeWidth, Color.parseColor(color))
        }
        return drawable
    }

    /**
     * 0-9999 以内数字转汉字
     */
    fun numberToChinese(number: Int): String {
        if (number == 0) return "零"
        // Units are picked by a digit's position counted from the right, so within 0–9999 only the
        // first four entries are used.
        val intervals = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")
        val units = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val strNumber = number.toString()
        val sb = StringBuilder()
        for (i in strNumber.indices) {
            //可以是两位数 也可以是3  ，也可以4位数
            val digit = strNumber[i].toString().toInt()
            // For example, 1005 gives "一千". The first zero adds a single "零", the second is
            // skipped because the last character is already "零", and then "五" is added, giving
            // "一千零五".
            val interval = intervals[strNumber.length - i - 1] ///获取数的单位（十百千）
            if (digit == 0) {
                if (sb.isNotEmpty() && sb.last().toString() != "零") {
                    sb.append("零")
                }
            } else {
                // A leading 1 in the tens place is dropped, so 15 becomes "十五", while 115 stays
                // "一百一十五".
                if (digit == 1 && interval == "十" && i == 0) {
                    sb.append(interval) //10 处理成 十
                } else {
                    sb.append(units[digit]).append(interval)
                }
            }
        }
        var result = sb.toString()
        // A trailing zero is removed, so 1000 first builds "一千零" and then returns "一千", and 20
        // returns "二十".
        if (result.endsWith("零")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

}
