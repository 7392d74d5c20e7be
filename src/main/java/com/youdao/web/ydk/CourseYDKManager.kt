/*
 * Adds one call to YDKManager, setOnBack, which sends an "onBack" event to the page through
 * callHandler with an OK JSON body and no callback.
 */
package com.youdao.web.ydk

import android.content.Context
import android.webkit.WebView
import com.youdao.jssdk.YDKManager
import com.youdao.jssdk.common.util.JsonUtils

class CourseYDKManager(context: Context?, target: Any?, mWebView: WebView?) :
    YDKManager(context, target, mWebView) {

    companion object{
        private const val ON_BACK = "onBack"
    }

    fun setOnBack() {
        callHandler(
            ON_BACK,
            JsonUtils.makeOkJsonObject(),
            null
        )
    }
}
