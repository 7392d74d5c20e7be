/*
 * Wraps a nullable list of NoteSegment entries, each holding text and tone.
 */
package com.youdao.mine.steward

data class NoteItem(
    val segments: List<NoteSegment>?
)
