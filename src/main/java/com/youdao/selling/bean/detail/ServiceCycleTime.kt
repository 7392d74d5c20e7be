/*
 * Holds a service cycle's start and end date-times as strings, each nullable.
 */
package com.youdao.selling.bean.detail

data class ServiceCycleTime (var startDateTime : String? = null, var endDateTime : String? = null)
