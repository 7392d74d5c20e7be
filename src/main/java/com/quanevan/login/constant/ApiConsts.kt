/*
 * Relative API path strings, one for the verify-code request and one for login.
 */
package com.quanevan.login.constant

internal object ApiConsts {

    const val SMS_CODE = "api/cqx-main/app/no-auth/get-verify-code"

    const val LOGIN = "api/cqx-gateway/app/no-auth/login"
}
