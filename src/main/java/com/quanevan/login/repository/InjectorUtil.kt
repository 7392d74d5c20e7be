/*
 * Builds the login repository on top of the shared network singleton.
 */
package com.quanevan.login.repository

object InjectorUtil {

    fun getLoginRepository() : LoginRepository {
        return LoginRepository.getInstance(LoginNetwork.getInstance())
    }
}
