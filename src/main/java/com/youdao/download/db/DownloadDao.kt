/*
 * Declares the Room queries that store download tasks in the download_tasks table, keyed by
 * taskId. Status is written and compared as the ordinal of DownloadStatus, so reordering that enum
 * changes what stored rows mean. Lookups by id and the full listing skip rows whose productId is
 * -1, the entity's default. The incomplete-task query and the write queries do not filter on
 * productId.
 */
package com.youdao.download.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.youdao.download.model.DownloadStatus
import java.util.Date

/**
 * Room generates the implementation, and every function is suspend, so callers must invoke them
 * from a coroutine.
 */
@Dao
interface DownloadDao {

    // 查询视频任务
    @Query("SELECT * FROM download_tasks WHERE taskId = :taskId AND productId != -1")
    suspend fun getTaskById(taskId: String): DownloadEntity?

    // 查询视频任务
    @Query("SELECT * FROM download_tasks WHERE taskId = :taskId AND productId != -1 AND status = :status")
    suspend fun getCompleteTaskById(taskId: String, status: Int = DownloadStatus.COMPLETED.ordinal): DownloadEntity?

    // 插入视频任务
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: DownloadEntity)

    // 删除下载任务信息
    @Query("DELETE FROM download_tasks WHERE taskId = :taskId")
    suspend fun deleteTaskById(taskId: String)

    /**
     * Finds the stored row by taskId and overwrites every column from the given entity; unlike
     * insertTask, it does not create a row that is missing.
     */
    @Update
    suspend fun update(task: DownloadEntity)

    /**
     * Removes the row whose taskId matches; the entity's other fields are not compared.
     */
    @Delete
    suspend fun delete(task: DownloadEntity)

    // 查询所有任务
    @Query("SELECT * FROM download_tasks WHERE productId != -1")
    suspend fun getAllTasks(): List<DownloadEntity>

    // 查询未完成的任务
    @Query("SELECT * FROM download_tasks WHERE status != :status AND status != 1")
    suspend fun getIncompleteTasks(status: Int = DownloadStatus.COMPLETED.ordinal): List<DownloadEntity>

    // 更新任务下载进度
    @Query("UPDATE download_tasks SET percent = :percent, downloadedSize = :downloadedSize, totalSize = :totalSize, status = :status WHERE taskId = :taskId")
    suspend fun updateTaskProgress(
        taskId: String,
        percent: Int,
        downloadedSize: Long,
        totalSize: Long,
        status: Int = DownloadStatus.DOWNLOADING.ordinal
    )

    // 更新任务下载状态
    @Query("UPDATE download_tasks SET status = :status WHERE taskId = :taskId")
    suspend fun updateTaskStatus(
        taskId: String,
        status: Int
    )

    // 标记任务为完成状态
    @Query("UPDATE download_tasks SET status = :status, completeTime = :completeTime, localPath = :localPath WHERE taskId = :taskId")
    suspend fun markTaskCompleted(
        taskId: String,
        localPath: String,
        completeTime: Long = Date().time,
        status: Int = DownloadStatus.COMPLETED.ordinal
    )

    // 批量暂停所有未完成任务
    @Query("UPDATE download_tasks SET status = 5 WHERE status NOT IN (1)")
    suspend fun batchMarkIncompleteAsPaused()
}
