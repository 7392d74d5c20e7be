/*
 * Holds the relative request paths the homepage module calls, grouped by backend service prefix.
 * Paths containing {id} are templates whose placeholder must be filled with a concrete id before
 * the request is sent.
 */
package com.youdao.homepage.constants

object ApiConsts {

    /**
     * Sale and before-sale endpoints: free-order submission, product batches for coupons, and
     * delivery information.
     */
    const val SUBMIT_FREE_ORDER = "ai-gw-sale/api/app/v1/order/submit-free-order"
    const val COUPON_LIST_DATA = "ai-gateway-user/api/app/v1/before-sale/productBatch"
    const val INFORMATION_LIST = "/ai-gateway-user/api/app/v1/before-sale/deliver/information"

    const val HOME_ITEM = "ai-gateway-user/api/app/v1/vertical-navigation/items"
    /**
     * The same vertical-navigation base as HOME_ITEM, but addressing a single item by {id}.
     */
    const val HOME_ITEM_CONTENT = "ai-gateway-user/api/app/v1/vertical-navigation/{id}"
    /**
     * The lecturer and author detail paths both take an {id} and sit on the same gateway.
     */
    const val AUTHOR_DETAIL_DATA_NEW = "ai-gateway-user/api/app/v1/lecturer/{id}"
    const val AUTHOR_DETAIL_DATA = "ai-gateway-user/api/app/v1/author/{id}"
    /**
     * Homepage and stage-grade dictionary data come from the cqx-main service, under a no-auth
     * path segment.
     */
    const val NEW_HOME_DATA = "api/cqx-main/app/index/no-auth/homepage"
    const val CHOOSE_DATA = "api/cqx-main/app/dict/no-auth/stage-grade"
    const val POST_CHOOSE_DATA = "ai/api/app/v1/user/index/info"
    const val TAKEOVER_PAGE = "ai-gateway-user/api/app/v1/module/config/login-takeover-page"
    const val HOME_POPUP = "ai-gateway-user/api/app/v1/module/config/home-popup"
    const val ESSAY_INIT = "api/cqx-main/app/essay/init"
    const val PENDING_TASK_LIST = "api/cqx-main/app/videoschedule/pending-task-list"

    /**
     * Planner endpoints: one reads the last report generation time, the other posts report
     * marking.
     */
    const val GET_EVALUATION = "ai-planner/api/app/schedule/learningSchedule/getLastReportGenTime"
    const val POST_EVALUATION = "ai-planner/api/app/schedule/learningSchedule/markingReport"
    /**
     * Two QR code lookups on separate gateway routes: seller info for a trial product, and the
     * most recent adviser popup.
     */
    const val GET_QRCODE = "ai-gateway-user/api/seller/v1/product/trial/seller/info"
    const val GET_QRCODE2 = "ai-gateway-user/api/app/v2/popup/recent-adviser"

    const val GET_USER_LAYER = "ai-userlayer/api/app/v1/userlayer"

    const val NEW_HOME_KNOWLEDGE_DATA = "ai-product/api/app/v1/products/knowledge-graph/outline/homepage"

    const val RECOMMEND_LIST_DATA = "ai-gateway-user/api/app/v2/before-sale/products"

    const val LEARNING = "ai-gateway-user/api/app/v1/popup/learning-gift"

}
