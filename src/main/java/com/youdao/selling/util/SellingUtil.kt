/*
 * Formatting and display helpers for selling pages: countdown text from milliseconds in two
 * styles, a masked phone number, a shared toast wrapper and a recolored shape drawable. The
 * methods are independent and keep no state.
 */
package com.youdao.selling.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.seniorbase.utils.DensityUtils

object SellingUtil {
    /**
     * 活动时间 组合显示
     * @param millis
     * @return
     */
    fun formatTime(millis: Long): String {
        if (millis <= 0) {
            return "00分00秒"
        }
        // Works on whole seconds; 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second and
        // returns "1天01时01分01秒".
        var temp = millis
        temp /= 1000
        val day = temp / (24 * 3600)
        temp %= (24 * 3600) //减少天的时间
        val hour = temp / 3600
        temp %= 3600 //减少小时的时间
        val minute = temp / 60
        temp %= 60 //减少分钟的时间
        val second = temp / 1
        val sb = StringBuilder()
        if (day > 0) {
            sb.append(day.toString() + "天")
        }
        // The hour segment is left out whenever it is zero, even after a day segment, while
        // minutes and seconds are always printed.
        if (hour > 0) {
            sb.append(String.format("%02d时", hour))
        }
        sb.append(String.format("%02d分%02d秒", minute, second))
        return sb.toString()
    }

    /**
     * 活动时间显示 3h后类型的显示
     * @param time
     * @return
     */
    fun getTime(time: Long): String? {
        // For 3725000 ms, second is 3725, hh is 1, mm is 2 and ss is 5, giving "01:02:05".
        val second = time / 1000
        val hh = second / 3600
        val mm = second % 3600 / 60
        val ss = second - hh * 3600 - mm * 60
        var strTime: String? = null
        if (second < 10) {
            strTime = "00:00:0$second"
        } else if (second < 60) {
            strTime = "00:00:$second"
        } else if (second < 3600) {
            strTime = (if (mm < 10) { //mm小于10
                if (ss < 10) {//ss小于10
                    "00:0$mm:0$ss"
                } else {
                    "00:0$mm:$ss"
                }
            } else {
                if (ss < 10) {//ss小于10
                    "00:$mm:0$ss"
                } else {
                    "00:$mm:$ss"
                }
            })
        } else {
            // Above 24 hours only whole days are shown, so 90000 seconds (hh 25) becomes "1天".
            if (hh > 24) {
                strTime = "${(hh / 24)}天"
            } else {
                strTime = (if (hh < 10) { //hour小于10
                    if (mm < 10) { //min小于10
                        if (ss < 10) { //sec小于10
                            "0" + hh + ":0" + mm + ":0" + ss
                        } else "0$hh:0$mm:$ss"
                    } else {
                        if (ss < 10) { //sec小于10
                            "0$hh:$mm:0$ss"
                        } else "0$hh:$mm:$ss"
                    }
                } else {
                    if (mm < 10) { //min小于10
                        if (ss < 10) { //sec小于10
                            "$hh:0$mm:0$ss"
                        } else "$hh:0$mm:$ss"
                    } else {
                        if (ss < 10) { //sec小于10
                            "$hh:$mm:0$ss"
                        } else "$hh:$mm:$ss"
                    }
                })
            }
        }
        return strTime
    }

    /**
     * 统一 toast
     *
     * @param context
     * @param msg
     */
    fun toastCustom(context: Context, msg: String) {
        ToastCustomUtils.toastCustom(context, msg)
    }

    fun markPhoneMiddle(phoneOrigin: String): String? {
        var phone = phoneOrigin
        // Empty strings, or strings of eight characters or fewer, come back unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length > 8) {
            val phonePre = phone.substring(0, 3)
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // becomes "138****5678".
            val phoneSuf = phone.substring(7, phone.length)
            phone = "$phonePre****$phoneSuf"
        }
        return phone
    }

    fun getDrawable(context: Context, color: String?, isBg: Boolean = false, id: Int): Drawable? {
        if (color == null) return null
        // mutate lets the color change apply to this instance without altering other drawables
        // loaded from the same resource.
        val drawable: Drawable? = ContextCompat.getDrawable(context, id)?.mutate() ?: return null

        // Drawables that are not a GradientDrawable are returned without recoloring;
        // Color.parseColor throws IllegalArgumentException on an unparseable color string.
        if (drawable is GradientDrawable) {
            if (isBg) {
                drawable.setColor(Color.parseColor(color))
            } else {
                drawable.setStroke(DensityUtils.dp2px(context, 0.5f), Color.parseColor(color))
            }
        }
        return drawable
    }

}
