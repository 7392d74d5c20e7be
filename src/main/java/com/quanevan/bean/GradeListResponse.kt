/*
 * Wraps a nullable list of grades, absent by default.
 */
package com.quanevan.bean

data class GradeListResponse(
    val gradeList: List<Grade>? = null
)
