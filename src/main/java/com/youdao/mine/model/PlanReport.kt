package com.youdao.mine.model

/**
 * PDF 报告数据模型
 */
data class PlanReport(
    val reportId: String? = null,
    val reportName: String? = null,
    val generatedAt: String? = null,
    val attackSubjects: List<String>? = null,
    val pdfUrl: String? = null,
    val pdfImages: List<PlanReportImage>? = null
)
