/*
 * Builds event log records and queues them for upload. Each event method creates a Log and writes
 * event_type and event_name from an Event. It then gathers that event's own fields into a map and
 * passes it to addLog. addLog stamps the shared device, user, time and network fields, stores the
 * event map as JSON under event_param, and hands the record to SlsLogProducer.add. The shared
 * device values come from LogComParamsUtils, which computes most of them lazily on first use.
 */
package com.youdao.aicommon.log

import com.aliyun.sls.android.producer.Log
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.utils.AbLog
import com.youdao.seniorbase.utils.GsonUtils

/**
 * 阿里云 SLS 日志上报：组装公共参数与事件参数后交给 SlsLogProducer。
 */
object AliLogHelper {

    /**
     * 启动日志生产者
     */
    fun initProducer() {
        SlsLogProducer.start()
    }

    /**
     * 上传失败次数统计
     */
    fun getUploadFailureCounts(): Map<String, Long> {
        return SlsLogProducer.failureCounts()
    }

    /**
     * 页面浏览事件
     */
    fun pageEnter(pageName: String, eventParams: Map<String, String>? = null) {
        val log = Log()
        log.putContent(LogConsts.EVENT_TYPE, Event.EVENT_PAGE_ENTER.type)
        log.putContent(LogConsts.EVENT_NAME, Event.EVENT_PAGE_ENTER.eventName)
        val localMap = mutableMapOf<String, String>()
        localMap[LogConsts.PAGE_NAME] = pageName
        // The caller's params are added after page_name, so a PAGE_NAME key inside eventParams
        // replaces the pageName argument.
        eventParams?.let { localMap.putAll(it) }
        addLog(log, localMap)
    }

    /**
     * 任意位置点击
     */
    fun clickLog(
        pageName: String,//页面
        clickLocation: String? = null, //点击位置
        itemName: String? = null,//item名称
        itemId: String? = null,//item id
        itemOwner: String? = null, //item来源
        projectName: String? = null, //项目名称
        itemState: String? = null,//item状态
        clickGradeId: String? = null,// 点击状态id
        bannerLocation: String? = null,
        bannerImgUrl: String? = null,
        bannerUrl: String? = null,
        dialogName: String? = null,  //点击的哪个弹窗
        eventParams: Map<String, String>? = null,
    ) {
        val log = Log()
        log.putContent(LogConsts.EVENT_TYPE, Event.EVENT_CLICK.type)
        log.putContent(LogConsts.EVENT_NAME, Event.EVENT_CLICK.eventName)
        val localMap = mutableMapOf<String, String>()
        // Each optional field is written only when non-null, so a missing field is left out of the
        // event_param JSON rather than sent as null.
        if (clickLocation != null) {
            localMap[LogConsts.CLICK_LOCATION] = clickLocation
        }
        localMap[LogConsts.PAGE_NAME] = pageName
        if (itemName != null) {
            localMap[LogConsts.ITEM_NAME] = itemName
        }
        if (itemId != null) {
            localMap[LogConsts.ITEM_ID] = itemId
        }
        if (itemOwner != null) {
            localMap[LogConsts.ITEM_OWNER] = itemOwner
        }
        if (projectName != null) {
            localMap[LogConsts.PROJECT_NAME] = projectName
        }
        if (itemState != null) {
            localMap[LogConsts.ITEM_STATE] = itemState
        }
        if (clickGradeId != null) {
            localMap[LogConsts.CLICK_GRADE_ID] = clickGradeId
        }
        if (bannerLocation != null) {
            localMap[LogConsts.BANNER_LOCATION] = bannerLocation
        }
        if (bannerImgUrl != null) {
            localMap[LogConsts.BANNER_IMGURL] = bannerImgUrl
        }
        if (bannerUrl != null) {
            localMap[LogConsts.BANNER_URL] = bannerUrl
        }
        if (dialogName != null) {
            localMap[LogConsts.DIALOG_NAME] = dialogName
        }
        //其他参数
        eventParams?.let {
            // Extra params are copied last and win on key clashes, e.g. itemId "5" with
            // eventParams {"item_id": "9"} ends up as item_id "9".
            for (entry in it) {
                localMap[entry.key] = entry.value
            }
        }
        addLog(log, localMap)
    }

