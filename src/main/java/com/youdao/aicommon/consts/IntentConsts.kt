/*
 * Holds the keys and codes that screens pass through Intent extras and Bundles, so the sender and
 * the receiver share one spelling. Most entries are const val strings, which are inlined at
 * compile time. The small ints group course types, main tab positions and activity request codes.
 * The entries from WEB_URL on are var and are read from the object at runtime. Keys match exactly,
 * case included, so a value put under one key is never found under a near spelling.
 */
package com.youdao.aicommon.consts

object IntentConsts {
    // 首页 跳转启动 已考核详情页、课外拓展课程中心的key
    const val COURSE_ID = "course_id"

    // 首页App内推常量
    const val COURSE_HOME_POP_END = "course_home_pop_end"

    /**
     * Course type codes are plain ints, 0 and 1, and the main tab codes below reuse 0 to 2, so a
     * value alone does not tell which group it belongs to.
     */
    const val COURSE_TYPE_PACKAGE = 0
    const val COURSE_TYPE_LIST = 1
    const val INTRO = "intro"
    const val EXIT = "exit"
    const val MAIN_TAB_HOME = 0
    const val MAIN_TAB_MY_COURSE = 1
    const val MAIN_TAB_MINE = 2

    //学习框架key，选中的tab页
    const val STUDY_FRAME_TAB = "study_frame_tab"

    //题目选择相关
    const val AI_CAMERA_PHOTO_PATHS = "ai_camera_photo_paths" //拍摄题目图，题目拍摄后返回多张图片路径
    const val AI_CROP_PHOTO_PATH = "ai_crop_photo_path" //题目裁切页路径

    const val AI_CAMERA_COVER_PATH = "ai_camera_cover_path" //拍摄题目图，题目拼接后返回封面地址

    const val AI_CAMERA_SCORE = "ai_camera_score" //拍摄题目图，进入页面需要填充到页面的分数子串，已iou的方式拼接好

    const val AI_CAMERA_REQUEST_ID = "ai_camera_request_id" //输入框场景 都必须要的参数，用来标识做题内容的浮层拉取，发送错题收藏的时候带上这个request_id

    const val AI_CROP_SCENE_STEP = "ai_crop_scene_step" // 截题场景说明 int型，0-初中；1-高中；2-输入框场景；3-中考场景(初中/高中)

    const val AI_ESSAY_EXPLAIN_PREFER_SUMMARY = "ai_essay_explain_prefer_summary" //进入AI讲文 Fragment的时候 优先进入总结

    const val AI_ESSAY_EXPLAIN_FROM_REPORT = "ai_essay_explain_from_report" //是否从报告页跳转过去

    const val AI_ESSAY_EXPLAIN_HISTORY_STATUS_THREE = "ai_essay_explain_history_status_three" //历史作文总结页 作文评估状态是否是 3 点评结束

    const val AI_CROP_RESULT_PATH = "ai_crop_result_path" //截题截图路径


    //需要隐藏底部导航栏
    const val NEED_HIDE_BOTTOM_BAR = "needHideBottomBar"

    //需要辅助键盘
    const val NEED_ASSIST_KEYBOARD = "needAssistKeyboard"

    /** 是否有课 */
    const val VALID_PRODUCT_ID = "validProductId"

    /** 提交价格 单位：分*/
    const val SUBMIT_PRICE_OF_FEN = "submitPriceOfFen"

    /** 有效产品名 */
    const val VALID_PRODUCT_NAME = "validProductName"

    // sku_id
    const val SKU_ID = "SKU_ID"

    // 包班来源
    const val ORDER_SOURCE = "order_source"

    // 课程状态：0 未开课  1 进行中  2 已结课
    const val COURSE_FINISH_STATUS = "course_finish_status"

    /**
     * Key spelling is mixed: camelCase here, snake_case elsewhere, and SKU_ID's value is upper
     * case, so always reference the constant rather than retyping the string.
     */
    const val ORDER_NO = "orderNo"

    // 包班课内是否已经包含学习经理的商品
    const val ORDER_HAS_STUDY_MANAGER_GOODS = "order_has_study_manager_goods"

