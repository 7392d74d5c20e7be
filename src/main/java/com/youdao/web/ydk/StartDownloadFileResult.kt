/*
 * Downloads a file into Downloads for the given activity and passes progress reports to the
 * loading dialog. The caller-owned IntRef keeps the last shown value across callbacks.
 */
package com.youdao.web.ydk

import androidx.appcompat.app.AppCompatActivity

import com.youdao.seniorbase.dialog.YDLoadingDialog

import kotlin.jvm.internal.Ref

internal fun YDKExtraApi.startDownloadFileResult(
    activity: AppCompatActivity,
    fileUrl: String,
    fileName: String,
    lastProgress: Ref.IntRef,
    loadingDialog: YDLoadingDialog
): YDKExtraApi.FileDownloadResult {
    // Refresh the loading dialog only when the progress value changes
    return downloadFileToDownloads(activity, fileUrl, fileName) { progress ->
        if (progress != lastProgress.element) {
            // The value is stored before the dialog update, so a run of reports such as 40, 40, 41
            // refreshes the dialog only twice.
            lastProgress.element = progress
            updateDownloadLoading(activity, loadingDialog, progress)
        }
    }
}
