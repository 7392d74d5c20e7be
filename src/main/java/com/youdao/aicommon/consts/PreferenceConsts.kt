/*
 * Gathers the string keys the app uses for settings and flags in one place: first-launch and
 * per-vendor report flags, developer-mode switches and endpoint overrides, page refresh flags,
 * cached user, region and grade data, privacy and age confirmations, and assorted timestamps and
 * ids. The object holds no state and runs no logic, so callers can use it in any order. Five keys
 * contain a %s slot for a value filled in with String.format. HOME_TIME and LOGIN_TIME are plain
 * millisecond durations, not keys.
 */
package com.youdao.aicommon.consts

/**
 * Every member is a const val, so each value is inlined into callers at compile time, and an
 * edited value takes effect only after callers are rebuilt.
 */
object PreferenceConsts {

    /**
     * Keys are compared as exact strings, so renaming a constant changes nothing, but editing its
     * string value makes it a different key.
     */
    const val IS_FIRST_OPEN = "is_first_open"

    // app首次安装时的渠道商（xiaomi、oppo、vivo、huawei）
    const val FIRST_INSALL_VENDOR = "first_install_vendor"

    // 华为ocpx是否需要上报
    const val IS_UPLOAD_HUAWEI_OCPX = "is_upload_huawei_ocpx"

    // vivo ocpx是否需要上报
    const val IS_UPLOAD_VIVO_OCPX = "is_upload_vivo_ocpx"

    // oppo ocpx是否需要上报
    const val IS_UPLOAD_OPPO_OCPX = "is_upload_oppo_ocpx"

    // 小米ocpx是否需要上报
    const val IS_UPLOAD_XIAOMI_OCPX = "is_upload_xiaomi_ocpx"

    const val IS_FROM_AFTER = "is_from_after"
    /**
     * Each AICOURSE_DEV_MODE_* key names one separately overridable address, independent of the
     * base-URL keys in the dev mode group below.
     */
    const val AICOURSE_DEV_MODE_QRCODE_URL = "aicourse_dev_mode_qrcode_url"
    const val AICOURSE_DEV_MODE_EXAM_URL = "aicourse_dev_mode_exam_url"
    const val AICOURSE_DEV_MODE_EXAM_MARK_URL = "aicourse_dev_mode_exam_mark_url"
    /**
     * Unlike its neighbours this value contains a capital E; keys are case-sensitive, so it has to
     * be kept exactly as written.
     */
    const val AICOURSE_DEV_MODE_EXAM_EVALUATION_URL = "aicourse_dev_mode_exam_Evaluation_url"

    const val DEV_IS_LIVE_DEBUG_STATE: String = "dev_is_live_debug_state"
    const val DEV_IS_LOGIN_DEBUG_STATE: String = "dev_is_login_debug_state"
    const val DEV_IS_CHATROOM_DEBUG_STATE: String = "dev_is_chatroom_debug_state"
    const val DEV_IS_ALIPAY_DEBUG: String = "dev_is_alipay_debug"
    const val DEV_IS_SHOW_PRODUCT_ID: String = "dev_is_show_product_id"
    const val WEB_CONFIG_DEBUG = "web_config_debug"
    const val DEV_IS_HOME_JSON_TEST: String = "dev_is_home_json_test"

    const val CLIENT_SERVER_PHONE = "client_server_phone"//客户热线
    const val CLIENT_SERVER_BACK_GROUND = "client_server_back_ground"//客户的后台信息

