package com.youdao.homepage.model

/**
 * Study plan header information
 */
data class StudyPlanHeaderBean(
    val state: StudyPlanHeadState = StudyPlanHeadState.NO_COURSE,
    val termLabel: String = "",
    val greeting: String = "",
    val desc: String = "",
    val primaryActionText: String = "",
    val plans: List<StudyPlanItemBean> = emptyList()
)

/**
 * Whether to show study plan on home page
 */
fun StudyPlanTaskResponse?.shouldShowOnHome(isLoggedIn: Boolean): Boolean {
    // Only show when logged in, status is "pending" and plan list is not empty
    return isLoggedIn &&
            StudyPlanHeadState.from(this) == StudyPlanHeadState.PENDING &&
            !this?.taskList.isNullOrEmpty()
}
