/*
 * Handles a bridge message by switching the activity to landscape on the UI thread, registering an
 * orientation listener built from the message beforehand and setting up keyboard listening
 * afterwards.
 */
package com.youdao.web.ydk

import android.content.pm.ActivityInfo

import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler

class HorizontalScreenHandler(private val api: YDKExtraApi) : BaseJsHandler() {
    override fun handle(message: Message) {
        api.runOnUi {
            // Both callback calls are skipped when get() returns null, while the orientation
            // request still runs.
            api.mWRJsCallback.get()?.registerScreenOrientationListener(HorizontalScreenListener(mYdkManager, message))
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            api.mWRJsCallback.get()?.initKeyBoardListener()
        }
    }
}
