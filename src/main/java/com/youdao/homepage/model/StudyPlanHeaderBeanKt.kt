@file:JvmName("StudyPlanHeaderBeanKt")

package com.youdao.homepage.model

/**
 * Whether to show study plan on home page
 */
fun StudyPlanTaskResponse?.shouldShowOnHome(isLoggedIn: Boolean): Boolean {
    // Only show when logged in, status is "pending" and plan list is not empty
    return isLoggedIn &&
            StudyPlanHeadState.from(this) == StudyPlanHeadState.PENDING &&
            !this?.taskList.isNullOrEmpty()
}
