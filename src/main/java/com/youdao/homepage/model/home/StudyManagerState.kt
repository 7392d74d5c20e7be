/*
 * Maps login state and an optional service period to one of five study-manager states.
 */
package com.youdao.homepage.model.home

import com.youdao.aicommon.bean.StudyManagerServicePeriod

enum class StudyManagerState {
    // 未登录
    LOGGED_OUT,

    // 未购买
    NOT_PURCHASED,

    // 等待开通
    WAITING,

    // 服务中
    SERVING,

    // 服务结束
    EXPIRED;

    companion object {
        /**
         * Login is checked first, so a logged-out user gets LOGGED_OUT even with a period; stage 2
         * gives SERVING, while stage 4 or any unlisted stage gives NOT_PURCHASED.
         */
        fun resolve(isLoggedIn: Boolean, period: StudyManagerServicePeriod?): StudyManagerState {
            if (!isLoggedIn) {
                return LOGGED_OUT
            }
            if (period == null) {
                return NOT_PURCHASED
            }
            return when (period.stage) {
                1 -> WAITING
                2 -> SERVING
                3 -> EXPIRED
                4 -> NOT_PURCHASED
                else -> NOT_PURCHASED
            }
        }
    }
}
