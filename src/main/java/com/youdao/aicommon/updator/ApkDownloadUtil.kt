/*
 * Runs one app-update download at a time through the system DownloadManager and keeps its id in
 * preferences, so a later process still finds the task. startDownloadFile clears any earlier task
 * and enqueues a new one. checkDownloadStatus, installApk and checkStatus all read the stored id.
 * removeDownloadPackage both cancels the task and resets that id to 0, and it is the only method
 * that sets the id back to 0.
 */
package com.youdao.aicommon.updator

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.PreferenceConsts
import com.youdao.tools.PreferenceUtil

/**
 * 通过系统 DownloadManager 下载升级安装包；下载任务 id 存在 PreferenceConsts.APK_DOWNLOAD_ID 下，0 表示没有任务。
 */
class ApkDownloadUtil private constructor(context: Context) {
    /**
     * Holding the application context keeps the singleton from pinning an Activity; the fallback
     * covers a context whose applicationContext is null.
     */
    private val appContext: Context = context.applicationContext ?: context
    /**
     * Null when the service is missing or is not a DownloadManager; calls through it are then
     * skipped and status reads give -1.
     */
    private val mDownloadManager: DownloadManager? =
        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

    /**
     * 本次进程内是否已执行过 checkStatus
     */
    var ischecked = false

    companion object {
        @Volatile
        private var instance: ApkDownloadUtil? = null

        @JvmStatic
        fun getInstance(context: Context?): ApkDownloadUtil {
            // Double-checked locking on the volatile field builds one instance per process.
            // Context is needed only on the first call, where null throws
            // IllegalArgumentException; later contexts are ignored.
            return instance ?: synchronized(ApkDownloadUtil::class.java) {
                instance ?: ApkDownloadUtil(requireNotNull(context)).also { instance = it }
            }
        }
    }

    fun getmDownloadManager(): DownloadManager? = mDownloadManager

    fun getDownloadId(): Long = PreferenceUtil.getLong(PreferenceConsts.APK_DOWNLOAD_ID, 0L)

    /**
     * 开始下载，之前的任务与文件会先被移除；url 为空时不下载
     */
    fun startDownloadFile(url: String?) {
        if (url.isNullOrEmpty()) return
        val manager = mDownloadManager ?: return
        // Removing first means the stored id only ever tracks the newest task, and the old file is
        // deleted before the new request targets the same file name.
        removeDownloadPackage()
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, Constss.UPGRADE_APK_NAME)
        val downloadId = manager.enqueue(request)
        // Persisted at once so checkStatus and installApk in a later process still find this task.
        PreferenceUtil.putLong(PreferenceConsts.APK_DOWNLOAD_ID, downloadId)
    }

    /**
     * 当前任务的 DownloadManager 状态，没有任务或查不到时为 -1
     */
    fun checkDownloadStatus(): Int {
        val downloadId = getDownloadId()
        if (downloadId == 0L) return -1
        return try {
            // The cursor is closed by use. A null manager or cursor, or an id the system no longer
            // has a row for, gives -1, as does any exception from the query.
            mDownloadManager?.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                } else {
                    -1
                }
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 打开系统安装界面安装已下载的安装包
     */
    fun installApk(context: Context) {
        val uri = mDownloadManager?.getUriForDownloadedFile(getDownloadId()) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移除下载任务（DownloadManager 同时删除其文件），并清掉保存的任务 id
     */
    fun removeDownloadPackage() {
        val downloadId = getDownloadId()
        if (downloadId != 0L) {
            try {
                mDownloadManager?.remove(downloadId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The id is reset even if remove threw, so later calls treat it as no task.
            PreferenceUtil.putLong(PreferenceConsts.APK_DOWNLOAD_ID, 0L)
        }
    }

    /**
     * 检查之前的安装包：下载失败的，或者已下载但版本不比当前安装版本新的，都移除
     */
    fun checkStatus(context: Context) {
        // Set before the check runs, so it already reads true if the check throws.
        ischecked = true
        // Pending, running, paused or -1 fall through and leave the task and stored id untouched.
        when (checkDownloadStatus()) {
            DownloadManager.STATUS_FAILED -> removeDownloadPackage()
            DownloadManager.STATUS_SUCCESSFUL -> {
                // E.g. a downloaded versionCode 120 against an installed 120 is not newer, so the
                // file is removed; 121 would be kept for installing.
                if (!isDownloadedApkNewer(context)) {
                    removeDownloadPackage()
                }
            }
        }
    }

    private fun isDownloadedApkNewer(context: Context): Boolean {
        val localUri = mDownloadManager?.query(DownloadManager.Query().setFilterById(getDownloadId()))?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            } else {
                null
            }
        }
        // COLUMN_LOCAL_URI holds a file uri string whose path PackageManager can parse; a missing
        // row or value, or an archive it cannot read, counts as not newer, so checkStatus removes
        // it.
        val path = localUri?.let { Uri.parse(it).path } ?: return false
        val pm = context.packageManager
        val archiveInfo = pm.getPackageArchiveInfo(path, 0) ?: return false
        val installedInfo = try {
            pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // If this app's own package is not found, the archive is treated as newer and kept.
            return true
        }
        // From API 28 longVersionCode is compared, which also includes versionCodeMajor; older
        // systems only offer the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            archiveInfo.longVersionCode > installedInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            archiveInfo.versionCode > installedInfo.versionCode
        }
    }
}
