/*
 * Holds the server and web-page URLs the app talks to. Most base URLs come from a developer
 * override saved through PreferenceUtil, and each falls back to a built-in online value when no
 * override is stored. Object initialization runs the property initializers from top to bottom, so
 * the fixed constants are set before the private getters read them, and each composed endpoint URL
 * is built only after its base. A composed string keeps the base it was built from, so
 * reloadEnvironmentFromPreferences must reassign the bases first and then rebuild the composed
 * strings. The essay report and feedback builders read preferences on every call, so they need no
 * reload.
 */
package com.youdao.aicommon.consts

import android.text.TextUtils
import com.youdao.commoninfo.Env
import com.youdao.tools.PreferenceUtil
import java.net.URLEncoder

object HttpConsts {
    var API_VERSION = "1.35"

    var PAGE_SIZE = 20
    var COUPON_PAGE_SIZE = 10

    /**
     * Every AI course base ends in '/', so relative API paths like those in the composed URLs
     * below append without an extra separator. serverEnvironmentName and buildEssayFeedbackH5Url
     * also compare against these values.
     */
    var AICOURSE_SERVER_BASE_URL_ONLINE = "https://lhbx-sale.tutor.example/"
    var AICOURSE_SERVER_BASE_URL_PRE = "https://lhbx-sale-pre.tutor.example/"
    var AICOURSE_SERVER_BASE_URL_DEV = "https://lhbx-sale-dev.tutor.example/"
    var AICOURSE_SERVER_BASE_URL_TEST_INNER = "https://lhbx-sale-test.tutor.example/"
    var AICOURSE_SERVER_BASE_URL_TEST2_INNER =
        "https://hikari-ai-gateway-user-test2.inner.campus.example/"
    var AICOURSE_SERVER_BASE_URL_TEST3_INNER =
        "https://hikari-ai-gateway-user-test3.inner.campus.example/"
    var AICOURSE_SERVER_BASE_URL_TEST4_INNER =
        "https://hikari-ai-gateway-user-test4.inner.campus.example/"

    var BASE_LIVE_URL_ONLINE = ""
    var BASE_LIVE_PRE_URL = ""
    var BASE_LIVE_TEST_URL = "https://hikari-live-video-test.inner.campus.example/"

    var KNOWLEDGE_MAP_COUNT_TEST =
        "https://f2estatic.inner.campus.example/hikari/fe/knowledgeGraph/test1/#/all"
    var KNOWLEDGE_MAP_COUNT_PRE = "https://knowledgegraph-pre.inner.campus.example/#/all"
    var KNOWLEDGE_MAP_COUNT_ONLINE = "https://knowledgegraph.campus.example/#/all"

    var KNOWLEDGE_FREE_VIDEO_ONLINE = "https://market-knowledge-graph.campus.example/"
    var KNOWLEDGE_FREE_VIDEO_PRE = "https://market-knowledge-graph-pre.inner.campus.example/"
    var KNOWLEDGE_FREE_VIDEO_TEST =
        "https://f2estatic.inner.campus.example/hikari/fe/market-knowledge-graph/test/"

    var KNOWLEDGE_MAP_TEST = "http://lhbx-sale-test.tutor.example/knowledge-graph/"
    var KNOWLEDGE_MAP_PRE = "http://lhbx-sale-dev.tutor.example/knowledge-graph/"
    var KNOWLEDGE_MAP_ONLINE = "http://lhbx-sale.tutor.example/knowledge-graph/"

    var ESSAY_REPORT_H5_ONLINE =
        "https://cqx-essay-correction-webview.tutor.example"
    var ESSAY_REPORT_H5_PRE =
        "https://cqx-essay-correction-webview-pre.inner.tutor.example"
    var ESSAY_REPORT_H5_TEST =
        "https://cqx-essay-correction-webview-test.inner.tutor.example"
    var ESSAY_REPORT_H5_DEV =
        "https://cqx-essay-correction-webview-dev.inner.tutor.example"

    var ESSAY_FEEDBACK_H5_ONLINE =
        "https://cqx-essay-correction-webview.tutor.example/feedback"
    var ESSAY_FEEDBACK_H5_PRE =
        "https://cqx-essay-correction-webview-pre.inner.tutor.example/feedback"
    var ESSAY_FEEDBACK_H5_TEST =
        "https://cqx-essay-correction-webview-test.inner.tutor.example/feedback"
    var ESSAY_FEEDBACK_H5_DEV =
        "https://cqx-essay-correction-webview-dev.inner.tutor.example/feedback"

