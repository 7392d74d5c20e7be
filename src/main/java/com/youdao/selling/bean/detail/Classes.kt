/*
 * Links a class id to its group and teachers; teachers default to an empty mutable list.
 */
package com.youdao.selling.bean.detail

import com.quanevan.bean.TeacherBean

data class Classes(
        var classId: String?,
        var classGroup: ClassGroup?,
        var teachers: MutableList<TeacherBean>? = mutableListOf()
)
