/*
 * Wraps MMKVUtils reads and writes for strings, ints, longs and booleans. Every method is
 * synchronized on this object, so calls from different threads run one at a time. Each getter
 * falls back to the given default when MMKVUtils returns null.
 */
package com.youdao.tools

import com.youdao.seniorbase.utils.MMKVUtils

/**
 * @Description: mmkv工具类
 */
object PreferenceUtil {

    @Synchronized
    fun getString(key: String, defValue: String? = ""): String {
        // Falls back twice, so the result is never null: with a null stored value and defValue =
        // null, it returns "".
        return MMKVUtils.getString(key, defValue) ?: defValue ?: ""
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        MMKVUtils.put(key, value)
    }

    @JvmStatic
    @Synchronized
    fun getInt(key: String, defValue: Int): Int {
        return MMKVUtils.getInt(key, defValue) ?: defValue
    }

    @JvmStatic
    @Synchronized
    fun putInt(key: String, value: Int) {
        MMKVUtils.put(key, value)
    }

    @JvmStatic
    @Synchronized
    fun getLong(key: String, defValue: Long): Long {
        return MMKVUtils.getLong(key, defValue) ?: defValue
    }

    @JvmStatic
    @Synchronized
    fun putLong(key: String, value: Long) {
        MMKVUtils.put(key, value)
    }

    /**
     * Delegates to putLong on the calling thread. The nested synchronized call does not deadlock
     * because JVM monitors are reentrant.
     */
    @Synchronized
    fun putLongAsyn(key: String, value: Long) {
        putLong(key, value)
    }

    @Synchronized
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return MMKVUtils.getBoolean(key, defValue) ?: defValue
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        MMKVUtils.put(key, value)
    }

    @Synchronized
    fun remove(key: String) {
        MMKVUtils.removeKey(key)
    }

    /**
     * As an operator, it allows `key in PreferenceUtil`. A null result from containsKey counts as
     * absent.
     */
    @Synchronized
    operator fun contains(key: String): Boolean {
        return MMKVUtils.containsKey(key) ?: false
    }

}
