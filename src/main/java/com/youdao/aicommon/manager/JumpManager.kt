/*
 * Wraps ARouter navigation to fixed route paths: each function builds a postcard, attaches extras
 * and calls navigation(). Functions taking a nullable url, skuId or orderNo do nothing when that
 * value is missing, and url also counts as missing when it is blank. startStudyPlan and
 * startAllCourses only call startMainActivity with fixed tab values.
 */
package com.youdao.aicommon.manager

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.event.OpenStudyPlanTabEvent

/**
 * 常用跳转服务
 * */
object JumpManager {

    /**
     * 启动视频/直播播放
     * @param  videoId 视频id、回放liveId
     * @param  productId 商品id
     * @param  isOffline 是否离线观看
     * @param  offlineTitle 离线缓存标题
     */
    fun startVideoActivity(videoId: String, productId: String, isOffline: Boolean? = false, offlineTitle: String? = "") {
        // isOffline and offlineTitle default to false and "", so both extras are sent unless a
        // caller passes null explicitly. also() adds them without breaking the builder chain.
        ARouter.getInstance()
            .build("/study/activity/VideoPlayActivity")
            .withString("video_id", videoId)
            .withString(IntentConsts.PRODUCT_ID, productId).also { card ->
                isOffline?.let {
                    card.withBoolean(IntentConsts.IS_VIDEO_OFFLINE, it)
                }
                offlineTitle?.let {
                    card.withString(IntentConsts.VIDEO_OFFLINE_TITLE, it)
                }
            }
            .navigation()
    }

    /**
     * 启动web页面
     * @param  url web链接
     * @param  title web页面title
     */
    fun startWebViewActivity(url: String?, title: String? = null) {
        // The title extra is added only when it is non-null, so otherwise the target gets no
        // WEB_TITLE key at all.
        if (!url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL, url).also { card ->
                    title?.let {
                        card.withString(IntentConsts.WEB_TITLE, it)
                    }
                }
                .navigation()

        }

    }

    /**
     * 启动全屏web页面
     * @param  url web链接
     * @param  title web页面title
     */
    fun startFullScreenWebViewActivity(url: String?, title: String? = null) {
        if (!url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/web/WebViewFullScreenActivity")
                .withString(IntentConsts.WEB_URL, url).also { card ->
                    title?.let { card.withString(IntentConsts.WEB_TITLE, it) }
                }
                .navigation()
        }

    }

    /**
     * 启动登录页面
     */
    fun startLoginActivityForResult(activity: Activity? = null, requestId: Int? = null, source: String? = null) {

        // source is dropped when it is null and also when it is blank.
        ARouter.getInstance()
            .build("/login/ui/activity/LoginOnePassActivity").also { card ->
                source?.let {
                    if (it.isNotBlank())
                        card.withString("source", it)
                }
            }.also {
                // Chooses the navigation overload: with an activity and a request code, the result
                // returns to that activity; with an activity alone, the page starts from it; with
                // neither, ARouter's own context is used. A requestId without an activity is
                // ignored.
                if (activity != null && requestId != null) {
                    it.navigation(activity, requestId)
                } else if (activity != null) {
                    it.navigation(activity)
                } else
                    it.navigation()
            }
    }

    /**
     * 启动pdf
     * @param  url pdf链接
     * @param  title pdf页面title
     */
    fun startPdfActivity(url: String?, title: String? = null) {
        // Unlike the web pages, the url goes under IntentConsts.URL and the title under the
        // literal key "title".
        if (!url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/study/ui/activity/PdfActivity")
                .withString(IntentConsts.URL, url).also { card ->
                    title?.let {
                        card.withString("title", it)
                    }
                }
                .navigation()

        }

    }

    /**
     * @param tabId 主页tab序号
     * @param productId 来源skuId
     * @param studyFrameTab 学习框架tab
     */
    fun startMainActivity(tabId: Int = IntentConsts.MAIN_TAB_HOME, productId: Long = -1, studyFrameTab: Int = -1) {
        // All three extras are always sent, so the -1 defaults reach the target whenever the
        // caller omits them.
        ARouter.getInstance()
            .build("/splash/activity/MainActivity")
            .withInt(IntentConsts.TAB_NUM, tabId)
            .withLong(IntentConsts.PRODUCT_ID, productId)
            .withInt("study_frame_tab", studyFrameTab)
            .navigation()
    }

    /**
     * 跳转学习规划学习框架
     */
    fun startStudyPlan() {
        // Opens the my-course tab on the study-plan sub-tab; productId stays at its -1 default.
        startMainActivity(IntentConsts.MAIN_TAB_MY_COURSE, studyFrameTab = OpenStudyPlanTabEvent.TAB_STUDY_PLAN)
    }

    /**
     * 跳转全部课程学习框架
     */
    fun startAllCourses(productId: Long = -1) {
        // Same tab as startStudyPlan but the all-courses sub-tab, forwarding productId (default
        // -1).
        startMainActivity(IntentConsts.MAIN_TAB_MY_COURSE, productId, OpenStudyPlanTabEvent.TAB_ALL_COURSES)
    }


    /**
     * 跳转商品详情页
     */
    fun startProductDetailActivity(skuId: Long?) {
        if (skuId != null) {
            ARouter.getInstance()
                .build("/selling/ui/activity/CourseDetailSellingActivity")
                .withLong("SKU_ID", skuId)
                .navigation()
        }
    }

    /**
     * 跳转订单详情页
     */
    fun startOrderDetailActivity(orderNo: String?) {
        if (orderNo != null) {
            ARouter.getInstance()
                .build("/order/activity/OrderDetailActivity")
                .withString("orderNo", orderNo)
                .navigation()
        }
    }


    /**
     * 跳转支付
     */
    fun startOrderSureActivity(skuId: Long, orderSourceBean: OrderSourceBean?) {
        // orderSourceBean is put as the order_source extra even when it is null.
        ARouter.getInstance()
            .build("/selling/ui/activity/OrderSureActivity")
            .withLong("SKU_ID", skuId)
            .withParcelable("order_source", orderSourceBean)
            .navigation()
    }

    /**
     * 我的收藏
     */
    fun startMyCollectActivity() {
        ARouter.getInstance().build("/study/activity/CollectActivity").navigation()
    }

}
