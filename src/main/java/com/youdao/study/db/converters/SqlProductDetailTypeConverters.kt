/*
 * Room converter pair that maps a list of SqlProductDetail to a JSON text column and back through
 * Gson.
 */
package com.youdao.study.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.study.db.bean.SqlProductDetail

class SqlProductDetailTypeConverters {
    @TypeConverter
    fun stringToArticles(json: String): List<SqlProductDetail> {
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose.
        val type = object : TypeToken<List<SqlProductDetail>>() {
        }.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun articlesToString(data: List<SqlProductDetail>): String {
        return GsonUtils.toJson(data)
    }
}
