/*
 * Event class carrying a login state, LOGIN by default or LOGOUT.
 */
package com.quanevan.event

class LoginStateEvent(var state: Int = LOGIN) {

    companion object {
        const val key = "LoginStateEvent"
        const val LOGIN = 1
        const val LOGOUT = 2
    }
}
