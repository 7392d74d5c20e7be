/*
 * Describes one hardware item by name, sn, icon, bindStatus and lastReportTime, all non-null.
 */
package com.youdao.mine.model

data class Hardware(
    var name: String,
    var sn: String,
    var icon: String,
    var bindStatus: Int,
    var lastReportTime: Long
)
