/*
 * Pairs a nullable value string with a nullable label string, compared by value.
 */
package com.youdao.mine.steward

data class Metric(
    val value: String?,
    val label: String?
)
