package com.quanevan.bean

// 课程分组：分组模型、分组标题及其课程
data class CourseNetBean(
    val groupModel: String? = null,
    val groupTitle: String? = null,
    val items: MutableList<CourseItemBean>? = null
)
