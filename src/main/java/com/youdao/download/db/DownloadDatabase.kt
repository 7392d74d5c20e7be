/*
 * Builds one Room database for the download_tasks table and exposes its DAO; getInstance creates
 * it on first call and returns the same object afterwards.
 */
package com.youdao.download.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

// 数据库（管理所有实体表，每个表对应一个 DAO）
@Database(
    entities = [DownloadEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao

    companion object {
        // 单例实例（@Volatile 确保多线程可见性）
        @Volatile
        private var INSTANCE: DownloadDatabase? = null

        // 获取数据库实例（首次调用时创建）
        fun getInstance(context: Context): DownloadDatabase {
            // The lock-free read serves later calls; rechecking inside synchronized keeps two
            // racing first callers from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, // 使用 ApplicationContext 防止内存泄漏
                    DownloadDatabase::class.java,
                    "download_database" // 数据库名称
                ).build().also { INSTANCE = it }
            }
        }
    }
}
