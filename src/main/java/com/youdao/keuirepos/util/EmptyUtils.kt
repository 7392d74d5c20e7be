package com.youdao.keuirepos.util

/**
 * Null and empty checks for strings, collections, maps and arrays.
 */
object EmptyUtils {

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean {
        return when (obj) {
            null -> true
            is CharSequence -> obj.isEmpty()
            is Collection<*> -> obj.isEmpty()
            is Map<*, *> -> obj.isEmpty()
            is Array<*> -> obj.isEmpty()
            else -> false
        }
    }
}
