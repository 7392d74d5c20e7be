/*
 * Runs Aliyun VOD video downloads with a cap on how many run at once, and keeps every task in
 * memory as running (paired with its downloader), waiting in a FIFO queue, or paused.
 * addDownloadTask saves the task to the database and either starts it when a slot is free or
 * queues it. startTask then gives a running task its vid and play auth and prepares the downloader
 * on a thread pool. The prepared listener picks a track and starts the download. Errors go through
 * completeTask, which frees the slot and lets dispatchNextTask start the next waiting task.
 * Database work runs one coroutine at a time on an IO dispatcher, and listener callbacks run on
 * Main.
 */
package com.youdao.download

import android.content.Context
import android.util.Log
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.VidAuth
import com.youdao.download.db.DownloadDatabase
import com.youdao.download.db.DownloadEntity
import com.youdao.download.db.DownloadRepository
import com.youdao.download.listener.DownloadListener
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import com.youdao.download.updateTaskStatusAndNotify as notifyTaskStatus
import com.youdao.download.prepareAndExecuteTask as requestPlayAuthAndStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Constructor is private, so instances come only from getInstance, which passes the application
 * context.
 */
class AliMediaDownloadManager private constructor(
    private val context: Context,
    private val maxConcurrentTasks: Int
) {
    /**
     * Fixed pool of maxConcurrentTasks threads on an unbounded queue; startTask is the only user,
     * running updateSource and prepare off the caller's thread.
     */
    private lateinit var executor: ThreadPoolExecutor

    // 待下载任务队列
    private val waitingQueue = ConcurrentLinkedQueue<DownloadTask>()

    // 已暂停任务集合
    private val pausedTasks = ConcurrentHashMap<String, DownloadTask>()

    // 当前下载任务
    private val currentTasks = ConcurrentHashMap<String, Pair<DownloadTask, AliMediaDownloader>>()

    private lateinit var database: DownloadDatabase

    /**
     * Internal so the nested listener classes can write progress and status through their manager
     * reference.
     */
    internal lateinit var repository: DownloadRepository

    /**
     * limitedParallelism(1) lets at most one database coroutine run at a time, so writes launched
     * on coroutineScope never run in parallel; launches that pass Dispatchers.Main override it.
     */
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings; release cancels it,
     * which stops every coroutine launched on coroutineScope.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Catches exceptions left unhandled by coroutines on this scope and only logs them.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "Database operation failed", exception)
        //异常处理，不会崩溃
    }
    internal val coroutineScope = CoroutineScope(scopeJob + dbDispatcher + coroutineExceptionHandler)

    // 状态操作互斥锁
    private val taskStateMutex = Mutex()

    /**
     * Read at the moment each Main callback runs, so a listener set or cleared later affects
     * callbacks that have not run yet.
     */
    internal var listener: DownloadListener? = null

    /**
     * Builds the executor, database and repository and launches the saved-task load; the load
     * finishes asynchronously after the constructor returns.
     */
    init {
        initData()
    }

    /**
     * With an unbounded LinkedBlockingQueue the pool never fills, so DiscardPolicy only drops work
     * submitted after shutdown. The repository must exist before loadSavedTasks launches its
     * coroutine.
     */
    private fun initData() {
        // 初始化线程池
        executor = ThreadPoolExecutor(
            maxConcurrentTasks, maxConcurrentTasks,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            InitDataThreadFactory(),
            ThreadPoolExecutor.DiscardPolicy()
        )
        //数据库获取实例
        database = DownloadDatabase.getInstance(context)
        //数据库仓库实例
        repository = DownloadRepository(database.downloadDao())
        // 初始化阶段获取现有任务
        loadSavedTasks()
    }

    /**
     * Names threads download-thread-0, download-thread-1 and so on; the counter belongs to this
     * factory, so numbering starts at 0 for each manager.
     */
    private inner class InitDataThreadFactory : ThreadFactory {
        private val counter = AtomicInteger(0)
        override fun newThread(r: Runnable) = Thread(r, "download-thread-${counter.getAndIncrement()}")
    }

    /**
     * The batch update is awaited before getAllTasks, so the read sees its result. Only PAUSED and
     * FAILED rows go back into pausedTasks, but every row, including completed ones, goes to
     * onDatabaseLoaded.
     */
    private fun loadSavedTasks() {
        Log.i(TAG, "Initializing saved tasks")
        coroutineScope.launch {
            //先将所有未完成任务状态更新至PAUSED
            repository.batchMarkIncompleteAsPaused()

            val allTasks = repository.getAllTasks()

            //再将已暂停或失败的任务添加到PAUSED队列
            for (task in allTasks) {
                if (task.status == DownloadStatus.PAUSED.ordinal ||
                    task.status == DownloadStatus.FAILED.ordinal
                ) {
                    // Restored tasks carry no stored play auth, so they need a new one through
                    // startTask or updateTaskPlayAuth before they can download again.
                    pausedTasks[task.taskId] = DownloadTask(
                        task.productId,
                        task.videoId,
                        task.courseVideoId,
                        -1L,
                        -1L,
                        -1L,
                        savePath = task.localPath,
                        format = task.format,
                        taskId = task.taskId,
                        percent = task.percent,
                        downloadedSize = task.downloadedSize,
                        totalSize = task.totalSize,
                        status = task.status,
                        playAuth = "",//playAuth这里不能赋值，默认为空字符串
                        vodDefinition = task.vodDefinition,
                    )
                }
            }
            //回调所有数据库数据
            withContext(Dispatchers.Main) {
                // Runs after the loop, so pausedTasks is already filled when the listener sees the
                // loaded rows.
                listener?.onDatabaseLoaded(allTasks)
            }
        }
    }

    fun setDownloadListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun removeAllListener() {
        this.listener = null
    }


    // ==================== 公开方法 ====================
    fun addDownloadTask(task: DownloadTask) {
        // The duplicate check covers only the in-memory collections. A completed task has left all
        // three collections, so the same taskId can be added again.
        if (isTaskExists(task.taskId)) {
            Log.w(TAG, "Task ${task.taskId} already exists")
            return
        }

        // 保存任务到数据库
        saveTaskToDatabase(task)

        // 检查是否可以直接启动下载
        synchronized(currentTasks) {
            // The size check and the insert done in prepareAndExecuteTask share one monitor with
            // dispatchNextTask and resumeTask, so two callers cannot both take the last slot. With
            // a cap of 3 and two tasks running, the first of two adds runs and the second is
            // queued.
            if (currentTasks.size < maxConcurrentTasks) {
                prepareAndExecuteTask(task)
            } else {
                // 加入等待队列
                waitingQueue.offer(task)
                updateTaskStatusAndNotify(task, DownloadStatus.WAITING)
                Log.d(TAG, "Task ${task.taskId} added to waiting queue")
            }
        }
    }

    /**
     * Scans the waiting queue linearly; the two maps are key lookups.
     */
    private fun isTaskExists(taskId: String): Boolean {
        return currentTasks.containsKey(taskId) ||
                waitingQueue.any { it.taskId == taskId } ||
                pausedTasks.containsKey(taskId)
    }

    /**
     * Copies the task's fields when the coroutine runs on the database dispatcher, after this
     * method has returned.
     */
    private fun saveTaskToDatabase(task: DownloadTask) {
        coroutineScope.launch {
            repository.saveTask(
                DownloadEntity(
                    taskId = task.taskId,
                    productId = task.productId,
                    videoId = task.videoId,
                    courseVideoId = task.courseVideoId,
                    localPath = task.savePath,
                    percent = task.percent,
                    status = task.status,
                    format = task.format,
                    vodDefinition = task.vodDefinition,
                    downloadedSize = task.downloadedSize,
                    totalSize = task.totalSize
                )
            )
        }
    }

    /**
     * If statusLock is not acquired within 100 ms, the method returns without putting the task
     * into any collection. Callers hold the currentTasks monitor, so that wait also delays other
     * slot checks.
     */
    private fun prepareAndExecuteTask(task: DownloadTask) {
        if (!task.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "Task ${task.taskId} is busy, cannot prepare")
            return
        }

        try {
            val downloader = createDownloader(task)
            // The task counts against the cap as soon as it is put here, before it has a vid, an
            // auth or a prepared source.
            currentTasks[task.taskId] = Pair(task, downloader)
            updateTaskStatusAndNotify(task, DownloadStatus.PRE)
            Log.d(TAG, "Preparing download task ${task.taskId}")
            // This calls the package-level function imported under the alias
            // requestPlayAuthAndStart, not this member, and runs it on the database dispatcher.
            coroutineScope.launch {
                requestPlayAuthAndStart(task)
            }
        } catch (e: Exception) {
            // Reports initialisation failures with error code -100 and the exception message, or a
            // fixed text when the message is null.
            completeTask(
                task.taskId,
                DownloadStatus.FAILED,
                -100,
                "下载任务初始化失败: ${e.message ?: "未知错误"}"
            )
        } finally {
            // Unlocked in finally, so the lock is released on both the success and the failure
            // path.
            task.statusLock.unlock()
        }
    }

    /**
     * Each task gets a new downloader. Its prepared and error listeners hold both the task and
     * this manager, so their callbacks route back into the manager's state.
     */
    private fun createDownloader(task: DownloadTask): AliMediaDownloader {
        return AliDownloaderFactory.create(context.applicationContext).apply {
            setSaveDir(task.savePath)
            Log.i(TAG, "Save path for ${task.taskId}: ${task.savePath}")
            setOnPreparedListener(CreateDownloaderPreparedListener(task, this@AliMediaDownloadManager, this))
            setOnProgressListener(DownloaderProgressListener(task, this@AliMediaDownloadManager, this))
            setOnErrorListener(CreateDownloaderErrorListener(task, this@AliMediaDownloadManager))
            setOnCompletionListener(CreateDownloaderCompletionListener(task))
        }
    }

    private class CreateDownloaderPreparedListener(
        private val task: DownloadTask,
        private val manager: AliMediaDownloadManager,
        private val downloader: AliMediaDownloader
    ) : AliMediaDownloader.OnPreparedListener {
        override fun onPrepared(mediaInfo: MediaInfo) {
            // Acts only while task.status holds PRE's ordinal. Because status is set
            // asynchronously, a prepare that fires twice or after a pause only logs.
            if (task.status != DownloadStatus.PRE.ordinal) {
                Log.w(TAG, "Already started task ${task.taskId}")
                return
            }
            // 选择与任务清晰度一致的轨道
            val trackInfo = mediaInfo.trackInfos?.firstOrNull { it.vodDefinition == task.vodDefinition }
                ?: mediaInfo.trackInfos?.firstOrNull()
            // With no track info, no track is selected and start is still called.
            if (trackInfo != null) {
                downloader.selectItem(trackInfo.index)
            }
            Log.d(TAG, "Task ${task.taskId} start - Title: ${mediaInfo.title}")
            downloader.start()
            manager.updateTaskStatusAndNotify(task, DownloadStatus.DOWNLOADING)
        }
    }

    private class CreateDownloaderProgressListener(
        private val task: DownloadTask,
        private val manager: AliMediaDownloadManager
    ) : AliMediaDownloader.OnProgressListener {
        override fun onDownloadingProgress(percent: Int) {
            if (task.status != DownloadStatus.DOWNLOADING.ordinal) return
            task.percent = percent

            // 异步更新数据库
            manager.coroutineScope.launch {
                manager.repository.updateTaskProgress(
                    task.taskId,
                    percent,
                    task.downloadedSize,
                    task.totalSize
                )
            }

            // 异步通知进度更新
            manager.coroutineScope.launch(Dispatchers.Main) {
                manager.listener?.onDownloadProgress(task)
            }
        }

        override fun onProcessingProgress(percent: Int) {
        }
    }

    private class CreateDownloaderErrorListener(
        private val task: DownloadTask,
        private val manager: AliMediaDownloadManager
    ) : AliMediaDownloader.OnErrorListener {
        override fun onError(errorInfo: ErrorInfo) {
            Log.e(TAG, "Task ${task.taskId} error: ${errorInfo.code} - ${errorInfo.msg}")
            // Hands the SDK's numeric code and message to completeTask, which frees the slot and
            // reports the failure.
            manager.completeTask(task.taskId, DownloadStatus.FAILED, errorInfo.code.value, errorInfo.msg)
        }
    }

    private class CreateDownloaderCompletionListener(
        private val task: DownloadTask
    ) : AliMediaDownloader.OnCompletionListener {
        override fun onCompletion() {
            Log.d(TAG, "Task ${task.taskId} completed")
        }
    }

    /**
     * Does nothing unless taskId is in currentTasks, so a second call for the same task is a
     * no-op. FAILED tasks are parked in pausedTasks so resume can retry them; COMPLETED tasks
     * leave memory entirely.
     */
    internal fun completeTask(
        taskId: String,
        status: DownloadStatus,
        errorCode: Int? = null,
        errorMsg: String? = null
    ) {
        currentTasks.remove(taskId)?.let { (task, downloader) ->
            // 清理资源
            downloader.stop()
            downloader.release()

            // 保存失败任务
            if (status == DownloadStatus.FAILED) {
                pausedTasks[taskId] = task
            }

            // Stored without the status callbacks: the listener hears of the end below, with its error code.
            task.status = status.ordinal
            coroutineScope.launch { repository.updateTaskStatus(task.taskId, status.ordinal) }
            coroutineScope.launch(Dispatchers.Main) {
                when (status) {
                    DownloadStatus.COMPLETED -> listener?.onDownloadFinish(task)
                    // A missing code becomes -1 and a missing message becomes "Unknown error".
                    DownloadStatus.FAILED -> listener?.onDownloadFailed(
                        task,
                        errorCode ?: -1,
                        errorMsg ?: "Unknown error"
                    )
                    else -> {}
                }
            }
            // Called after the removal above, so the freed slot is visible to the size check.
            dispatchNextTask()
        }
    }

    /**
     * Starts at most one waiting task per call. With a cap of 3 and two running, one task is
     * polled from the head of the queue.
     */
    private fun dispatchNextTask() {
        synchronized(currentTasks) {
            if (currentTasks.size < maxConcurrentTasks && waitingQueue.isNotEmpty()) {
                waitingQueue.poll()?.let { nextTask ->
                    prepareAndExecuteTask(nextTask)
                }
            }
        }
    }

    // ==================== 核心功能 ====================
    fun pauseTask(taskId: String) {
        // The caller returns at once. The mutex serialises pause and resume, so their status
        // checks and collection moves do not interleave.
        coroutineScope.launch {
            taskStateMutex.withLock {
                val task = findTaskById(taskId) ?: return@launch
                // Any entry in currentTasks counts as DOWNLOADING, so a task still in PRE can also
                // be paused.
                val currentStatus = getTaskRealStatus(taskId)

                // tryLock blocks the single database thread for up to 100 ms while it waits.
                if (!task.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "Task $taskId is busy, skip pause")
                    return@launch
                }

                try {
                    if (currentStatus != DownloadStatus.DOWNLOADING && currentStatus != DownloadStatus.WAITING) {
                        Log.w(TAG, "Task $taskId is in $currentStatus state, cannot pause")
                        return@launch
                    }

                    when (currentStatus) {
                        DownloadStatus.DOWNLOADING -> handleDownloadingPause(taskId)
                        DownloadStatus.WAITING -> handleWaitingPause(taskId, task)
                        else -> {}
                    }
                } finally {
                    task.statusLock.unlock()
                }
            }
        }
    }

    /**
     * The downloader is released, so a later resume builds a new one through
     * prepareAndExecuteTask.
     */
    private fun handleDownloadingPause(taskId: String) {
        currentTasks.remove(taskId)?.let { (task, downloader) ->
            downloader.stop()
            downloader.release()
            pausedTasks[taskId] = task
            updateTaskStatusAndNotify(task, DownloadStatus.PAUSED)
            dispatchNextTask()
        }
    }

    /**
     * Removes only the first queue entry with this id. No slot is freed, so nothing is dispatched.
     */
    private fun handleWaitingPause(taskId: String, task: DownloadTask) {
        val iterator = waitingQueue.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().taskId == taskId) {
                iterator.remove()
                break
            }
        }
        pausedTasks[taskId] = task
        updateTaskStatusAndNotify(task, DownloadStatus.PAUSED)
    }

    /**
     * Ignored unless the task is already in currentTasks. The lock covers only the field writes
     * and the submit; updateSource and prepare run later on a pool thread.
     */
    fun startTask(taskId: String, videoId: String, playAuth: String) {
        val (task, downloader) = currentTasks[taskId] ?: return

        if (!task.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "Task $taskId is busy, skip start")
            return
        }

        try {
            task.videoId = videoId
            task.playAuth = playAuth

            executor.execute {
                try {
                    val auth = VidAuth()
                    auth.vid = task.videoId
                    auth.playAuth = task.playAuth
                    downloader.updateSource(auth)
                    downloader.prepare(auth)
                } catch (e: Exception) {
                    Log.e(TAG, "Error starting task ${task.taskId}", e)
                    // A failed prepare ends the task as FAILED with code -1, which frees its slot.
                    completeTask(task.taskId, DownloadStatus.FAILED, -1, e.message ?: "Start failed")
                }
            }
        } finally {
            task.statusLock.unlock()
        }
    }

    /**
     * Snapshots keys and queue first. Each pauseTask launches its own coroutine, and the mutex
     * runs them one after another.
     */
    fun pauseAllTasks() {
        currentTasks.keys.toList().forEach { pauseTask(it) }
        waitingQueue.toList().forEach { pauseTask(it.taskId) }
    }

    fun resumeTask(downloadTask: DownloadTask) {
        coroutineScope.launch {
            taskStateMutex.withLock {
                // A task failed through completeTask sits in pausedTasks and so reads as PAUSED.
                // FAILED comes only from the database for a task held in no collection.
                val currentStatus = getTaskRealStatus(downloadTask.taskId)

                if (!downloadTask.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "Task ${downloadTask.taskId} is busy, skip resume")
                    return@launch
                }

                try {
                    if (currentStatus != DownloadStatus.PAUSED && currentStatus != DownloadStatus.FAILED) {
                        Log.w(TAG, "Task ${downloadTask.taskId} is in $currentStatus state, cannot resume")
                        return@launch
                    }

                    if (currentStatus == DownloadStatus.PAUSED) {
                        // For PAUSED, the task must still be in pausedTasks; if another call
                        // already took it, this resume stops here.
                        pausedTasks.remove(downloadTask.taskId) ?: return@launch
                    }

                    // Uses the same slot rule as addDownloadTask: start now, or queue with
                    // WAITING.
                    synchronized(currentTasks) {
                        if (currentTasks.size < maxConcurrentTasks) {
                            prepareAndExecuteTask(downloadTask)
                        } else {
                            waitingQueue.offer(downloadTask)
                            updateTaskStatusAndNotify(downloadTask, DownloadStatus.WAITING)
                        }
                    }
                } finally {
                    downloadTask.statusLock.unlock()
                }
            }
        }
    }

    fun resumeAllTasks() {
        // Copies the values first. Each resumeTask removes from pausedTasks later, inside its own
        // coroutine.
        ArrayList(pausedTasks.values).forEach { resumeTask(it) }
    }

    /**
     * InterruptedException can come from the timed tryLock, which runs on the caller's thread.
     */
    @Throws(InterruptedException::class)
    fun cancelTask(taskId: String) {
        // Removes the task from every collection and deletes its database row. No listener
        // callback is made for a cancel.
        val task = findTaskById(taskId) ?: return

        if (!task.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "Task $taskId is busy, skip cancel")
            return
        }

        try {
            currentTasks.remove(taskId)?.let { (_, downloader) ->
                downloader.stop()
                // deleteFile runs only for a task that is currently running; paused or waiting
                // tasks have no downloader here.
                downloader.deleteFile()
                downloader.release()
                // A slot was freed, so the next waiting task may start.
                dispatchNextTask()
            }

            pausedTasks.remove(taskId)
            val iterator = waitingQueue.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().taskId == taskId) {
                    iterator.remove()
                    break
                }
            }

            coroutineScope.launch {
                repository.deleteTask(taskId)
            }
        } finally {
            task.statusLock.unlock()
        }
    }

    // ==================== 工具方法 ====================

    fun getAllTaskStatus(): Map<String, DownloadStatus> {
        // Later puts overwrite earlier ones, so an id found in both currentTasks and pausedTasks
        // reports PAUSED. Every running entry, PRE included, reports DOWNLOADING.
        return mutableMapOf<String, DownloadStatus>().apply {
            currentTasks.keys.forEach { put(it, DownloadStatus.DOWNLOADING) }
            waitingQueue.forEach { put(it.taskId, DownloadStatus.WAITING) }
            pausedTasks.keys.forEach { put(it, DownloadStatus.PAUSED) }
        }
    }

    fun getPausedTasks(): List<DownloadTask> = ArrayList(pausedTasks.values)

    /**
     * Reads on the database dispatcher and calls back on Main.
     */
    fun getAllSavedTasks(callback: ((List<DownloadEntity>) -> Unit)) {
        coroutineScope.launch {
            val list = repository.getAllTasks()
            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

    suspend fun getTask(taskId: String): DownloadEntity? {
        return repository.getTaskById(taskId)
    }

    suspend fun getTaskComplete(taskId: String): DownloadEntity? {
        return repository.getCompleteTaskById(taskId)
    }

    /**
     * Deletes only the database row; in-memory entries remain, unlike cancelTask.
     */
    suspend fun deleteTask(taskId: String) {
        repository.deleteTask(taskId)
    }

    @Throws(InterruptedException::class)
    fun updateTaskPlayAuth(taskId: String, newPlayAuth: String) {
        val task = findTaskById(taskId) ?: return

        if (!task.statusLock.tryLock(100, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "Task $taskId is busy, skip update playAuth")
            return
        }

        try {
            // Changes the object found by findTaskById. The map entries below are then replaced
            // with copies, so the collections no longer hold that object.
            task.playAuth = newPlayAuth

            // 更新所有状态集合中的引用
            currentTasks[taskId]?.let { (runningTask, downloader) ->
                currentTasks[taskId] = runningTask.copy(playAuth = newPlayAuth) to downloader
            }

            pausedTasks[taskId]?.let {
                pausedTasks[taskId] = it.copy(playAuth = newPlayAuth)
            }

            // A waiting task is taken out and appended as a copy, which moves it to the tail:
            // queue [A, B, C] with A updated becomes [B, C, A'].
            var removedFromWaiting = false
            val iterator = waitingQueue.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().taskId == taskId) {
                    iterator.remove()
                    removedFromWaiting = true
                    break
                }
            }
            if (removedFromWaiting) {
                waitingQueue.offer(task.copy(playAuth = newPlayAuth))
            }
        } finally {
            task.statusLock.unlock()
        }
    }

    /**
     * Cancelling scopeJob first stops pending database writes and Main callbacks. Downloaders are
     * then stopped and released, and all collections are cleared.
     */
    fun release() {
        scopeJob.cancel()
        currentTasks.values.forEach { (_, downloader) ->
            downloader.stop()
            downloader.release()
        }
        currentTasks.clear()
        waitingQueue.clear()
        pausedTasks.clear()
        // 关闭线程池并等待退出
        executor.shutdown()
        try {
            // Waits up to 5 seconds for pool threads, then interrupts them; an interrupt during
            // the wait also forces shutdownNow.
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor.shutdownNow()
        }
        // Clears the singleton so the next getInstance builds a new manager with new collections
        // and pool.
        instance = null
    }

    // ==================== 私有工具 ====================
    private fun findTaskById(taskId: String): DownloadTask? {
        return currentTasks[taskId]?.first
            ?: waitingQueue.find { it.taskId == taskId }
            ?: pausedTasks[taskId]
    }

    /**
     * In-memory collections take precedence over the database. Otherwise the stored status is used
     * as an index into DownloadStatus.values(), and a missing row gives INITIALIZED.
     */
    private suspend fun getTaskRealStatus(taskId: String): DownloadStatus {
        return when {
            currentTasks[taskId] != null -> DownloadStatus.DOWNLOADING
            waitingQueue.any { it.taskId == taskId } -> DownloadStatus.WAITING
            pausedTasks[taskId] != null -> DownloadStatus.PAUSED
            else -> repository.getTaskById(taskId)?.let { DownloadStatus.values()[it.status] }
                ?: DownloadStatus.INITIALIZED
        }
    }

    /**
     * Status is set inside a coroutine, not at the call site. Until that coroutine runs,
     * task.status still holds the old ordinal. The listener is called on Main after the database
     * write.
     */
    internal fun updateTaskStatusAndNotify(task: DownloadTask, newStatus: DownloadStatus) {
        // Runs on the database dispatcher.
        coroutineScope.launch {
            notifyTaskStatus(task, newStatus)
        }
    }

    companion object {
        private const val TAG = "AliMediaDownloadManager"
        @Volatile
        private var instance: AliMediaDownloadManager? = null

        fun getInstance(context: Context, maxConcurrentTasks: Int = 3): AliMediaDownloadManager {
            return instance ?: synchronized(this) {
                instance ?: AliMediaDownloadManager(
                    context.applicationContext,
                    maxConcurrentTasks
                ).also { instance = it }
            }
        }
    }
}