    //AI 课
    const val AICOURSE_DEV_MODE_KNOWLEDGE_FREE_VIDEO_URL = "aicourse_dev_mode_knowledge_free_video_url"
    const val AICOURSE_DEV_MODE_KNOWLEDGE_MAP_URL = "aicourse_dev_mode_knowledge_map_url"
    const val AICOURSE_DEV_MODE_KNOWLEDGE_MAP_COUNT_URL = "aicourse_dev_mode_knowledge_map_count_url"
    const val AICOURSE_DEV_MODE_VIDEO_EXERCISE_URL = "aicourse_dev_mode_video_exercise_url"
    const val AICOURSE_DEV_MODE_KNOWLEDGE_UPLOAD_URL = "aicourse_dev_mode_knowledge_upload_url"//上传知识点视频更新 地址
    const val AICOURSE_DEV_MODE_PROGRESS_URL = "aicourse_dev_mode_progress_url"//学习进度H5 地址
    const val AICOURSE_DEV_MODE_CLASSROOM_URL = "aicourse_dev_mode_classroom_url"//课堂h5 地址
    const val AICOURSE_DEV_MODE_ESSAY_REPORT_H5_URL = "aicourse_dev_mode_essay_report_h5_url"//报告H5 地址
    const val AICOURSE_DEV_MODE_ESSAY_REPORT_H5_ENV = "aicourse_dev_mode_essay_report_h5_env"//报告H5 环境
    const val AICOURSE_DEV_MODE_STUDY_PLAN_URL = "aicourse_dev_mode_study_plan_url"//学习计划地址
    const val AICOURSE_DEV_MODE_COURSE_JUDGE_URL = "aicourse_dev_mode_course_judge_url"//课程评价 地址


    // dev mode
    const val DEV_MODE_BASE_URL = "dev_mode_base_url"
    const val IS_DEV_MODE_OPEN = "is_dev_mode_open"
    /**
     * This is a separate key from DEV_MODE_BASE_URL, so each base address is kept under its own
     * entry.
     */
    const val AICOURSE_DEV_MODE_BASE_URL = "aicourse_dev_mode_base_url"

    // aicourse志愿模块的接口地址
    const val AICOURSE_VOLUNTEER_DEV_MODE_BASE_URL = "aicourse_volunteer_dev_mode_base_url"

    // aicourse志愿模块的H5地址
    const val AICOURSE_VOLUNTEER_H5_DEV_MODE_BASE_URL = "aicourse_volunteer_h5_dev_mode_base_url"

    // aicourse AI志愿规划模块H5地址
    const val AICOURSE_VOLUNTEER_AI_PLANNER_H5_DEV_MODE_BASE_URL = "aicourse_volunteer_ai_planner_h5_dev_mode_base_url"

    // jpk dev mode
    const val JPK_DEV_MODE_BASE_URL = "jpk_dev_mode_base_url"

    // jpk order dev mode
    const val JPK_ORDER_DEV_MODE_BASE_URL = "jpl_order_dev_mode_base_url"

    // course3 dev mode
    const val DEV_MODE_COURSE3_BASE_URL = "dev_mode_course3_base_url"

    const val NEED_REFRESH_HOMEPAGE = "need_refresh_homepage"

    const val NEED_REFRESH_MYCOURSE = "need_refresh_my_course"

    // 个人中心刷新【profile】
    const val NEED_REFRESH_MINE = "need_refresh_mine"

    const val NEED_REFRESH_LOGIN = "need_refresh_login"

    const val DEV_MODE_EVERY_LOG_SEND = "dev_mode_is_every_log_send"

    const val DEV_MODE_LOG_UPLOAD_WIFI_INTERVAL = "dev_mode_log_upload_wifi_interval"

    const val DEV_MODE_LIVE_URL = "dev_mode_live_url"

    const val BROWSE_ONLY = "browse_only"

    const val COMMON_LOG_VIP = "common_log_vip"

    const val COMMON_LOG_VIPEXP = "common_log_vipexp"

    // home page
    const val HOME_PAGE = "home_page=%s"

    /**
     * 上次操作时间
     */
    const val HOME_DEV_TIME = "home_page_time"

    /**
     * 首页时间控制
     */
    const val HOME_TIME = (24 * 3600 * 1000).toLong()

