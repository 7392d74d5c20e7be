package com.quanevan.bean

/**
 * 老师的信息
 * */
data class TeacherBean(
    val userId: String?,
    val name: String?,
    val avatar: String?
)
