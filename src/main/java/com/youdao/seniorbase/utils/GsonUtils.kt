package com.youdao.seniorbase.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * 共用一个 Gson 的 json 工具
 */
object GsonUtils {

    private val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    fun toJson(any: Any?): String = gson.toJson(any)

    /**
     * json 为 null 时返回 null
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /**
     * 用 TypeToken 的 type 解析泛型类型；json 为 null 时返回 null
     */
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
