/*
 * Reports device and app identity: a display name built from Build fields, a persistent random
 * device id, the Walle channel, and the package version name and code. The device id and the
 * channel are kept in private top-level vars after the first lookup, so later calls in the same
 * process return the stored string.
 */
package com.youdao.aicommon.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.common.utils.save
import com.meituan.android.walle.WalleChannelReader
import com.youdao.tools.PreferenceUtil
import java.util.Locale
import java.util.UUID

const val DEVICE_ID = "cache_device_id"
private var cachedDeviceId: String? = null
private var cachedChannel: String? = null
/**
 * Capitalizes the manufacturer's first letter and prefixes it unless the model already starts with
 * it, ignoring case. For example, "acme" with "Phone 1" gives "Acme Phone 1", while "ACME P1" is
 * returned unchanged. An empty manufacturer returns just the model.
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER ?: ""
    val model = Build.MODEL ?: ""
    val firstLetter = if (manufacturer.isNotEmpty()) {
        manufacturer[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() }
    } else ""
    val manufacturerUpperCase = if (manufacturer.isNotEmpty()) firstLetter + manufacturer.substring(1) else manufacturer
    return if (model.startsWith(manufacturer, true)) {
        model
    } else {
        "$manufacturerUpperCase $model"
    }
}


/**
 * Looks in the in-memory cache first, then in the preference under DEVICE_ID, and finally creates
 * a new random UUID and saves it under that key so it survives restarts. A blank stored value
 * counts as missing.
 */
fun getDeviceId(): String {
    cachedDeviceId?.let { return it }
    val deviceId = PreferenceUtil.getString(DEVICE_ID).ifBlank {
        UUID.randomUUID().toString().also { it.save(DEVICE_ID) }
    }
    cachedDeviceId = deviceId
    return deviceId
}

/**
 * 取渠道号，通过 Walle 读取，读取不到时为"default"
 *
 * @param context
 * @return
 */
fun getChannelName(context: Context): String {
    // "default" is cached too, so later calls never read the channel again.
    cachedChannel?.let { return it }
    val name = WalleChannelReader.getChannel(context) ?: "default"
    cachedChannel = name
    return name
}

/**
 * Get the version name of the given context. 缺省为"unknown"
 *
 * @param context context
 * @return version name
 */

fun getVersionName(context: Context): String {
    // A missing package or a null versionName leaves "unknown".
    var version = "unknown"
    try {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)
        if (info.versionName != null) {
            version = info.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}


/**
 * Get the version code of the given context. 缺省为"unknown"
 *
 * @param context context
 * @return version code
 */
fun getVersionCode(context: Context): String {
    // Uses longVersionCode from API 28 (P) on, where the int versionCode is deprecated, and
    // returns the number as decimal text.
    var version = "unknown"
    try {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)
        version = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}
