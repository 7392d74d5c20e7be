/*
 * Names the field keys attached to log events, grouped by feature: ads, class, orders, refunds,
 * plans, space pages and more. All are const val strings, so each use site gets the literal
 * inlined. Several share a value with keys in IntentConsts (page_name, live_name, from_page,
 * group_id, video_id). They are still separate constants, so changing one does not change the
 * other.
 */
package com.youdao.aicommon.consts

/**
 * userlog logkey常量定义
 */
object LogConsts {
    // 广告
    const val BANNER_URL = "banner_url"
    const val BANNER_TARGET = "banner_target"
    const val BANNER_LOCATION = "banner_location"
    //截屏分享
    const val BANNER_IMGURL = "banner_imgurl"

    // 班级
    const val CLASSMATE_COUNT = "classmate_count"
    const val TEST_NAME = "test_name"
    const val TEST_STATE = "test_state"
    const val BOARD_HAS_NOTIFICATION = "board_has_notification"
    const val BOARD_LIVE_IS_ALIVE = "board_live_is_alive"
    const val TAB_TYPE = "tab_type"

    // 共用
    const val CLICK_LOCATION = "click_location"
    const val EDIT_LOCATION = "edit_location"
    /**
     * This is the same string as IntentConsts.PAGE_NAME, which is a var; if that one is
     * reassigned, the two stop matching.
     */
    const val PAGE_NAME = "page_name"
    const val DIALOG_LOCATION = "dialog_location"

    // 优惠券点击log
    const val COUPON_ID = "coupon_id"
    const val COUPON_NAME = "coupon_name"

    // 作业
    const val ITEM_SUBJECT = "item_subject"
    const val ITEM_ID = "item_id"

    // 老版截屏分享
    const val SCREEN_LOCATION = "screen_location"
    const val SHARE_CHANNEL = "share_channel"

    //订单列表
    const val ITEM_STATE = "item_state"
    const val GOODS_ID = "goods_id"
    const val ORDER_ID = "order_id"
    /**
     * The value is camelCase "gradeId", unlike the snake_case keys around it, and the log field
     * keeps that exact spelling.
     */
    const val GRADE_ID = "gradeId"

    //部分页面名称
    const val LIVE_NAME = "live_name"
    const val FROM_PAGE = "from_page"
    const val ITEM_NAME = "item_name"
    const val LOCATION_ORDER = "location_order"
    //教室位置数据
    const val GROUP_ID = "group_id"
    const val SEAT_STATUS = "seat_status"
    const val ITEM_OWNER = "item_owner"
    const val ENTER_TYPE = "enter_type"
    // 声网加入耗时上报
    const val WAITING_TIME = "waiting_time"

    // 评论
    const val QUIZ_ID = "quiz_id"
    const val QUIZ_STATE = "quiz_state"
    const val ITEM_LOCATION_DATA = "item_location_data"

    // 角标点击上报
    const val TITLE_AD = "title_ad"
    const val TYPE_AD = "type_ad"

    /**
     * This is the same string as IntentConsts.VIDEO_ID; both are const, so each is inlined
     * separately at its own use sites.
     */
    const val VIDEO_ID = "video_id"
    const val VIDEO_NAME = "video_name"
    const val VIDEO_TYPE = "video_type"

    const val SUBJECT_NAME = "subject_name"

    const val MODULE_NAME = "module_name"

    // 退款相关埋点字段值
    const val REFUND_STATE: String = "refund_state"
    /**
     * The explicit String type on these refund and page keys changes nothing, and they are still
     * compile-time constants like the rest.
     */
    const val REFUND_TYPE: String = "refund_type"

    const val REFUND_PROGRESS: String = "refund_progress"

    const val REFUND_REASON: String = "refund_reason"

    const val ORDER_STATE: String = "order_state"

    const val PAGE_STATUS: String = "page_status"

    const val PAGE_FROM: String = "page_from"

    const val TEST_ID: String = "test_id"

    const val OWNER_NAME: String = "owner_name"

    const val OWNER_ID: String = "owner_id"

    const val OWNER_LOCATION_DATA: String = "owner_location_data"

    const val CLASS_ENTRANCE = "class_entrance"

    // 首页引导层埋点
    const val LIVE_ID = "live_id"
    const val ITEM_GRADE = "item_grade"
    const val CLASS_HINT = "class_hint"
    const val STUDENT_COUNT = "student_count"

    // 学习计划
    const val PLAN_NAME = "plan_name"
    const val PLAN_MONTH = "plan_month"
    const val PLAN_QUARTER = "plan_quarter"
    const val PLAN_STATUS = "plan_status"
    const val PLANBOARD_TAB_NAME = "planboard_tab_name"
    const val PLAN_YEAR = "plan_year"
    const val PLAN_ID = "plan_id"
    /**
     * The logged key is "click_lmark", not "plan_click_location", so the constant's name and its
     * value differ.
     */
    const val PLAN_CLICK_LOCATION = "click_lmark"

    // 空间页
    const val SPACE_NEW = "space_new" //newhome是否有空间红点
    const val SPACE_IS_MINE = "space_is_mine" //进入空间，是否是自己的空间
    const val SPACE_PLAN_STATUS = "space_plan_status" // 进入空间，空间的状态
    const val SPACE_ITEM_NAME = "space_item_name"//空间页的点击模块
    const val SPACE_ITEM_STATUS = "space_item_status" // 空间页的点击页面状态：开放｜未开放
}
