/*
 * Opens a web page screen by handing the url and title to JumpManager.
 */
package com.quanevan.login.manager

import android.content.Context
import com.youdao.aicommon.manager.JumpManager

object IntentManager {

    fun startWebViewActivity(context: Context, url: String?, title: String?, isShowShare: Boolean) {
        JumpManager.startWebViewActivity(url ,title)
    }

}
