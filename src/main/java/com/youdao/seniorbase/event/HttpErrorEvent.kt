/*
 * Event that ExceptionHandle posts under key, carrying an ERROR type with a title and content, and
 * defaulting to LOGIN_FAIL.
 */
package com.youdao.seniorbase.event

import com.youdao.seniorbase.error.ERROR

class HttpErrorEvent @JvmOverloads constructor(
    var type: ERROR = ERROR.LOGIN_FAIL,
    var title: String = "",
    var content: String = ""
)  {
    companion object {
        const val key = "HttpErrorEvent"
    }
}
