/*
 * Immutable record of four nullable strings; data class equality compares every field.
 */
package com.youdao.mine.steward

data class Member(
    val managerUserId: String?,
    val name: String?,
    val avatar: String?,
    val profile: String?
)
