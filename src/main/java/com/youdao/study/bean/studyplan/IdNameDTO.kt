/*
 * Pairs an integer id with a nullable name, defaulting to zero and null.
 */
package com.youdao.study.bean.studyplan

data class IdNameDTO(
    val id: Int = 0,
    val name: String? = null
)
