/*
 * Answers one stored JS message with an ok object when the screen turns horizontal. Vertical
 * changes do nothing, so they never produce a reply.
 */
package com.youdao.web.ydk

import com.youdao.jssdk.YDKManager
import com.youdao.jssdk.common.util.JsonUtils
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.web.WebviewActivity

internal class HorizontalScreenListener(
    private val ydkManager: YDKManager,
    private val message: Message,
) : WebviewActivity.ScreenOrientationListener {
    override fun onHorizontal() {
        ydkManager.response(message, JsonUtils.makeOkJsonObject())
    }

    override fun onVertical() {}
}
