/*
 * Describes a service by name, intro and metrics list, all nullable.
 */
package com.youdao.mine.steward

data class ServiceInfo(
    val name: String?,
    val intro: String?,
    val metrics: List<Metric>?,
)
