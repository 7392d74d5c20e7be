/*
 * Exception carrying a string code, a message and an integer dataType. It is built from an ERROR
 * entry, from a raw code and message, or from an IBaseResponse, and the given throwable becomes
 * the cause.
 */
package com.youdao.seniorbase.error

import com.common.network.bean.IBaseResponse

open class ResponseThrowable : Exception {
    var code: String = ""
    var dataType = 0
    var errMsg: String = ""
    /**
     * Set only by the ERROR constructor and stays null for the other two.
     */
    var error: ERROR? = null

    constructor(error: ERROR, e: Throwable? = null, dataType: Int = 0) : super(e) {
        this.code = error.key
        this.errMsg = error.value
        this.dataType = dataType
        this.error = error
    }


    /**
     * Leaves error null, so code is the only way to tell these failures apart.
     */
    constructor(code: String, msg: String, e: Throwable? = null, dataType: Int = 0) : super(e) {
        this.code = code
        this.errMsg = msg
        this.dataType = dataType
    }

    /**
     * Copies code() and msg() from the response; error stays null here as well.
     */
    constructor(base: IBaseResponse<*>, e: Throwable? = null, dataType: Int = 0) : super(e) {
        this.code = base.code()
        this.errMsg = base.msg()
        this.dataType = dataType

    }
}
