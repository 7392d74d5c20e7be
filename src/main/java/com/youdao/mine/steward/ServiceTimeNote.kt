/*
 * Pairs a title and NoteItem list with an optional nested SpecialNote.
 */
package com.youdao.mine.steward

data class ServiceTimeNote(
    val title: String?,
    val items: List<NoteItem>?,
    val specialNote: SpecialNote?,
)
