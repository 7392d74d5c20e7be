/*
 * Each call looks up the preferences through BaseApplication.mApplication, so none may run before
 * the application's onCreate. put chooses the typed setter from the value's runtime type and
 * writes with apply. The getters pass their defaults straight to the platform.
 */
package com.youdao.seniorbase.utils

import android.content.Context
import android.content.SharedPreferences
import com.youdao.seniorbase.base.BaseApplication

/**
 * 键值存储，保存在 BaseApplication.mApplication 的 SharedPreferences 文件 "mmkv" 中
 */
object MMKVUtils {

    private const val FILE_NAME = "mmkv"

    private val prefs: SharedPreferences
        get() = BaseApplication.mApplication.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * 按值的类型保存；null 删除该键。Double 以字符串保存
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // Doubles and any other type are stored as strings, so they are read back with getString.
        // Reading a key through a getter of a different type throws ClassCastException.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putString(key, value.toString())
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes the file in the background, returning no result.
        editor.apply()
    }

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

    /**
     * Declared nullable, yet the platform returns a primitive, so the result is never null.
     */
    fun getInt(key: String, defValue: Int = 0): Int? = prefs.getInt(key, defValue)

    fun getLong(key: String, defValue: Long = 0L): Long? = prefs.getLong(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false): Boolean? = prefs.getBoolean(key, defValue)

    fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun containsKey(key: String): Boolean? = prefs.contains(key)
}
