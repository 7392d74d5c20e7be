/*
 * Groups nullable service info, detail and team, plus an acquisitionUrl that defaults to null.
 */
package com.youdao.mine.steward

data class Introduction(
    val serviceInfo: ServiceInfo?,
    val serviceDetail: ServiceDetail?,
    val team: Team?,
    val acquisitionUrl: String? = null,
)
