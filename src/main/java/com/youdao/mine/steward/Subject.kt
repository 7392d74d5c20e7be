/*
 * Carries a subject name that may be null.
 */
package com.youdao.mine.steward

data class Subject(val subjectName: String?)
