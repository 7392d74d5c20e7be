/*
 * Holds nullable text and tone strings; NoteItem keeps these in its segments list.
 */
package com.youdao.mine.steward

data class NoteSegment(
    val text: String?,
    val tone: String?
)
