/*
 * Holds the request paths of the study module's server API as string constants, one per endpoint,
 * plus one full page URL. Nearly all paths share the api/cqx-main/app prefix and fall into groups
 * by segment: course and collect for products and favourites, videoschedule for the study plan,
 * and essay for OCR and correction. The download-finish path alone uses the ai-rights prefix.
 * Paths carry no leading slash and no host, so whatever sends them must join them to a base
 * address.
 */
package com.youdao.study.network

import com.youdao.aicommon.consts.HttpConsts

/**
 * KNOWLEDGE_URL is the one non-const member. It is a val built when the object is first used, from
 * HttpConsts.BASE_AICOURSE_KNOWLEDGE_MAP_URL plus a #/module fragment whose %s takes the product
 * id; for example, String.format(KNOWLEDGE_URL, 42) ends in #/module?productId=42. Every other
 * member is a compile-time constant inlined at its use sites.
 */
object StudyApiConstants {
    /**
     * 获取产品详情
     */
    const val AFTER_SALE_DETAIL = "api/cqx-main/app/course/after-sale/detail"

    /**
     * 课程列表
     */
    const val AFTER_SALE = "api/cqx-main/app/course/list"

    /**
     * 获取收藏列表
     */
    const val COLLECT_LIST = "api/cqx-main/app/course/collect/products"

    /**
     * 获取收藏详情
     */
    const val COLLECT_DETAIL = "api/cqx-main/app/course/collect/product/detail"

    /**
     * 收藏和取消收藏
     */
    const val COLLECT_AND_CANCEL = "api/cqx-main/app/course/collect/video"

    /**
     * 下载地址
     */
    const val GET_DOWNLOAD = "api/cqx-main/app/course/content/download-info"

    /**
     * 该视频是否在有效期：
     */
    const val GET_IS_VALIDITY = "api/cqx-main/app/course/video/service-status"

    /**
     * 知识图谱
     */
    val KNOWLEDGE_URL = "${HttpConsts.BASE_AICOURSE_KNOWLEDGE_MAP_URL}#/module?productId=%s"

    /**
     * 下载完成通知服务端：
     */
    const val DOWNLOAD_FINISH = "ai-rights/api/app/v1/progress/video/download-finish"

    /**
     * 获取学习计划展示
     */
    const val GET_STUDY_PLAN = "api/cqx-main/app/videoschedule/calendar"

    /**
     * 获取步骤一
     */
    const val GET_STEP1_INFO = "api/cqx-main/app/videoschedule/step1-info"

    /**
     * 保存学习中心信息
     */
    const val POST_STEP1_SAVE = "api/cqx-main/app/videoschedule/step1-save"

    /**
     * 获取计划视频包选择
     */
    const val GET_PLAN_VIDEO_PACKAGE = "api/cqx-main/app/videoschedule/video-package"

    /**
     * 获取步骤二
     */
    const val GET_STEP2_INFO = "api/cqx-main/app/videoschedule/step2-info"

    /**
     * 获取 AI 建议
     */
    const val GET_AI_SUGGEST = "api/cqx-main/app/videoschedule/ai-suggest"

    /**
     * 获取 AI 总结
     */
    const val GET_AI_SUMMARY = "api/cqx-main/app/videoschedule/ai-summary"

    /**
     * 生成学习计划
     */
    const val POST_GENERATE_STUDY_PLAN = "api/cqx-main/app/videoschedule/generate"

    /**
     * 获取计划详情
     */
    const val GET_SCHEDULE_DETAIL = "api/cqx-main/app/videoschedule/detail"

    /**
     * 提交 OCR 图片并识别
     */
    const val POST_ESSAY_OCR_RECOGNIZE = "api/cqx-main/app/essay/ocr/recognize"

    /**
     * 查询 OCR 识别结果
     */
    const val GET_ESSAY_OCR_RECOGNIZE_RESULT = "api/cqx-main/app/essay/ocr/recognize/result"

    /**
     * 保存作文识别结果
     */
    const val POST_ESSAY_OCR_EDIT = "api/cqx-main/app/essay/ocr/edit"

    /**
     * 提交作文批改
     */
    const val POST_ESSAY_CORRECT = "api/cqx-main/app/essay/correct"

    /**
     * 查询作文批改结果
     */
    const val GET_ESSAY_CORRECT_RESULT = "api/cqx-main/app/essay/correct/result"

    /**
     * 作文详情
     */
    const val GET_ESSAY_DETAIL = "api/cqx-main/app/essay/detail"

    /**
     * 标记模块已读
     */
    const val POST_ESSAY_VIEW_MODULES_ID = "api/cqx-main/app/essay/view/modules-id"

    /**
     * 生成学习报告
     */
    const val POST_ESSAY_REPORT_GENERATE = "api/cqx-main/app/essay/report/generate"

    /**
     * 作文报告列表
     */
    const val GET_ESSAY_PAGE = "api/cqx-main/app/essay/page"
}
