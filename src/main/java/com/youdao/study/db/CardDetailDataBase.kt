/*
 * Defines the local Room database that holds card detail rows, and hands out one lazily built
 * instance through a nested holder object.
 */
package com.youdao.study.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.youdao.tools.Utils
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.db.converters.SqlAuthorTypeConverters
import com.youdao.study.db.converters.SqlProductDetailTypeConverters
import com.youdao.study.db.dao.SqlCardDetailDao

/**
 * Version 1 has no exported schema, so changing the entity needs a version bump and a migration,
 * or opening the database fails.
 */
@Database(
    entities = [SqlProductDetail::class],
    version = 1,
    exportSchema = false
)
/**
 * Room cannot store the entity's list field directly, so these converters turn it into a column
 * value.
 */
@TypeConverters(SqlAuthorTypeConverters::class, SqlProductDetailTypeConverters::class)
abstract class CardDetailDataBase : RoomDatabase() {
    abstract fun cardDetailLocalData(): SqlCardDetailDao

    companion object {
        fun getInstance(): CardDetailDataBase {
            return SingletonHolder.INSTANCE
        }
    }

    private object SingletonHolder {
        val INSTANCE: CardDetailDataBase = Room.databaseBuilder(
            Utils.getApp(), CardDetailDataBase::class.java,
            "pilotage_card_detail_db"
        ).build()
    }
}
