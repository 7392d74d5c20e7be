/*
 * Holds a start and finish value as Longs, with no ordering enforced between them.
 */
package com.youdao.selling.bean.detail

data class VideoTimeWindow(
    var start: Long,
    var finish: Long
)
