/*
 * A null-safe emptiness check that Java can call statically.
 */
package com.youdao.tools

object StringUtils {

    /**
     * null 或长度为 0
     */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()
}
