/*
 * Each getter supplies one String argument of the Agent that Env builds.
 */
package com.youdao.commoninfo.interfaces

/**
 * Env.init 所需的应用信息。
 */
interface InitConfig {
    fun getProductName(): String

    fun getPdt(): String

    fun getMkt(): String

    fun getVendor(): String

    fun getClient(): String
}
