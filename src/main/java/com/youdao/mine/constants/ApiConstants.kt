/*
 * Holds relative HTTP request paths as compile-time string constants, grouped by feature: updating
 * or trial-updating the user's profile, study-manager reports and service period, reading and
 * setting the SMS switch, the device list, and the user's coupons.
 */
package com.youdao.mine.constants

object ApiConstants {
    // 更新个人信息
    const val UPDATE_ACCOUNT_INFO = "api/cqx-main/app/user/info"

    // 试更新个人信息
    const val TRY_UPDATE_ACCOUNT_INFO = "ai/api/app/v1/user/limit-count"

    // 学情分析报告
    const val STUDY_MANAGER_REPORT_PAGE = "api/cqx-main/app/study-manager/report/page"
    // 服务期
    const val STUDY_MANAGER_SERVICE_PERIOD = "api/cqx-main/app/study-manager/service-period"

    //设置短信开关
    const val SET_SMS_STATUS = "ai/api/app/v1/user-info/sms-switch"

    //获取短信开关状态
    const val GET_SMS_STATUS = "ai/api/app/v1/user-info"

    //获取硬件信息
    const val GET_HARDWARE_LIST = "/ai/api/app/v1/device/list"

    // 获取优惠券列表
    const val GET_COUPON_LIST = "ai-gw-sale/api/app/v1/market/coupon/mine/coupons"

}