    var EXAMINATION_ONLINE = ""
    var EXAMINATION_TEST = ""

    var EXAMINATION_EVALUATION_ONLINE = "https://hikari-wallnut-gateway.campus.example/"
    var EXAMINATION_EVALUATION_PRE = "https://hikari-wallnut-gateway-pre.inner.campus.example/"
    var EXAMINATION_EVALUATION_TEST =
        "https://hikari-wallnut-gateway-test-2.inner.campus.example/"

    var KNOWLEDGE_UPLOAD_ONLINE = ""
    var KNOWLEDGE_UPLOAD_TEST = ""

    var STUDY_PLAN_ONLINE = "https://hikari-ai-planner-gateway.campus.example/"
    var STUDY_PLAN_PRE = "https://hikari-ai-planner-gateway-pre.site.lexicon.example/"
    var STUDY_PLAN_TEST = "https://hikari-ai-planner-gateway-test.site.lexicon.example/"

    var EXAMINATION_MARKING_ONLINE = ""
    var EXAMINATION_MARKING_PRE = ""
    var EXAMINATION_MARKING_TEST = ""

    var COURSE_JUDGE_ONLINE = "https://hikari-wallnut-gateway.campus.example/wallnut/"
    var COURSE_JUDGE_PRE =
        "https://hikari-wallnut-gateway-internal-pre.inner.lexicon.example/wallnut/"
    var COURSE_JUDGE_TEST =
        "https://hikari-wallnut-gateway-internal-test.inner.lexicon.example/wallnut/"

    //题库
    var VIDEO_EXERCISE_ONLINE = ""
    var VIDEO_EXERCISE_PRE = ""
    var VIDEO_EXERCISE_TEST = ""
    var VIDEO_EXERCISE_TEST3 = ""

    //教培卡
    var JPK_ONLINE = ""
    var JPK_TEST = "https://xuetang-test4.lexicon.example/"

    var JPK_ORDER_ONLINE = ""
    var JPK_ORDER_TEST = "https://coursenode.inner.lexicon.example/wap/user/order/list"

    //省份数据
    var REGION_DATA_JSON = "https://c.lexicon.example/hikari/area-data.json"



    // 自研页面
    var ICP_URL = "https://beian.miit.gov.cn/#/home"
    /**
     * These legal and policy pages are fixed and are not switched by any environment setting.
     */
    var YDLS_YSZC =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/privacypolicy.html"
    var YDLS_FWTK = "https://cqx-static-prod-public-cdn.tutor.example/fe/html/serve.html"
    var YDLS_ZXTZ =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/unsubscribe.html"
    var YDLS_YSQXQD =
        "https://c.lexicon.example/ydls/legal/permissionusage.html"
    var YDLS_SFGXQD =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/thirdparty.html"
    var YDLS_ETXZ =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/childprotection.html"
    var YDLS_GRXX =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/collectionAndUse.html"
    var YDLS_YYZZ =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/certificate/index.html"
    var AFTER_SALE =
        "https://cqx-static-prod-public-cdn.tutor.example/fe/html/aftersale.html"


    var PHONE_FIND_PWD = "https://aq.reg.163.com/ydaq/welcome?module=offlinePasswordFind"
    var PHONE_LOGIN_USER_AGREEMENT = "https://c.lexicon.example/ydyjs/policy/agreement.html"
    var CHINA_TELECOM_AGREEMENTS =
        "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
    var CHINA_MOBILE_AGREEMENTS =
        "https://wap.cmpassport.com/resources/html/contract.html"
    var CHINA_UNICOM_AGREEMENTS =
        "https://ms.zzx9.cn/html/oauth/protocol2.html"

    var ACCOUNT_SERVER_TEST = "https://dict.lexicon.example/logintest/acc"
    var ACCOUNT_SERVER_ONLINE = ""
    var QRCODE_SERVER_ONLINE = ""
    var QRCODE_SERVER_TEST = ""

    /**
     * Host name only, with no scheme or path.
     */
    var AVATAR_SERVER = "static-cdn.example"

