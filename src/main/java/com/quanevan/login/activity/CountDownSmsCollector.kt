/*
 * Turns each countdown value into the activity's code text, showing "Ns" above 1 and the
 * request-code message at 1 or less.
 */
package com.quanevan.login.activity

import com.youdao.login.R
import kotlinx.coroutines.flow.FlowCollector

private class CountDownSmsCollector(private val activity: LoginActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.mCodeText = if (value <= 1) activity.resources.getString(R.string.login_request_code_msg) else "${value}s"
    }
}
