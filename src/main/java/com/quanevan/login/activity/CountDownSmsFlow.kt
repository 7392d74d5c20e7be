/*
 * Emits 60 down to 1 and waits one second after each, about sixty seconds in all.
 */
package com.quanevan.login.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Int>.countDownSms() {
    val max = 60
    for (index in max downTo 1) {
        emit(index)
        delay(1000L)
    }
}