    /**
     * Each of these calls its getter once, during object initialization. A preference changed
     * later has no effect until reloadEnvironmentFromPreferences runs. Each getter reads only
     * constants declared above it, so all of them are already set.
     */
    var ACCOUNT_SERVER = getAccountServer()
    var BASE_AICOURSE_URL = getAICourseBaseUrl()
    var BASE_AICOURSE_KNOWLEDGE_MAP_URL = getKnowledgeMapUrl()
    var BASE_AICOURSE_KNOWLEDGE_MAP_COUNT_URL = getKnowledgeMapCountUrl()
    var BASE_AICOURSE_KNOWLEDGE_FREE_VIDEO_URL = getKnowledgeFreeVideoUrl()
    var BASE_AICOURSE_EXAM_URL = getExamUrl()
    var BASE_AICOURSE_EXAM_EVALUATION_URL = getExamEvaluation()
    var BASE_AICOURSE_KNOWLEDGE_UPLOAD_URL = getKnowledgeUpload()
    var BASE_AICOURSE_EXAM_MARK_URL = getExamMarkUrl()
    var BASE_STUDY_PLAN_URL = getStudyPlanUrl()

    var BASE_AICOURSE_VIDEO_EXERCISE_URL = getVideoExerciseUrl()

    var BASE_LIVE_URL = getLiveBaseUrl()

    /**
     * The %s is a format placeholder for the product id. The string keeps the exercise base as it
     * was when built, which is why reloadEnvironmentFromPreferences rebuilds it.
     */
    var ERRORS_URL = "${BASE_AICOURSE_VIDEO_EXERCISE_URL}wrongQuestion?productId=%s"
    var GOODS_URL = "${BASE_AICOURSE_VIDEO_EXERCISE_URL}goodQuestion?productId=%s"

    var BASE_COURSE_JUDGE_URL = getCourseJudgeUrl()
    var BASE_QRCODE_URL = getQRCodeUrl()

    //用户获取勋章
    var USER_BADGE =
        "${BASE_STUDY_PLAN_URL}ai-planner/api/app/class/toc/class/getUserBadge?${Env.agent().commonInfo}"

    //课堂中'立即学习'唤起APP的配置项
    var COURSE_LAUNCHER_CONFIG =
        "${BASE_AICOURSE_URL}api/cqx-main/app/no-auth/config?key=classRoomLauncherConfig${Env.agent().commonInfo}"

    // APP强制更新 最新版本信息
    var APP_FORCE_UPDATE_URL =
        "${BASE_AICOURSE_URL}api/cqx-main/app/version/no-auth/newest-version?type=1"

    //用户是否有订单
    var USER_ACCOUNT_HAS_ORDER =
        "${BASE_AICOURSE_URL}ai/api/app/v1/user/order/contains?${Env.agent().commonInfo}"

    /**
     * These bases come after the composed URLs above, but no earlier initializer refers to them,
     * so the declaration order is harmless.
     */
    var BASE_JPK_URL = getJpkUrl()
    var BASE_JPK_ORDER_URL = getJpkOrderUrl()

    var QRCODE_LOGIN_URL = "${BASE_QRCODE_URL}/ssologin?show=1&newjson=1"
    var QRCODE_REPORT_URL = "${BASE_QRCODE_URL}/loginreport?show=1&newjson=1"
    var QRCODE_TOKEN_QUERY_URL = "${BASE_QRCODE_URL}/tokenquery?show=1&newjson=1"

    //志愿单AI规划页面
    const val VOLUNTEER_AI_PLANNER_H5_ONLINE = ""
    const val VOLUNTEER_AI_PLANNER_H5_PRE = ""
    const val VOLUNTEER_AI_PLANNER_H5_TEST = ""
    /**
     * Nothing composed in this object depends on this URL, so reload only reassigns it.
     */
    var BASE_VOLUNTEER_AI_PLANNER_URL = getVolunteerAiPlannerH5Url()

    /**
     * The default argument is evaluated at each call, so it reflects BASE_AICOURSE_URL as last
     * reloaded. The input is trimmed of surrounding whitespace before it is compared with each
     * known base URL in turn.
     */
    fun serverEnvironmentName(url: String = BASE_AICOURSE_URL): String {
        val currentUrl = url.trim().trimEnd(*charArrayOf())
        return when {
            currentUrl == AICOURSE_SERVER_BASE_URL_ONLINE.trimEnd(*charArrayOf()) -> ""
            currentUrl == AICOURSE_SERVER_BASE_URL_PRE.trimEnd(*charArrayOf()) -> ""
            currentUrl == AICOURSE_SERVER_BASE_URL_TEST_INNER.trimEnd(*charArrayOf()) -> ""
            currentUrl == AICOURSE_SERVER_BASE_URL_DEV.trimEnd(*charArrayOf()) -> ""
            else -> ""
        }
    }

