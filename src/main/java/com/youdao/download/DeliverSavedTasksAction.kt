/*
 * Passes the given saved entities straight to the supplied callback.
 */
package com.youdao.download

import com.youdao.download.db.DownloadEntity

private fun deliverSavedTasksAction(
    callback: (List<DownloadEntity>) -> Unit,
    tasks: List<DownloadEntity>
) {
    callback(tasks)
}
