package com.youdao.aicommon.log

/**
 * 日志中的事件枚举类型
 */
enum class Event(val type: String, val eventName: String) {
    /* 浏览页面 */
    EVENT_PAGE_ENTER("page_enter", "浏览页面"),

    /* 任意位置点击 */
    EVENT_CLICK("click", "点击任意位置"),

    /* 弹框 */
    EVENT_DIALOG("dialog", "弹框"),

    /* 轮播弹框 */
    EVENT_BANNER_DIALOG("banner_dialog", "轮播弹框");
}
