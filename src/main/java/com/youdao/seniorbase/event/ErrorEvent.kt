/*
 * Failure event with a type of DATA_ERROR (the default) or HTTP_ERROR, a show-network-error flag
 * and an optional ERROR.
 */
package com.youdao.seniorbase.event

import com.youdao.seniorbase.error.ERROR

class ErrorEvent @JvmOverloads constructor(
    var type: Int = DATA_ERROR,
    var isShowErrorNet: Boolean = false,
    var error: ERROR? = ERROR.HTTP_ERROR
) {

    companion object {
        const val DATA_ERROR = 1
        const val HTTP_ERROR = 0
    }
}
