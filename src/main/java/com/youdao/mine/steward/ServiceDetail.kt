/*
 * Groups a service title, content image and time note, each nullable.
 */
package com.youdao.mine.steward

data class ServiceDetail(
    val title: String?,
    val serviceContentImage: StewardImage?,
    val serviceTimeNote: ServiceTimeNote?,
)
