package com.youdao.web.ydk

import android.content.pm.ActivityInfo

import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler
import com.youdao.web.WebviewActivity

class HorizontalScreenHandler(private val api: YDKExtraApi) : BaseJsHandler() {
    override fun handle(message: Message) {
        api.runOnUi {
            api.mWRJsCallback.get()
                ?.registerScreenOrientationListener(object : WebviewActivity.ScreenOrientationListener {
                    override fun onOrientationChange(show: Boolean) {
                        // The reply reuses the incoming data when it is a map; otherwise it sends
                        // only full_screen.
                        val map = (message.data as? MutableMap<String, Any?>) ?: HashMap()
                        map["full_screen"] = if (show) 0 else 1
                        mYdkManager.response(message, map)
                    }
                })
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            api.mWRJsCallback.get()?.initKeyBoardListener()
        }
    }
}
