/*
 * Turns millisecond and second counts into clock-style or hour/minute strings, and epoch
 * milliseconds into dates through SimpleDateFormat. formatTimeVideo chooses between the two
 * millisecond formatters based on the duration and joins the current position and the duration
 * with a slash. Null input gives a fixed placeholder or an empty string instead of throwing.
 */
package com.youdao.aicommon.utils

import java.text.SimpleDateFormat

object CommonDateUtils {
    /**
     * Hours are shown only when the duration is at least 3 600 000 ms. Example: current 90 000 and
     * duration 4 000 000 give "00:01:30/01:06:40". The "00:" prefix is added because getTime drops
     * the hour field below one hour.
     */
    fun formatTimeVideo(currentTimes: Long?, duration: Long?): String {
        return if (currentTimes != null && duration != null)
            if ((duration / (1000 * 60 * 60)).toInt() > 0)
                (if (currentTimes < 1000 * 60 * 60) "00:" else "") + getTime(currentTimes) + '/'.toString() + getTime(duration)
            else {
                getTimeNoHour(currentTimes) + '/'.toString() + getTimeNoHour(duration)
            }
        else
            "00:00/00:00"
    }

    /**
     * Truncates to whole seconds and pads each field to two digits. Below 3600 s it returns mm:ss,
     * and from 3600 s on it returns hh:mm:ss. Hours past 99 print in full, so 360 000 000 ms gives
     * "100:00:00".
     */
    fun getTime(millis: Long): String {
        val second = millis / 1000
        if (second < 10) {
            return "00:0$second"
        }
        if (second < 60) {
            return "00:$second"
        }
        if (second < 3600) {
            val min = second / 60
            val sec = second - min * 60
            if (min < 10) {
                return if (sec < 10) {
                    "0$min:0$sec"
                } else {
                    "0$min:$sec"
                }


            } else {

                return if (sec < 10) {
                    "$min:0$sec"
                } else {
                    "$min:$sec"
                }
            }
        } else {
            val hour = second / 3600
            val minute = second - hour * 3600
            val min = minute / 60
            val sec = minute - min * 60
            if (hour < 10) {
                if (min < 10) {
                    return if (sec < 10) {
                        "0$hour:0$min:0$sec"
                    } else {
                        "0$hour:0$min:$sec"
                    }
                } else {
                    return if (sec < 10) {
                        "0$hour:$min:0$sec"
                    } else {
                        "0$hour:$min:$sec"
                    }
                }
            } else {
                if (min < 10) {
                    return if (sec < 10) {
                        "$hour:0$min:0$sec"
                    } else {
                        "$hour:0$min:$sec"
                    }
                } else {
                    return if (sec < 10) {
                        "$hour:$min:0$sec"
                    } else {
                        "$hour:$min:$sec"
                    }
                }
            }
        }
    }

    /**
     * Widens to Long so Int positions use the same formatting.
     */
    fun getTimeNoHour(millis: Int): String = getTimeNoHour(millis.toLong())

    /**
     * Never adds an hour field, so minutes keep counting past 59. For example, 3 725 000 ms gives
     * second 3725, min 62 and sec 5, which prints as "62:05".
     */
    fun getTimeNoHour(millis: Long): String {
        val second = millis / 1000
        if (second < 10) {
            return "00:0$second"
        }
        if (second < 60) {
            return "00:$second"
        }

        val min = second / 60
        val sec = second - min * 60
        if (min < 10) {
            return if (sec < 10) {
                "0$min:0$sec"
            } else {
                "0$min:$sec"
            }


        } else {

            return if (sec < 10) {
                "$min:0$sec"
            } else {
                "$min:$sec"
            }
        }
    }


    /**
     * Input is in seconds. Values below 60, including 0, are rounded up to "1分". Otherwise minutes
     * are truncated, so 3725 gives hour 1 and (3725 - 3600) / 60 = 2, which prints "1时2分". Null
     * gives "".
     */
    fun getTimeWithRank(inputSecond: Int?): String {
        inputSecond?.let {
            if (it < 60)
                return "1分"
            else if (it < 3600)
                return "${it / 60}分"
            else {
                val hour = it / 3600
                val minute = (it - hour * 3600) / 60
                return "${hour}时${minute}分"
            }
        }

        return ""
    }

    /**
     * Returns unpadded hour:minute. Zero and null both give "0:0", and any other value below 60
     * gives "0:1". For example, 7260 gives hour 2 and minute 1, which prints "2:1".
     */
    fun getTimeWithPersonInfo(inputSecond: Int?): String {
        inputSecond?.let {
            if (inputSecond == 0)
                return "0:0"
            if (it < 60)
                return "0:1"
            else if (it < 3600)
                return "0:${it / 60}"
            else {
                val hour = it / 3600
                val minute = (it - hour * 3600) / 60
                return "$hour:${minute}"
            }
        }
        return "0:0"
    }

    /**
     * Each getDate variant builds a new SimpleDateFormat on every call with the default locale and
     * time zone, so the result follows the device settings. Null gives "".
     */
    fun getDate(date: Long?): String {
        return date?.run {
            SimpleDateFormat("yyyy-MM-dd").format(date)
        } ?: ""
    }

    fun getDate2(date: Long?): String {
        return date?.run {
            SimpleDateFormat("yyyy.MM.dd").format(date)
        } ?: ""
    }

    fun getDate3(date: Long?): String {
        return date?.run {
            SimpleDateFormat("HH:mm").format(date)
        } ?: ""
    }


    fun getDate4(date: Long?): String {
        return date?.run {
            SimpleDateFormat("MM.dd").format(date)
        } ?: ""
    }

    fun getDate5(date: Long?): String {
        return date?.run {
            SimpleDateFormat("MM.dd HH:mm").format(date)
        } ?: ""
    }
}