    /**
     * Must run after a developer setting is saved to preferences; until then every field keeps its
     * old value. The bases are assigned first because the composed strings below read them.
     * BASE_LIVE_URL is refreshed from its boolean flag rather than from a URL override.
     */
    fun reloadEnvironmentFromPreferences() {
        ACCOUNT_SERVER = getAccountServer()
        BASE_AICOURSE_URL = getAICourseBaseUrl()
        BASE_AICOURSE_KNOWLEDGE_MAP_URL = getKnowledgeMapUrl()
        BASE_AICOURSE_KNOWLEDGE_MAP_COUNT_URL = getKnowledgeMapCountUrl()
        BASE_AICOURSE_KNOWLEDGE_FREE_VIDEO_URL = getKnowledgeFreeVideoUrl()
        BASE_AICOURSE_EXAM_URL = getExamUrl()
        BASE_AICOURSE_EXAM_EVALUATION_URL = getExamEvaluation()
        BASE_AICOURSE_KNOWLEDGE_UPLOAD_URL = getKnowledgeUpload()
        BASE_AICOURSE_EXAM_MARK_URL = getExamMarkUrl()
        BASE_STUDY_PLAN_URL = getStudyPlanUrl()
        BASE_AICOURSE_VIDEO_EXERCISE_URL = getVideoExerciseUrl()
        BASE_LIVE_URL = getLiveBaseUrl()
        BASE_COURSE_JUDGE_URL = getCourseJudgeUrl()
        BASE_QRCODE_URL = getQRCodeUrl()
        BASE_JPK_URL = getJpkUrl()
        BASE_JPK_ORDER_URL = getJpkOrderUrl()
        BASE_VOLUNTEER_AI_PLANNER_URL = getVolunteerAiPlannerH5Url()

        // These are rebuilt after the bases so that each picks up the reloaded value.
        // Env.agent().commonInfo is read again here, so any change to it since startup is
        // included.
        ERRORS_URL = "${BASE_AICOURSE_VIDEO_EXERCISE_URL}wrongQuestion?productId=%s"
        GOODS_URL = "${BASE_AICOURSE_VIDEO_EXERCISE_URL}goodQuestion?productId=%s"
        USER_BADGE =
            "${BASE_STUDY_PLAN_URL}ai-planner/api/app/class/toc/class/getUserBadge?${Env.agent().commonInfo}"
        COURSE_LAUNCHER_CONFIG =
            "${BASE_AICOURSE_URL}api/cqx-main/app/no-auth/config?key=classRoomLauncherConfig${Env.agent().commonInfo}"
        APP_FORCE_UPDATE_URL =
            "${BASE_AICOURSE_URL}api/cqx-main/app/version/no-auth/newest-version?type=1"
        USER_ACCOUNT_HAS_ORDER =
            "${BASE_AICOURSE_URL}ai/api/app/v1/user/order/contains?${Env.agent().commonInfo}"
        QRCODE_LOGIN_URL = "${BASE_QRCODE_URL}/ssologin?show=1&newjson=1"
        QRCODE_REPORT_URL = "${BASE_QRCODE_URL}/loginreport?show=1&newjson=1"
        QRCODE_TOKEN_QUERY_URL = "${BASE_QRCODE_URL}/tokenquery?show=1&newjson=1"
    }

    private fun getAccountServer(): String {
        // A null default makes an absent key and a stored empty value behave alike, because
        // TextUtils.isEmpty is true for both; either way the online value is used. The same test
        // drives the getters below.
        val customUrl = PreferenceUtil.getString("dev_is_login_debug_state", null)
        return if (TextUtils.isEmpty(customUrl)) {
            ACCOUNT_SERVER_ONLINE
        } else {
            customUrl
        }
    }

    private fun getLiveBaseUrl(): String {
        // Unlike the other getters, this base is switched by a boolean flag that defaults to
        // false, not by a stored URL.
        val isDebug = PreferenceUtil.getBoolean("dev_is_live_debug_state", false)
        return if (isDebug) {
            BASE_LIVE_TEST_URL
        } else {
            BASE_LIVE_URL_ONLINE
        }
    }

