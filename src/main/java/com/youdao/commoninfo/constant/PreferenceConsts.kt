/*
 * Gathers the string keys under which settings are saved and read, so callers name each setting
 * through one constant. The file holds no values, only key names, grouped roughly into debug mode,
 * course and training selection, video playback, privacy consent and update checks.
 */
package com.youdao.commoninfo.constant

/**
 * Each constant's value is the stored key itself. Editing a string leaves data saved under the old
 * text unreachable, and two constants sharing one string would read and overwrite the same entry.
 */
object PreferenceConsts {
    //debug模式已打开
    const val IS_DEV_MODE_OPEN = "is_dev_mode_open"

    //debug模式打开时的baseurl
    const val TEACHER_DEV_MODE_BASE_URL = "teacher_dev_mode_base_url"

    //debug模式打开时是否使用dev环境
    const val TEACHER_DEV_MODE_QUIZ_H5_URL = "teacher_dev_mode_quiz_h5_url"

    //debug模式打开前的baseurl
    const val TEACHER_BEFORE_DEV_MODE_BASE_URL = "teacher_before_dev_mode_base_url"

    /**
     * Unlike most keys here, this key's stored text is the upper-case constant name itself, and
     * the next key follows the same pattern.
     */
    const val COLLECT_TIPS_SHOWED = "COLLECT_TIPS_SHOWED"
    const val EXERCISE_TIPS_SHOWED = "EXERCISE_TIPS_SHOWED"
    /**
     * From here on, most keys are annotated in Chinese. Several of them note that a user id goes
     * into the key, so those keys are not read on their own.
     */
    const val TEACHER_USER_INFO = "teacher_user_info"

    //dev模式debugmode展示productID
    const val DEV_IS_SHOW_PRODUCT_ID = "dev_is_show_product_id"

    //是否要重新刷新cookie
    const val IS_REFRESH_COOKIE = "is_refersh_cookie"

    //登录教师端的clientServerPhone
    const val CLIENT_SERVER_PHONE = "client_server_phone"

    //登录教师端的后台clientServer
    const val CLIENT_SERVER_BACK_GROUND = "client_server_back_ground"

    //时光手账是否勾选权限查看
    const val BROWSE_ONLY = "browse_only"

    //之前缓存的选择的班级id
    const val SELECT_CHANNEL_ID = "select_channel_id"

    //之前选择的年级id
    const val SELECT_GRADE_ID = "select_grade_id"

    //之前选择的层次id
    const val SELECT_LEVEL_ID = "select_level_id"

    //之前选择的要求id
    const val SELECT_REQUIRE_ID = "select_require_id"

    //视频进度条是否拖拽
    const val VIDEO_ISDRAG = "video_isdrag"

    //视频拖拽结束
    const val VIDEO_ISDRAG_END = "video_isdrag_end"

    //视频到达百分之三十
    const val VIDEO_THIRDPERCENT = "video_thirdPercent"

    //视频当前进行百分比
    const val VIDEO_CURRENT_TIME = "video_current_time"

    //视频体验模式
    const val VIDEO_ACTION_TYPE = "video_action_type"

    //视频推出前停留的画面   直播（true学生端画面 false教师端画面）   回放（true加密路径画面 false非加密路径画面）
    const val VIDEO_CANVAS = "SENIOR_VIDEO_FULL_SCREEN_TIPS_SHOWN"

    //班级设置隐私信息开关状态
    const val SETTING_PRIVACY_SWITCH = "setting_privacy_switch"

    //用户协议  0未同意    1同意
    const val PRIVACY_AGREED = "privacy_agreed"

    //是否14岁以下
    const val OLDER_THAN_14 = "older_than_14"

    //配置数据
    const val CONFIG_DATA = "config_data"

    //配置数据的md5值
    const val CONFIG_DATA_MD5 = "config_data_md5"

    // 播放器调节纵横比类型
    const val PLAYER_RATIO_TYPE = "player_ratio_type"

    //这里key放USERID
    //上传用户头像时间 key+上传时间
    const val USER_UPLOAD_AVATAR_TIME = "user_upload_avatar_time"

    //这里key放USERID
    //选课webview展开和收起得switch之前状态
    const val CHOOSE_GRADE_CACHE = "choose_grade_cache"

    //这里key放USERID
    //下载时信息界面选择纵横比得类型
    const val DOWNLOAD_SELECT_RATIO_TYPE = "DOWNLOAD_SELECT_RATIO_TYPE"

    //这里key放USERID
    //下载时列表选择纵横比得类型
    const val DOWNLOAD_LIST_SELECT_RATIO_TYPE = "DOWNLOAD_LIST_SELECT_RATIO_TYPE"

    //这里key放USERID
    //保存假imei号
    const val DUMMY_IMEI = "DUMMY_IMEI"

    //掌声延偶用时
    const val LAG_TIME = "lag_time"

    //之前缓存下载的课程层次的ID
    const val TRAINING_SELECT_LEVEL_ID = "training_select_level_id"

    //之前缓存的下载课程要求的ID
    const val TRAINING_SELECT_REQUIRE_ID = "training_select_require_id"

    //之前缓存下载课程年级id
    const val TRAINING_SELECT_GRADE_ID = "training_select_grade_id"

    //apk安装包下载downloadId
    const val APK_DOWNLOAD_ID = "apk_download_id"

    //监护人确认书确认情况 已确认为1
    const val GUARDIAN_CONFIRM = "guradian_confirm"

    //青少年模式确认情况 已确认为1
    const val TEENAGE_CONFIRM = "teenage_confirm"

    //包渠道第一次安装值
    const val FIRST_INSALL_VENDOR = "first_install_vendor"

    /**
     * This key has no note beside it. Its stored text matches its constant name in lower case.
     */
    const val POSITION_REM_PREFIX = "position_rem_prefix"

    ///上次强制更新弹窗的值
    const val UPDATE_DIALOG_TIME = "update_dialog_time"

    ///记录上一次更新参数的实值
    const val COMMON_LOG_VIP = "common_log_vip"

    ///记录上一次更新参数的实值
    const val COMMON_LOG_VIPEXP = "common_log_vipexp"

    ///记录上一次更新参数的实值
    const val COMMON_LOG_GKPROVINCE = "common_log_gkprovince"

    ///记录上一次更新参数的实值
    const val COMMON_LOG_GKYEAR = "common_log_gkyear"

    /**
     * The stored text here, index_update, does not match the constant name, so a search of saved
     * preferences by the constant's name will not find it. VIDEO_CANVAS above likewise stores text
     * unrelated to its name.
     */
    const val LAST_CHECK_KEY = "index_update"
}
