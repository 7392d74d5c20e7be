/*
 * Forwards download task reads and writes to DownloadDao as suspend functions, and most of them
 * move their DAO call onto Dispatchers.IO through withContext, so the calling coroutine suspends
 * instead of blocking. The class keeps no state and adds no logic, so each result is whatever the
 * DAO returns.
 */
package com.youdao.download.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 持久层仓库：封装 DownloadDao 的 IO 协程调用
 *
 * 职责：
 *   - 任务元数据的 CRUD 操作
 *   - 批量状态变更（未完成任务标记为 PAUSED）
 */
class DownloadRepository(
    private val downloadDao: DownloadDao
) {

    suspend fun saveTask(task: DownloadEntity) {
        withContext(Dispatchers.IO) {
            downloadDao.insertTask(task)
        }
    }

    /**
     * When totalSize is omitted, 0 is passed to the DAO as is; percent and downloadedSize are also
     * forwarded without range checks.
     */
    suspend fun updateTaskProgress(taskId: String, percent: Int, downloadedSize: Long, totalSize: Long = 0L) {
        withContext(Dispatchers.IO) {
            downloadDao.updateTaskProgress(taskId, percent, downloadedSize, totalSize)
        }
    }

    suspend fun markTaskCompleted(taskId: String, localPath: String) {
        withContext(Dispatchers.IO) {
            downloadDao.markTaskCompleted(taskId, localPath)
        }
    }

    suspend fun updateTaskStatus(taskId: String, status: Int) {
        withContext(Dispatchers.IO) {
            downloadDao.updateTaskStatus(taskId, status)
        }
    }

    suspend fun deleteTask(taskId: String) {
        withContext(Dispatchers.IO) {
            downloadDao.deleteTaskById(taskId)
        }
    }

    /**
     * withContext returns its block's value, so the DAO's list reaches the caller once it resumes.
     */
    suspend fun getAllTasks(): List<DownloadEntity> {
        return withContext(Dispatchers.IO) {
            downloadDao.getAllTasks()
        }
    }

    suspend fun getIncompleteTasks(): List<DownloadEntity> {
        return withContext(Dispatchers.IO) {
            downloadDao.getIncompleteTasks()
        }
    }

    /**
     * Runs the DAO call in the caller's coroutine context without switching to IO.
     */
    suspend fun getTaskById(taskId: String): DownloadEntity? {
        return downloadDao.getTaskById(taskId)
    }

    suspend fun getCompleteTaskById(taskId: String): DownloadEntity? {
        return withContext(Dispatchers.IO) {
            downloadDao.getCompleteTaskById(taskId)
        }
    }

    suspend fun batchMarkIncompleteAsPaused() {
        withContext(Dispatchers.IO) {
            downloadDao.batchMarkIncompleteAsPaused()
        }
    }
}
