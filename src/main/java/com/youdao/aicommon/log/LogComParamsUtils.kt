/*
 * Supplies the common fields that AliLogHelper.addLog writes into every record. Most values are
 * lazy properties, computed on first access and then cached for the life of the process. This
 * means BaseApplication.mApplication must already be set when the first log is built. The device
 * id is also persisted in MMKV so it stays the same across launches. isWifi and formatTimestamp
 * are worked out again on every call.
 */
package com.youdao.aicommon.log

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.youdao.seniorbase.utils.PadUtils
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.tools.Utils
import com.youdao.seniorbase.utils.MMKVUtils

import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * 公共属性工具类
 */
object LogComParamsUtils {

    /* 设备标识，首次生成32位uuid后本地保存 */
    val IMEI: String by lazy {
        // Reuses the stored id. When the stored value is missing or blank, a new one is generated
        // and saved, so the id stays stable until app storage is cleared.
        MMKVUtils.getString(
            "DUMMY_IMEI"
        ).let {
            if (it.isNullOrBlank()) {
                generateUUID32().also {
                    MMKVUtils.put(
                        "DUMMY_IMEI",
                        it
                    )
                }
            } else {
                it
            }
        }
    }

    /* 设备类型 */
    val CLIENT: String by lazy { if (PadUtils.isPad(BaseApplication.mApplication)) "pad" else "android" }

    /* 设备型号 */
    val MODEL: String by lazy { escapeSource(Build.MODEL) }

    /* 系统版本号 */
    val MID: String by lazy { encode(Build.VERSION.RELEASE) }

    /* 首次安装渠道 */
    val MKT1ST: String by lazy { MMKVUtils.getString("first_install_vendor") ?: "" }

    /* 当前渠道 */
    val MKT: String by lazy { Utils.getChannelName(BaseApplication.mApplication) }

    /* 应用版本 */
    val KEYFROM: String by lazy { getKeyFrom() }

    /* 屏幕信息 */
    val SCREEN: String by lazy { getScreen() }

    /* 网络连接管理 */
    private val mConnectivityManager by lazy {
        // The system service is fetched once and reused by every isWifi call.
        BaseApplication.mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /* 生成32位uuid */
    private fun generateUUID32(): String {
        // A UUID string has 36 characters, and removing its 4 hyphens leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /* 屏幕宽高 */
    private fun getScreen(): String {
        val displayMetrics = BaseApplication.mApplication.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Produces values such as "1080x2340". Because SCREEN is lazy, this captures the metrics
        // at first access, and later rotation or resizing is not reflected.
        return "${screenWidth}x${screenHeight}"
    }

    /* app版本号,格式： 7.0.2.0-android */
    private fun getKeyFrom(): String {
        val packageName = BaseApplication.mApplication.packageName
        val packageInfo =
            BaseApplication.mApplication.packageManager.getPackageInfo(packageName, 0)
        // If versionName is null, the template produces "null-android".
        val versionName = packageInfo.versionName
        return "${versionName}-android"
    }

    /* 编码转换 */
    private fun encode(value: String): String {

        try {
            // Spaces become "+" and other non-alphanumeric characters become %XX sequences. Any
            // exception yields an empty string.
            return URLEncoder.encode(value, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /* 只保留字母、数字和 . _ - /，空格转为 _ */
    private fun escapeSource(src: String): String {
        val sb = StringBuilder()
        for (index in 0..(src.length - 1)) {
            val c: Char = src.get(index)
            // The upper bounds are the characters just after 'z', 'Z' and '9', so these checks
            // keep ASCII letters and digits only. For example, "Pixel 7 (Pro)" becomes
            // "Pixel_7_Pro", and any non-ASCII character is dropped.
            if ('a' <= c && c < '{') {
                sb.append(c)
            } else if ('A' <= c && c < '[') {
                sb.append(c)
            } else if ('0' <= c && c < ':') {
                sb.append(c)
            } else if (c == '.' || c == '_' || c == '-' || c == '/') {
                sb.append(c)
            } else if (c == ' ') {
                sb.append('_')
            }
        }

        return sb.toString()
    }

    /* 是否为wifi */
    fun isWifi(): Boolean {
        // Returns false when there is no active network or its capabilities are unavailable.
        val activeNetwork = mConnectivityManager.activeNetwork ?: return false
        val capabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /* 时间戳转为 YYYY-MM-DD HH:mm:ss格式 */
    fun formatTimestamp(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        // The formatter is built on each call and uses the device's default time zone. For
        // example, timestamp 0 gives "1970-01-01 08:00:00" in UTC+8.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return instant.atZone(ZoneId.systemDefault()).format(formatter)
    }

}
