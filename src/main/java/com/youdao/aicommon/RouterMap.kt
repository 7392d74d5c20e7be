/*
 * Gathers route path strings for activities and fragments across several modules, so callers use a
 * name instead of a literal. Every path starts with a slash and a first segment naming its group,
 * such as study, web, login or order. Each value is a const val, so it is inlined into callers at
 * compile time, and changing one means rebuilding the modules that use it.
 */
package com.youdao.aicommon

/**
 * Holds no mutable state; it only groups constants under one name.
 */
object RouterMap {
    /** 底部导航-study  组件内*/
    const val NAVIGATION_TO_STUDY_FRG = "/study/fragment/StudyFragment"
    const val NAVIGATION_TO_STUDY_FRAME_FRG = "/study/fragment/StudyFrameFragment"

    /**
     * Camera and essay pages sit under /study/activity; the path string is the only link between a
     * constant and its page, so the compiler does not catch a typo here.
     */
    const val NAVIGATION_TO_CAMERA_OCR = "/study/activity/CameraOcrActivity"
    const val NAVIGATION_TO_CAMERA_CROP = "/study/activity/CameraCropActivity"
    const val NAVIGATION_TO_CAMERA_QUESTION = "/study/activity/CameraQuestionActivity"
    const val NAVIGATION_TO_ESSAY_CORRECT_LOADING = "/study/activity/EssayCorrectLoadingActivity"
    const val NAVIGATION_TO_CAMERA_SORT = "/study/activity/CameraSortActivity"
    const val NAVIGATION_TO_ESSAY_HISTORY = "/study/activity/EssayHistoryActivity"
    const val NAVIGATION_TO_ESSAY_EXPLAIN = "/study/activity/EssayExplainActivity"
    const val NAVIGATION_TO_CREATE_PLAN = "/study/activity/CreatePlanActivity"

    /**
     * 课程页
     */
    const val NAVIGATION_TO_COURSE_FRG = "/homepage/fragment/CourseFragment"

    /**
     * 我的页
     */
    const val NAVIGATION_TO_MY_FRG = "/mine/fragment/MineFragment"

    /**
     * 管家-我听助教录音
     */
    const val StewardRecordActivity = "/steward/record"

    /**
     * 管家-介绍
     */
    const val StewardIntroductionActivity = "/steward/introduction"

    /*****
     * splash模块
     ***/
    const val MainActivity = "/splash/activity/MainActivity"

    /**
     * 登录
     */
    const val LoginOnePassActivity = "/login/ui/activity/LoginOnePassActivity"
    /**
     * The QR scan page sits one level deeper than the other login paths, under a qrcode segment.
     */
    const val LoginQRCodeCaptureActivity =
        "/login/ui/activity/qrcode/LoginQRCodeCaptureActivity" // 登录二维码扫描页

    /**
     * Neighbouring constants can belong to different groups, such as homepage here and login for
     * BindPhoneActivity, so go by the first path segment rather than by position.
     */
    const val CommonProductListActivity = "/homepage/activity/CommonProductListActivity"
    const val BindPhoneActivity = "/login/ui/activity/BindPhoneActivity"
    const val ChooseGradeActivity = "/homepage/activity/ChooseGradeActivity"
    const val ProductListActivity = "/homepage/activity/ProductListActivity"
    const val AuthorDetailNewActivity = "/homepage/activity/AuthorDetailNewActivity"

    /********* 视频 组件内************/
    /**
     * 直播或者回放的播放器
     */
    const val PlayerActivity = "/video/activity/PlayActivity"

    /**
     * 知识详情
     */
    const val KnowledgeVideoPlayerActivity = "/video/activity/KnowledgeVideoPlayerActivity"

    /**
     * 录播视频播放页
     */
    const val ExtendVideoPlayerActivity = "/study/activity/VideoPlayActivity"

    /***
     * 学习
     * 组件内页面
     */
    const val CollectActivity = "/study/activity/CollectActivity"
    const val LiveBufferActivity = "/study/activity/LiveBufferActivity"
    const val CollectDetailActivity = "/study/activity/CollectDetailActivity"
    const val DownloadActivity = "/study/activity/DownloadActivity"
    const val OfflinePlayerActivity = "/study/activity/OfflinePlayerActivity"
    const val PracticeTalkActivity = "/study/activity/PracticeTalkActivity"
    /**
     * Study paths mix the /study/activity and /study/ui/activity prefixes, so copy the exact
     * prefix when adding a page.
     */
    const val CalendarDetailActivity = "/study/ui/activity/CalendarDetailActivity"
    const val PdfActivity = "/study/ui/activity/PdfActivity"
    /**
     * The constant name and the path tail differ (LongImg vs LongImage), so search by the path
     * string when tracing this page.
     */
    const val LongImgActivity = "/study/ui/activity/LongImageActivity"
    /**
     * The AfterProductActivity constant likewise points at a path ending in ProductActivity.
     */
    const val AfterProductActivity = "/study/activity/ProductActivity"
    const val StudyPlanActivity = "/study/ui/activity/StudyPlanActivity"

    /****
     * 浏览器页
     */
    const val WebViewActivity = "/web/WebviewActivity"
    const val WebViewFragment = "/web/WebViewFragment"
    const val LandscapeWebViewActivity = "/web/LandscapeWebViewActivity"
    const val WebViewFullScreenActivity = "/web/WebViewFullScreenActivity"
    const val WebViewInformationActivity = "/web/WebViewInformationActivity"
    const val WebViewDialogActivity = "/web/WebViewDialogActivity" // 对话框样式的WebView
    /**
     * The path tail drops the word View that the constant name carries.
     */
    const val VolunteerWebViewWithoutToolBarActivity =
        "/web/VolunteerWebWithoutToolBarActivity" // 不带ToolBar的志愿助手网页

    /****
     * 订单
     */
    const val CourseDetailSellingActivity = "/selling/ui/activity/CourseDetailSellingActivity"
    /**
     * Order confirmation lives in the selling group, while the order list and detail pages further
     * down use the order group.
     */
    const val OrderSureActivity = "/selling/ui/activity/OrderSureActivity" // 订单确认页

    /***
     * ST组件-图像增强
     */
    const val ImageEnhanceCameraActivity = "/web/activity/ImageEnhanceCameraActivity" // 图像增强相机页面
    /**
     * This plain photo page shares the /web/activity prefix with the ST camera page above it.
     */
    const val NormalTakePhotoActivity =
        "/web/activity/NormalTakePhotoActivity" // 添加了限制框的走普通拍照而不是ST的相机页面

    /****
     * 账号信息
     */
    const val AccountActivity = "/mine/activity/AccountActivity"

    /****
     * 开发者模式
     */
    const val DevModeActivity = "/dev/DevModeActivity"

    /****
     * ClassIn
     */
    const val ClassInDialogActivity = "/classin/activity/ClassInActivity"

    /**
     * Address pages share the order group, and the class list alone uses the classroom group.
     */
    const val OrderActivity = "/order/activity/OrderActivity" // 我的订单页

    const val OrderDetailActivity = "/order/activity/OrderDetailActivity" // 订单详情页

    const val AddressActivity = "/order/activity/AddressActivity" // 新增编辑地址页

    const val AddressManagerActivity = "/order/activity/AddressManagerActivity" // 地址管理页

    const val MyClassListActivity = "/classroom/activity/MyClassListActivity" // 我的所有班级
}
