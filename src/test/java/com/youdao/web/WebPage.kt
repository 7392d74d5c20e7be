package com.youdao.web

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.youdao.aicommon.consts.IntentConsts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/**
 * A web page opened the way the app opens one (the route from a host screen), and the page's side
 * of the JavaScript bridge: Robolectric's WebView runs no script, so calls go in and answers come
 * out through the interface the bridge registers on the WebView, as the page's script would use it.
 */
class WebPage private constructor(val activity: WebviewActivity) {

    val webView: WebView = activity.findViewById(R.id.webview)
    private val bridge = shadowOf(webView).getJavascriptInterface("_WebViewJavascriptBridge_")
    private val answers = HashMap<String, JsonObject>()
    private var calls = 0

    private fun js(name: String, vararg args: String): Any? =
        bridge.javaClass.methods.first { it.name == name }.apply { isAccessible = true }.invoke(bridge, *args)

    /** Calls a native handler as the page does; returns the call's callback id. */
    fun call(handler: String, data: String = "{}"): String {
        val id = "cb" + ++calls
        js("_flushMessageQueue", """[{"handlerName":"$handler","callbackId":"$id","data":$data}]""")
        return id
    }

    /** Waits for the native answer to a call (the page fetches the queue when told to dispatch). */
    fun answer(id: String): JsonObject? {
        AppTest.waitFor {
            JsonParser.parseString(js("_fetchQueue") as String).asJsonArray.forEach {
                val m = it.asJsonObject
                answers[m["responseId"].asString] = m["data"].asJsonObject
            }
            answers.containsKey(id)
        }
        return answers[id]
    }

    companion object {
        /** Opens a web page by the app's route from a host screen and returns it. */
        fun open(url: String, title: String? = null): WebPage {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            ARouter.getInstance().build("/web/WebviewActivity").withString(IntentConsts.WEB_URL, url)
                .apply { if (title != null) withString(IntentConsts.WEB_TITLE, title) }
                .navigation(host)
            return of(shadowOf(host).nextStartedActivity)
        }

        /** Starts the web screen an intent names (the plain, full-screen or landscape one). */
        @Suppress("UNCHECKED_CAST")
        fun of(intent: Intent): WebPage {
            val type = Class.forName(intent.component!!.className) as Class<out WebviewActivity>
            return WebPage(Robolectric.buildActivity(type, intent).setup().visible().get())
        }
    }
}
