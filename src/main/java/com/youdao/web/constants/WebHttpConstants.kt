/*
 * Holds the web module's request codes, base URLs and API paths as compile-time constants.
 */
package com.youdao.web.constants

object WebHttpConstants {

    /**
     * These three distinct codes let the results of separate login flows be told apart.
     */
    const val REQUEST_LOGIN_CODE = 1001
    const val REQUEST_VIDEO_FREE_LOGIN_CODE = 1002
    const val REQUEST_LOGIN_KNOWLEDGE = 1003

    /**
     * ONLINE_URL, PRE_URL and TEST_URL are alternative base URLs; only TEST_URL ends in a hash
     * route.
     */
    const val ONLINE_URL = "https://quiz-analysis.example/"
    const val PRE_URL = "https://quiz-analysis-pre.inner.example/"
    const val TEST_URL = "https://static.inner.example/hikari/fe/quiz-analysis/test/#/"
    const val WHITE_LIST_URL = "https://c.example/app/webview_white_list.json"

    /**
     * Unlike the other paths, USER_LEVEL has no leading slash.
     */
    const val USER_LEVEL = "ai-userlayer/api/app/v1/userlayer"

    const val TAKEOVER_PAGE = "/ai-gateway-user/api/app/v1/module/config/login-takeover-page"

    // 获取消息
    const val INFORMATION_DETAIL = "/ai-gateway-user/api/app/v1/before-sale/deliver/information/detail/{id}"
    const val INFORMATION_ACTION = "/ai-gateway-user/api/app/v1/before-sale/deliver/record/user/action"
}
