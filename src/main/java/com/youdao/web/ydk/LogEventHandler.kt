/*
 * Forwards a page event to AliLogHelper. event_type and event_name become fields of a new Log, and
 * event_param is passed separately as a raw string. Absent keys default to null. No response is
 * ever sent back to the page.
 */
package com.youdao.web.ydk

import com.aliyun.sls.android.producer.Log
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.jssdk.common.util.YDKMsgUtils
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler

internal class LogEventHandler : BaseJsHandler() {
    override fun handle(message: Message) {
        val eventType = YDKMsgUtils.optString(message, "event_type", null)
        val eventName = YDKMsgUtils.optString(message, "event_name", null)
        val eventParam = YDKMsgUtils.optString(message, "event_param", null)
        AliLogHelper.addLog(
            log = Log().apply {
                putContent("event_type", eventType)
                putContent("event_name", eventName)
            },
            eventParamsStr = eventParam
        )
    }
}
