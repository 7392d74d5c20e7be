/*
 * Holds one essay-correction record: topic and essay images with their OCR line results, AI stream
 * output, score and level, the marked images, and correction and report status. Every property is
 * nullable and defaults to null.
 */
package com.youdao.study.bean.essay

/**
 * Status fields are bare Int codes, and correction and report times stay unparsed strings.
 */
data class EssayCorrectDetailBean(
    var requestId: String? = null,       //请求流水号
    var studentNo: String? = null,
    var subject: EssaySubjectBean? = null,
    var maxScore: Int? = null,            //作文满分
    var topicImage: EssayImageInfoBean? = null,
    var topicOcrResult: List<EssayOcrLineBean>? = null,   //题目的ocr识别结果
    var topic: String? = null,          //作文题目
    var contentImageList: List<EssayImageInfoBean>? = null,
    var contentOcrResult: List<EssayOcrLineBean>? = null,  //作文原文ocr识别结果
    var title: String? = null,
    var content: String? = null,
    var ocrStatus: Int? = null,
    var aiStreamResult: List<EssayAiStreamResultBean>? = null,
    var score: Int? = null,
    var level: Int? = null,
    var correctStatus: Int? = null,
    var correctTime: String? = null,
    var markedImageList: List<EssayImageInfoBean>? = null,
    var pdfUrl: String? = null,               //PDF格式报告地址
    var feedbackFlag: Boolean? = null,
    var reportStatus: Int? = null,       //报告生成状态
    var reportTime: String? = null
)