    // learning record
    const val LEARNING_PAGE_FIRST = "first_learning_page=%s"
    /**
     * Like LEARNING_PAGE_FIRST, this is a template: String.format(LEARNING_PAGE_COMPLETE, "42")
     * gives "complete_learning_page=42", so each filled-in value gets its own key.
     */
    const val LEARNING_PAGE_COMPLETE = "complete_learning_page=%s"

    // user info
    const val USER_INFO = "course_user_info"
    const val IDENTITY = "identity"
    const val USER_LAYER_DESC = "user_layer_desc"
    const val IDENTITY_IS_REPORT = "identity_is_report"

    // login take over
    const val LOGIN_DEV_TIME = "login_takeover_page_time"
    /**
     * This is also a %s template; filling it with "7" gives "login_takeover_page=7".
     */
    const val LOGIN_TAKEOVER_PAGE = "login_takeover_page=%s"
    /**
     * Two days in milliseconds: 24 * 3600 * 1000 * 2 = 172,800,000, computed in Int and only then
     * widened to Long. It fits under Int.MAX_VALUE, but a factor of 25 days (2,160,000,000) would
     * overflow before toLong runs.
     */
    const val LOGIN_TIME = (24 * 3600 * 1000 * 2).toLong()

    const val AICOURSE_BEFORE_DEV_MODE_BASE_URL = "aicourse_before_dev_mode_base_url"

    // choose region in personal center
    const val CHOOSE_REGION_PROVINCE_CODE_CACHE = "choose_region_province_code_cache"

    // choose grade  in personal center
    const val CHOOSE_GRADE_CODE_CACHE = "choose_grade_code_cache"
    const val CHOOSE_REGION_CACHE = "choose_region_cache"
    /**
     * The region name, the region code and the province code above are separate keys, so each
     * holds its own value.
     */
    const val CHOOSE_REGION_CODE_CACHE = "choose_region_code_cache"

    // region json from network and its md5
    const val NET_REGION_JSON = "net_region_json"
    /**
     * The MD5 is kept under its own key next to NET_REGION_JSON, so updating one entry does not
     * change the other.
     */
    const val NET_REGION_JSON_MD5 = "net_region_json_md5"

    const val PRIVACY_AGREED = "privacy_agreed"

    const val SETTING_PRIVACY_SWITCH = "setting_privacy_switch"

    // 赞赏自己的账号的数量次数
    const val APPRAISE_MASTER_NUM = "appraise_master_num"

    const val APPRAISE_LAST_TIME = "appraise_last_time"

    const val UPDATE_DIALOG_TIME = "update_dialog_time"
    const val APPRAISE_APP_VERSION = "appraise_app_version"

    const val COMMON_LOG_GKPROVINCE = "common_log_gkprovince"

    const val COMMON_LOG_GKYEAR = "common_log_gkyear"

    const val DNS_REPLACE_IP = "dns_replace_ip"

    const val APK_DOWNLOAD_ID = "apk_download_id"

    const val HOME_DIALOG_INFORM_SHOW = "home_dialog_inform_show"
    const val HOME_DIALOG_GUIDE_SHOW = "home_dialog_guide_show"

    // APP 的激活时间
    const val APP_ACTIVE_TIME = "app_active_time"

    const val LOCAL_OAID = "local_oaid"

    const val OLDER_THAN_14 = "older_than_14"
    const val TEENAGE_CONFIRM = "teenage_confirm"
    const val GUARDIAN_CONFIRM = "guradian_confirm"

    /**
     * 是否刷新cookie
     */
    const val IS_REFRESH_COOKIE = "is_refersh_cookie"

    /**
     * The string value does not echo the constant name, so search for "index_update" when tracing
     * where this key is used.
     */
    const val LAST_CHECK_KEY = "index_update"

    const val NEED_EXPAND_STUDY_APPBAR_LAYOUT = "need_expand_study_appbar_layout"

    /**
     * 二维码开关
     */
    const val IS_QRCODE_OPEN = "is_qrcode_open=%s"

}
