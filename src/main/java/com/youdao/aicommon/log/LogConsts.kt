package com.youdao.aicommon.log

/**
 * 基础属性
 */
object LogConsts {

    /* 来源 */
    const val SOURCE = "source"

    /* 当前用户id,(没有登录为空) */
    const val USERID = "userid"

    /* 登录状态(已登录或未登录) */
    const val LOGIN_STATUS = "login_status"

    /* 当前日期yyyy-mm-dd hh:mm:ss */
    const val DATE = "date"

    /* 时间戳 */
    const val OP_TIME = "op_time"

    /* 网络状态(wifi或流量) */
    const val NETWORK = "network"

    /* 会员状态id(默认为空) */
    const val GRADE_ID = "grade_id"

    /* 实验信息 */
    const val ABTEST = "abtest"

    /* 推荐内容 */
    const val RMRECOMMEND = "rmRecommend"

    /* 设备imei号(唯一值) */
    const val IMEI = "imei"

    /* 设备类型(pad/android) */
    const val CLIENT = "client"

    /* 设备型号 */
    const val MODEL = "model"

    /* 系统版本号 */
    const val MID = "mid"

    /* 首次安装渠道 */
    const val MKT1ST = "Mkt1st"

    /* 当前渠道 */
    const val MKT = "Mkt"

    /* app版本 */
    const val KEYFROM = "keyfrom"

    /* 屏幕尺寸  包括屏幕宽度和高度 */
    const val SCREEN = "screen"

    /* 点击位置 */
    const val CLICK_LOCATION = "click_location"

    /* 页面名称 */
    const val PAGE_NAME = "page_name"

    /* item名称 */
    const val ITEM_NAME = "item_name"

    /* item 内容ID */
    const val ITEM_ID = "item_id"

    /* item状态 */
    const val ITEM_STATE = "item_state"

    /* item来源 */
    const val ITEM_OWNER = "item_owner"

    /* 点击状态id */
    const val CLICK_GRADE_ID = "click_grade_id"

    /* 首页点击状态id */
    const val HOMEPAGE_GRADE_ID = "homepage_grade_id"

    /* 项目名称 */
    const val PROJECT_NAME = "project_name"

    /* 事件类型，与Event的type对应 */
    const val EVENT_TYPE = "event_type"

    /* 事件名称，与Event的eventName对应 */
    const val EVENT_NAME = "event_name"

    /* 事件属性 */
    const val EVENT_PARAMS = "event_param"

    /* banner位置 */
    const val BANNER_LOCATION = "banner_location"

    /* 弹框图片 */
    const val BANNER_IMGURL = "banner_imgurl"

    /* 弹框跳转链接 */
    const val BANNER_URL = "banner_url"

    /* 哪个弹框 */
    const val DIALOG_NAME = "dialog_name"

    /* 订单id */
    const val ORDER_ID = "order_id"

    /* 产品id */
    const val PRODUCT_ID = "product_id"
}
