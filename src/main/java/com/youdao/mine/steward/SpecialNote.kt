/*
 * Holds a nullable title and a nullable list of NoteItem entries.
 */
package com.youdao.mine.steward

data class SpecialNote(
    val title: String?,
    val items: List<NoteItem>?,
)
