/*
 * Holds a nullable stage, start and end strings, and three day counts.
 */
package com.youdao.mine.steward

data class ServiceProgress(
    val stage: Int?,
    val serviceStart: String?,
    val serviceEnd: String?,
    val periodDays: Int?,
    val servedDays: Int?,
    val remainDays: Int?,
)