    /**
     * 通用事件
     */
    fun comLog(event: Event, eventParams: Map<String, String>) {
        val log = Log()
        log.putContent(LogConsts.EVENT_TYPE, event.type)
        log.putContent(LogConsts.EVENT_NAME, event.eventName)
        // The map is passed unchanged; an empty map produces no event_param field at all.
        addLog(log, eventParams)
    }

    /**
     * 补充公共参数与事件参数后加入上报队列
     */
    fun addLog(
        log: Log,
        eventParams: Map<String, String>? = null,
        eventParamsStr: String? = null
    ) {
        // The clock is read once so that the formatted date and op_time describe the same instant.
        val curTime = System.currentTimeMillis()
        log.putContent(LogConsts.IMEI, LogComParamsUtils.IMEI)
        log.putContent(LogConsts.CLIENT, LogComParamsUtils.CLIENT)
        log.putContent(LogConsts.MODEL, LogComParamsUtils.MODEL)
        log.putContent(LogConsts.MID, LogComParamsUtils.MID)
        log.putContent(LogConsts.MKT1ST, LogComParamsUtils.MKT1ST)
        log.putContent(LogConsts.MKT, LogComParamsUtils.MKT)
        log.putContent(LogConsts.KEYFROM, LogComParamsUtils.KEYFROM)
        log.putContent(LogConsts.SCREEN, LogComParamsUtils.SCREEN)
        // abtest and rmRecommend are always sent as empty strings.
        log.putContent(LogConsts.ABTEST, "")
        log.putContent(LogConsts.RMRECOMMEND, "")
        //当前用户id
        log.putContent(LogConsts.USERID, YDAccountInfoManager.getInstance()?.userId ?: "")
        log.putContent(
            LogConsts.LOGIN_STATUS,
            if (YDAccountInfoManager.getInstance()?.isLogin == true) "已登录" else "未登录"
        )
        log.putContent(LogConsts.DATE, LogComParamsUtils.formatTimestamp(curTime))
        // op_time is the raw epoch milliseconds, while date is the formatted local-time string of
        // the same value.
        log.putContent(LogConsts.OP_TIME, curTime)
        // Anything other than an active Wi-Fi transport, including having no network at all, is
        // reported as "流量".
        log.putContent(LogConsts.NETWORK, if (LogComParamsUtils.isWifi()) "wifi" else "流量")
        log.putContent(LogConsts.GRADE_ID, YDAccountInfoManager.getInstance()?.userGrade ?: "")
        log.putContent(
            LogConsts.HOMEPAGE_GRADE_ID,
            YDAccountInfoManager.getInstance()?.homeGrade ?: ""
        )
        // A non-blank eventParamsStr is written verbatim and takes precedence over the map.
        // Otherwise a non-empty map is serialized to JSON, and if neither applies there is no
        // event_param. For example, str "  " with map {"a": "1"} gives {"a":"1"}.
        if (!eventParamsStr.isNullOrBlank()) {
            log.putContent(LogConsts.EVENT_PARAMS, eventParamsStr)
        } else if (eventParams?.isNotEmpty() == true) {
            val json = GsonUtils.toJson(eventParams)
            log.putContent(LogConsts.EVENT_PARAMS, json)
        }
        // The whole Log is serialized for console output only when DEBUG is on, so release builds
        // skip this extra Gson pass.
        if (AbLog.DEBUG) {
            val json = GsonUtils.toJson(log)
            AbLog.i("AliLogHelper", json)
        }

        // Queuing must stay the last step, so the producer receives the record only after every
        // field has been filled.
        SlsLogProducer.add(log)
    }
}
