/*
 * Groups quarter, business type, grade and subject; only quarter can be reassigned.
 */
package com.youdao.selling.bean.detail

data class ClassGroup(
        var quarter: String?,
        val businessType: String?,
        val grade: String?,
        val subject: String?
)
