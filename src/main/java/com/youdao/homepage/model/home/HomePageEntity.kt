/*
 * Top-level home page payload: banners, recommended products, pending study plan tasks, the AI
 * tool section and the study manager service period.
 */
package com.youdao.homepage.model.home

import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.homepage.model.StudyPlanTaskResponse

/**
 * The first three fields have no defaults, so callers must pass them, even if only as null.
 */
data class HomePageEntity(
    val banners: List<HomeBanner>?,
    val recommendProducts: HomeProduct?,
    val pendingTaskList: StudyPlanTaskResponse?,
    val homeAiToolResp: HomeAiLearningToolBean? = null,
    val studyManagerServicePeriod: StudyManagerServicePeriod? = null
)
