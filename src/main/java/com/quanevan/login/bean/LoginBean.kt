/*
 * Data class holding a nullable token string.
 */
package com.quanevan.login.bean

data class LoginBean(
    val token: String?
)
