/*
 * Data event holding an integer type and an optional Long id.
 */
package com.youdao.homepage.event

data class InformationEvent(
    var type: Int = 0,
    var id: Long? = null,
)
