/*
 * Starts screens in two ways. Both startWebViewActivity overloads build the "/web/WebviewActivity"
 * route through ARouter and put the URL and share flag into extras. startMainActivityForExit sends
 * an explicit Intent to MainActivity carrying an "exit" flag.
 */
package com.youdao.splash.manager

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.splash.activity.MainActivity

object IntentManager {


    fun startWebViewActivity(
        context: Context,
        url: String?,
        title: String?,
        isShowShare: Boolean
    ) {
        // Null url or title values are passed through as string extras, and navigation() launches
        // the route without the given context.
        ARouter.getInstance().build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL,url)
                .withString(IntentConsts.WEB_TITLE,title)
                .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE,isShowShare)
            .navigation()
    }

    fun startWebViewActivity(
        context: Context,
        url: String?,
        isShowShare: Boolean
    ) {
        // Same route as the overload above, but without WEB_TITLE, so the receiver finds no title
        // extra.
        ARouter.getInstance().build("/web/WebviewActivity")
            .withString(IntentConsts.WEB_URL,url)
            .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE,isShowShare)
            .navigation()
    }



    fun startMainActivityForExit(context: Context) {
        val mainIntent = Intent(context, MainActivity::class.java)
        // MainActivity must read the literal key "exit" to act on this flag.
        mainIntent.putExtra("exit", true)
        context.startActivity(mainIntent)
    }

}
