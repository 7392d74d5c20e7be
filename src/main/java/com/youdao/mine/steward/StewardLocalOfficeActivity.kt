/*
 * Shows a Word or PPT file from the "url" extra inside the app. A coroutine fetches the file
 * through OfficePreviewCache while a loading dialog shows progress, then hands the file's path to
 * LocalOfficeViewer, which renders into a white FrameLayout. When the viewer reports slides, a
 * StewardPptPager is attached over that same FrameLayout. Cancelling the dialog cancels the
 * download and closes the screen, and a failed load shows a toast and finishes. onDestroy cancels
 * the job, dismisses the dialog and closes the pager before it disposes the viewer.
 */
package com.youdao.mine.steward

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.youdao.mine.databinding.ActivityStewardPreviewBinding
import com.youdao.seniorbase.dialog.YDLoadingDialog
import com.youdao.seniorbase.utils.StatusBarUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class StewardLocalOfficeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStewardPreviewBinding
    private var progressDialog: YDLoadingDialog? = null
    private var download: Job? = null
    private var viewer: LocalOfficeViewer? = null
    private var pptPager: StewardPptPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStewardPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setBgColor(this, android.R.color.white)
        StatusBarUtils.setStatusBarIconColor(this, true)
        StatusBarUtils.setNavigationBgColor(this, Color.TRANSPARENT)
        StatusBarUtils.setNavigationBarLightIcons(this, true)
        val url = intent.getStringExtra("url").orEmpty()
        // pptMode only selects the loading and error wording; the same viewer path handles both
        // types.
        val pptMode = stewardFileType(url) == StewardFileType.PPT
        val title = intent.getStringExtra("title").orEmpty()
        binding.toolbar.apply {
            configureDocumentToolbar(true)
            setTitle(title)
            setOnLeftClickListener { finish() }
            setOnRightClickListener {
                // Sharing is offered only when url parses as an http or https URL; otherwise the
                // tap does nothing.
                if (url.toHttpUrlOrNull() != null) {
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    }, "分享"))
                }
            }
        }
        val renderer = FrameLayout(this).apply {
            setBackgroundColor(Color.WHITE)
        }
        // A height of 0 with weight 1 lets the renderer take whatever vertical space the toolbar
        // leaves in content.
        binding.content.addView(renderer, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
        ).apply { setMargins(this@StewardLocalOfficeActivity.dp(8), this@StewardLocalOfficeActivity.dp(3), this@StewardLocalOfficeActivity.dp(8), 0) })

        val statusText = if (pptMode) "正在下载 PPT" else "正在下载 Word"
        val loadingDialog = YDLoadingDialog(this, statusText)
        progressDialog = loadingDialog
        // Cancelling the dialog stops the download and leaves the screen, since nothing can be
        // shown without the file.
        loadingDialog.setOnCancelListener {
            download?.cancel()
            finish()
        }
        loadingDialog.show()
        download = lifecycleScope.launch {
            try {
                // The progress callback writes into the dialog only while it is still showing, so
                // updates that arrive after dismissal are dropped.
                val file = OfficePreviewCache.get(cacheDir, url) { loaded ->
                    if (loadingDialog.isShowing) loadingDialog.updateTaskProgress(statusText, loaded)
                }
                // 檢視器回傳幻燈片時掛上翻頁控件。
                val viewerVal = LocalOfficeViewer(this@StewardLocalOfficeActivity) { slides ->
                    pptPager = StewardPptPager(renderer, slides)
                }
                viewer = viewerVal
                viewerVal.loadFile(renderer, file.absolutePath)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so a cancelled download ends the coroutine quietly
                // instead of reaching the failure toast below.
                throw error
            } catch (error: Exception) {
                Log.w("StewardOffice", "Preview failed: ${error.javaClass.simpleName}")
                // An OfficePreviewSizeLimit error gets its own message; any other failure gets the
                // retry message for the file type.
                val msg = if (error is OfficePreviewSizeLimit) "文件过大，无法预览"
                    else if (pptMode) "PPT 加载失败，请重试"
                    else "Word 加载失败，请重试"
                Toast.makeText(this@StewardLocalOfficeActivity, msg, Toast.LENGTH_SHORT).show()
                finish()
            } finally {
                // This runs on success, failure and cancellation alike, so the dialog never
                // outlives the load.
                loadingDialog.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onDestroy() {
        download?.cancel()
        progressDialog?.dismiss()
        // The pager is closed before the viewer is disposed, so its listener, poll and controls
        // leave the renderer first.
        pptPager?.close()
        pptPager = null
        // A failing dispose is only logged; the finally block still clears viewer and calls
        // super.onDestroy.
        try {
            viewer?.dispose()
        } catch (error: Exception) {
            Log.w("StewardOffice", "Dispose failed: ${error.javaClass.simpleName}")
        } finally {
            viewer = null
            super.onDestroy()
        }
    }
}
