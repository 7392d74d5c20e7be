/*
 * Reads the UMENG_APPKEY meta-data value from the app's own manifest and passes it, with a
 * caller-supplied channel, to the Umeng SDK. preInitUmengChannel hands the key to
 * UMConfigure.preInit, while initUmengChannel hands it to UMConfigure.init as a phone device with
 * null as the last argument. Both resolve the key the same way through getUmengKey. Both stop
 * quietly when the manifest has no meta-data or the package lookup fails.
 */
package com.quanevan.pilotage.init

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.umeng.commonsdk.UMConfigure
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.seniorbase.utils.AbLog

/**
 * 友盟初始化
 */
object UmengChannelInit {

    private fun disableUnneededDeviceIdentifierCollection() {
    }

    fun preInitUmengChannel(channel: String) {
        //友盟初始化
        disableUnneededDeviceIdentifierCollection()
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = BaseApplication.mApplication.packageManager
                .getApplicationInfo(
                    BaseApplication.mApplication.packageName,
                    PackageManager.GET_META_DATA
                )
            // Without any meta-data bundle, the SDK call is skipped and nothing is reported.
            if (appInfo.metaData != null) {
                val umengKey = getUmengKey(appInfo)
                UMConfigure.preInit(BaseApplication.mApplication, umengKey, channel)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only the lookup failure is caught; the trace is printed and the SDK is not called.
            e.printStackTrace()
        }
    }

    fun initUmengChannel(channel: String) {
        //友盟初始化
        disableUnneededDeviceIdentifierCollection()
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = BaseApplication.mApplication.packageManager.getApplicationInfo(
                BaseApplication.mApplication.packageName,
                PackageManager.GET_META_DATA
            )

            if (appInfo.metaData != null) {
                val umengKey = getUmengKey(appInfo)
                AbLog.i("UmengChannelInit", umengKey)
                UMConfigure.init(
                    BaseApplication.mApplication,
                    umengKey,
                    channel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Concatenation turns any value into text, so a missing key yields the string "null" and an
     * integer 123 yields "123".
     */
    private fun getUmengKey(info: ApplicationInfo): String {
        //获取AndroidManifest中UMENG_APPKEY的值
        return "" + info.metaData.get("UMENG_APPKEY")
    }
}
