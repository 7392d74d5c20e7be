/*
 * Describes one essay section: its text, audio link and duration, a list of text ranges, and
 * per-word entries with overall begin and end times. Every field defaults to null.
 */
package com.youdao.study.bean.essay

data class EssaySectionBean(
    var id: Int? = null,
    var name: String? = null,
    var fontTag: String? = null,
    var labelTag: Int? = null,
    var text: String? = null,
    var audioUrl: String? = null,
    var audioDuration: Int? = null,
    var redAddr: List<EssayTextRangeBean>? = null,
    var words: List<EssaySectionWordBean>? = null,
    var wordsBeginTime: Int? = null,
    var wordsEndTime: Int? = null,
)
