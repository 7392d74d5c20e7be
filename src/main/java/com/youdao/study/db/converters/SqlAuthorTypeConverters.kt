/*
 * Converts an Author list to and from a JSON text column for Room, using the shared Gson helper.
 */
package com.youdao.study.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.study.bean.detail.Author

class SqlAuthorTypeConverters {
    @TypeConverter
    fun stringToArticles(json: String?): List<Author>? {
        // A null column skips parsing and yields null.
        return json?.let {
            val type = object : TypeToken<List<Author>>() {
            }.type
            GsonUtils.fromJson<List<Author>>(it, type)
        }
    }

    @TypeConverter
    fun articlesToString(data: List<Author>?): String {
        return GsonUtils.toJson(data)
    }
}
