/*
 * Asks the APK download helper for this context to remove its downloaded package.
 */
package com.youdao.homepage.fragment

import android.content.Context
import com.youdao.aicommon.updator.ApkDownloadUtil

fun removeApkDownloadPackage(appContext: Context) {
    ApkDownloadUtil.getInstance(appContext).removeDownloadPackage()
}
