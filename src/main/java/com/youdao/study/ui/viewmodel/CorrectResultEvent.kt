/*
 * A closed set of three result events, where only Sensitive carries a sensitiveInfo string.
 */
package com.youdao.study.ui.viewmodel

sealed class CorrectResultEvent {
    object Success : CorrectResultEvent()
    object Failed : CorrectResultEvent()
    data class Sensitive(val sensitiveInfo: String) : CorrectResultEvent()
}