    const val PROJECT_OUTLINE = "projectOutline"

    /**
     * The request codes 10018, 10020 and 10021 are distinct, so a result handler can branch on
     * which request returned; a new code must not collide with another code used by the same
     * screen.
     */
    const val REQUEST_CODE_UPLOAD_NO_ENHANCE = 10018

    // 截题 选取图 轻压缩
    const val REQUEST_CODE_UPLOAD_NO_ENHANCE_LITE_COMPRESS = 10020

    // AI补课补充弹窗（不含截题按钮） 轻压缩
    const val REQUEST_CODE_UPLOAD_ENHANCE_LITE_COMPRESS = 10021

    // 老课前补充按钮key
    const val CARD_PACKAGE_ID = "cardPackageId"
    const val CARD_PACKAGE_CONTENT_ID = "cardPackageContentId"
    const val KNOWLEDGE_VIDEO = "knowledgeVideo"

    // 状态栏白底黑字
    const val STATUS_BAR_TYPE = "status_bar_type"

    // 学习计划
    const val STUDY_PLAN_QUARTER_ID = "study_plan_quarter_id"
    const val STUDY_PLAN_CLASS_ID = "study_plan_class_id"
    const val STUDY_PLAN_SUBJECT_NAME = "study_plan_subject_name"
    const val STUDY_PLAN_STATUS = "study_plan_status"
    const val VIDEO_ID = "video_id"
    const val SOURCE = "source"

    /**
     * true 登录页拉起批量验证页
     */
    const val FROM_LOGIN = "fromLogin"

    const val STUDY_PLAN_NEED_REFRESH_HOME = "study_plan_need_refresh_home"

    /**
     * 隐私窗口点击同意了，不再弹出
     */
    const val PRIVACY_DIALOG_SUCC_CLICKED = "privacy_dialog_succ_clicked"

    // 跳转网页换成私有的key
    var WEB_URL = "web_url"

    //h5添加英语素养素材
    var WEB_ADD_KEY_FROM = "web_add_key_from"
    /**
     * These keys are declared var, unlike the keys above, so any code can reassign them, and every
     * later reader and writer then gets the new key. They are also not compile-time constants, so
     * they cannot appear where one is required, such as annotation arguments.
     */
    var TAB_NUM = "tab_num"
    var WEB_TITLE = "web_title"
    var WEB_SHARE_INFO = "web_share_info"

    // 已考核详情页 历史学习视频h5
    var URL = "url"
    var HAS_BAR = "hasBar"
    var VERTICAL_SCREEN = "verticalScreen"
    var HIDE_STATUS_BAR = "hideStatusBar"
    var NEED_FINISH_REFRESH = "needFinishRefresh"//是否需要finish刷新的
    var WEB_IS_SHOW_SHARE = "web_is_show_share"
    var WEB_IS_SHOW_TOOLBAR = "web_is_show_toolbar"
    var WEB_IS_CAN_BACK = "web_is_can_back" //是否显示某些页面


    var FROM_SPLASH = "from_splash"
    var NICK_NAME = "nick_name"
    var USER_ID = "user_id"
    var AUTHOR_ID = "author_id"
    var USER_REGION_ID = "user_region_id"
    var USER_GRADE_ID = "user_grade_id"


    /**
     * This key differs from VALID_PRODUCT_ID ("validProductId"), so an extra written under one is
     * not read back through the other.
     */
    var PRODUCT_ID = "product_id"

    //详情页 av
    var IS_VIDEO_OFFLINE = "is_video_offline"
    var VIDEO_OFFLINE_TITLE = "video_offline_title"

    //优惠券列表
    var COUPON_LIST_BEAN = "coupon_list_bean"

    var FROM_PAGE = "from_page"

    //直播间二维码需要拿这个groupid
    var GROUP_ID = "group_id"

    //App内推 跟盘名字
    var PAGE_NAME = "page_name"

    //跟盘名字
    var LIVE_NAME = "live_name"

    //恭喜你的信息流id，优惠券领取里用
    var INFORMATION_ID = "information_id"
}
