/*
 * Hands the saved download entities to the manager's listener, if one is set.
 */
package com.youdao.download

import com.youdao.download.db.DownloadEntity

private fun databaseLoadedAction(
    manager: AliMediaDownloadManager,
    savedTasks: List<DownloadEntity>
) {
    manager.listener?.onDatabaseLoaded(savedTasks)
}
