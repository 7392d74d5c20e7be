/*
 * One word of a section's text, with its global index span and begin and end times, all nullable.
 */
package com.youdao.study.bean.essay

data class EssaySectionWordBean(
    var text: String? = null,
    var globalBeginIndex: Int? = null,
    var globalEndIndex: Int? = null,
    var beginTime: Int? = null,
    var endTime: Int? = null,
)