    private fun getAICourseBaseUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_base_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            AICOURSE_SERVER_BASE_URL_ONLINE
        } else {
            customUrl.trim().trimEnd(*charArrayOf()) + '/'
        }
    }

    /**
     * The override is returned exactly as stored, with no trimming or added slash, unlike
     * getAICourseBaseUrl. The remaining URL getters follow the same pattern.
     */
    private fun getKnowledgeMapUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_knowledge_map_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            KNOWLEDGE_MAP_ONLINE
        } else {
            customUrl
        }
    }

    /**
     * A non-empty custom base URL wins over the environment selector. Otherwise the stored
     * selector, which defaults to ESSAY_REPORT_H5_ENV_ONLINE, picks one of the fixed bases. Any
     * value it does not match, including ESSAY_REPORT_H5_ENV_CUSTOM, falls back to the online
     * page.
     */
    fun getEssayReportH5BaseUrl(): String {
        val customBaseUrl = PreferenceUtil.getString("aicourse_dev_mode_essay_report_h5_url", null)
        if (!TextUtils.isEmpty(customBaseUrl)) {
            // orEmpty only satisfies the nullable type; the isEmpty check above has already ruled
            // out null.
            return normalizeEssayReportH5BaseUrl(customBaseUrl.orEmpty())
        }

        val env = PreferenceUtil.getString(
            "aicourse_dev_mode_essay_report_h5_env",
            ESSAY_REPORT_H5_ENV_ONLINE,
        )
        return when (env) {
            ESSAY_REPORT_H5_ENV_PRE -> ESSAY_REPORT_H5_PRE
            ESSAY_REPORT_H5_ENV_TEST -> ESSAY_REPORT_H5_TEST
            ESSAY_REPORT_H5_ENV_DEV -> ESSAY_REPORT_H5_DEV
            else -> ESSAY_REPORT_H5_ONLINE
        }
    }

    fun buildEssayReportH5Url(requestId: String): String {
        return getEssayReportH5BaseUrl().trimEnd(*charArrayOf()) + "/${ESSAY_REPORT_PDF_VIEWER_PATH}" +
            "?requestId=${URLEncoder.encode(requestId, "UTF-8")}"
    }

    fun buildEssayFeedbackH5Url(requestId: String): String {
        // Reads the same key as getAICourseBaseUrl but defaults to the online base instead of
        // null. Trimming and lowercasing make the comparisons below ignore surrounding spaces and
        // letter case.
        val currentAppBaseUrl = PreferenceUtil.getString(
            "aicourse_dev_mode_base_url",
            AICOURSE_SERVER_BASE_URL_ONLINE,
        ).orEmpty().trim().trimEnd(*charArrayOf()).lowercase()
        val preBaseUrl = AICOURSE_SERVER_BASE_URL_PRE.trimEnd(*charArrayOf()).lowercase()
        val devBaseUrl = AICOURSE_SERVER_BASE_URL_DEV.trimEnd(*charArrayOf()).lowercase()
        val testBaseUrl = AICOURSE_SERVER_BASE_URL_TEST_INNER.trimEnd(*charArrayOf()).lowercase()

        // Branches are tested from top to bottom, and the first true one picks the feedback page.
        // Each branch either matches a known base URL exactly or looks for a marker substring in
        // the lowercased URL.
        val baseUrl = when {
            currentAppBaseUrl == preBaseUrl || currentAppBaseUrl.contains("") -> {
                ESSAY_FEEDBACK_H5_PRE
            }
            currentAppBaseUrl == devBaseUrl || currentAppBaseUrl.contains("-dev") -> {
                ESSAY_FEEDBACK_H5_DEV
            }
            currentAppBaseUrl == testBaseUrl || currentAppBaseUrl.contains("-test") -> {
                ESSAY_FEEDBACK_H5_TEST
            }
            else -> {
                ESSAY_FEEDBACK_H5_ONLINE
            }
        }

        // The feedback constants already end in /feedback, so the encoded id follows directly as
        // the query. For example, id 'x1' gives the chosen constant followed by '?requestId=x1'.
        return baseUrl.trimEnd(*charArrayOf()) +
            "?requestId=${URLEncoder.encode(requestId, "UTF-8")}"
    }

    private fun normalizeEssayReportH5BaseUrl(url: String): String {
        val normalizedUrl = url.trim().trimEnd(*charArrayOf())
        return if (normalizedUrl.endsWith("/${ESSAY_REPORT_PDF_VIEWER_PATH}")) {
            normalizedUrl.removeSuffix("/${ESSAY_REPORT_PDF_VIEWER_PATH}")
        } else {
            normalizedUrl
        }
    }

    private fun getKnowledgeMapCountUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_knowledge_map_count_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            KNOWLEDGE_MAP_COUNT_ONLINE
        } else {
            customUrl
        }
    }

    private fun getKnowledgeFreeVideoUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_knowledge_free_video_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            KNOWLEDGE_FREE_VIDEO_ONLINE
        } else {
            customUrl
        }
    }

    private fun getExamUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_exam_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            EXAMINATION_ONLINE
        } else {
            customUrl
        }
    }

    private fun getExamEvaluation(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_exam_Evaluation_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            EXAMINATION_EVALUATION_ONLINE
        } else {
            customUrl
        }
    }

    private fun getKnowledgeUpload(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_knowledge_upload_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            KNOWLEDGE_UPLOAD_ONLINE
        } else {
            customUrl
        }
    }

    private fun getExamMarkUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_exam_mark_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            EXAMINATION_MARKING_ONLINE
        } else {
            customUrl
        }
    }

    private fun getStudyPlanUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_study_plan_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            STUDY_PLAN_ONLINE
        } else {
            customUrl
        }
    }

    private fun getCourseJudgeUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_course_judge_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            COURSE_JUDGE_ONLINE
        } else {
            customUrl
        }
    }

    /**
     * ERRORS_URL and GOODS_URL are built on this value, both at initialization and in
     * reloadEnvironmentFromPreferences.
     */
    private fun getVideoExerciseUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_video_exercise_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            VIDEO_EXERCISE_ONLINE
        } else {
            customUrl
        }
    }

    private fun getQRCodeUrl(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_qrcode_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            QRCODE_SERVER_ONLINE
        } else {
            customUrl
        }
    }

    private fun getJpkUrl(): String {
        val customUrl = PreferenceUtil.getString("jpk_dev_mode_base_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            JPK_ONLINE
        } else {
            customUrl
        }
    }

    private fun getJpkOrderUrl(): String {
        // The override key is spelled as shown, and whatever stores the override must use the same
        // string.
        val customUrl = PreferenceUtil.getString("jpl_order_dev_mode_base_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            JPK_ORDER_ONLINE
        } else {
            customUrl
        }
    }

    private fun getVolunteerAiPlannerH5Url(): String {
        val customUrl =
            PreferenceUtil.getString("aicourse_volunteer_ai_planner_h5_dev_mode_base_url", null)
        return if (TextUtils.isEmpty(customUrl)) {
            VOLUNTEER_AI_PLANNER_H5_ONLINE
        } else {
            customUrl
        }
    }

    const val PLATFORM_ANDROID = "3"
    /**
     * These paths have no leading slash, so they join cleanly onto a base that ends in '/', such
     * as the AI course base URLs.
     */
    const val TEACHER_USER_LOGOUT = "api/cqx-gateway/main/logout"
    const val TEACHER_USER_INFO = "api/cqx-main/app/user/info"
    const val TEACHER_USER_DELETE_ACCOUNT = "api/cqx-main/app/user/close-account"
    const val TEACHER_UPLOAD_AVATAR = "user/avatar"
    const val TEACHER_CONFIG = "configs"
    const val KNOWLEDGE_MAP_TEST1 = "http://lhbx-sale-dev.tutor.example/knowledge-graph/"
    const val KNOWLEDGE_MAP_COUNT_TEST1 =
        "https://f2estatic.inner.campus.example/hikari/fe/knowledgeGraph/test1/#/all"

    /**
     * Selector values matched in getEssayReportH5BaseUrl. CUSTOM has no branch there, because a
     * custom base is read from its own preference key before the selector is checked.
     */
    const val ESSAY_REPORT_H5_ENV_CUSTOM = "custom"
    const val ESSAY_REPORT_H5_ENV_PRE = ""
    const val ESSAY_REPORT_H5_ENV_TEST = "test"
    const val ESSAY_REPORT_H5_ENV_DEV = "dev"
    const val ESSAY_REPORT_H5_ENV_ONLINE = "online"
    /**
     * Shared by buildEssayReportH5Url and normalizeEssayReportH5BaseUrl, so the segment that is
     * added and the segment that is stripped stay the same.
     */
    private const val ESSAY_REPORT_PDF_VIEWER_PATH = "pdf-viewer"
    /**
     * Relative dictionary paths that follow the same no-leading-slash rule as the user paths
     * above.
     */
    const val GRADE_LIST = "api/cqx-main/app/dict/no-auth/grade-list"
    const val AREA_LIST_BY_LEVEL = "api/cqx-main/app/dict/no-auth/area/list-by-level"
}
