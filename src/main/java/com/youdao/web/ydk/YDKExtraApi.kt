/*
 * Exposes native operations to web pages through a JS bridge. Each @JsBridgeInterface method
 * returns a handler that reads fields from the incoming Message, does its UI work through runOnUi,
 * and in some cases replies with an ok or error JSON through mYdkManager.response. Album picking
 * happens in two phases: launchOpenAlbum stores a reply and opens the picker, and the host passes
 * the picked Uri to handleAlbumPickResult. A download checks permission, streams the body into the
 * public Downloads folder while a progress dialog shows, stores a record under a hashed requestId,
 * replies, and then opens the file.
 */
package com.youdao.web.ydk

import android.app.Activity
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.dialog.ShareDialogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.utils.ImgCompressUtils
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.jssdk.common.util.JsonUtils
import com.youdao.jssdk.common.util.YDKMsgUtils
import com.youdao.jssdk.jsbridge.JsBridgeInterface
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler
import com.youdao.seniorbase.dialog.YDLoadingDialog
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.utils.StatusBarUtils
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.support.permission.PermissionHelper
import com.youdao.tools.PreferenceUtil
import com.youdao.web.IntentManager
import com.youdao.web.inter.JsBridgeCallBack
import com.youdao.web.utils.Utils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds the activity, the bridge callback and an optional album launcher, which all handlers
 * share; the class is open, and so are back and close, so they can be overridden.
 */
open class YDKExtraApi(
    activity: AppCompatActivity?,
    jsBridgeCallback: JsBridgeCallBack,
    externalOpenAlbumLauncher: ActivityResultLauncher<String>?,
) {

    /**
     * Held weakly, so this object does not keep the activity alive; runOnUi, the album path and
     * the lookups all stop once it has been cleared.
     */
    internal val mWRActivity = WeakReference(activity)
    /**
     * Also weak; every handler that calls the callback does nothing once it has been collected.
     */
    internal val mWRJsCallback = WeakReference(jsBridgeCallback)
    /**
     * May be null, in which case launchOpenAlbum replies with an error instead of opening a
     * picker.
     */
    private var openAlbumLauncher = externalOpenAlbumLauncher
    /**
     * Reply of the album request still waiting for a result; launchOpenAlbum sets it and
     * handleAlbumPickResult clears it before calling it, so each pick is answered at most once.
     */
    private var pendingAlbumRespond: ((JsonObject) -> Unit)? = null
    private var mTimestamp: Long = 0L
    var miniProgramMsg: Message? = null

    companion object {
        const val SYSTEM_BGM = "systemBGM"
        const val TOAST_MSG = "msg"
        const val DOUBLE_CLICK_CONFIRM = "doubleClickConfirm"
        const val DOWNLOAD_FILE_URL = "url"
        const val DOWNLOAD_FILE_NAME = "fileName"
        /**
         * Preference keys for download records are this prefix plus the 64-character hex SHA-256
         * of the requestId; see downloadFileRecordKey.
         */
        private const val DOWNLOAD_FILE_RECORD_KEY_PREFIX = "web_download_file_record_"
    }
    @JsBridgeInterface
    open fun back(): BaseJsHandler? {
        // Asks the callback for a back press on the UI thread; no reply is sent to the page.
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    mWRJsCallback.get()?.backPress()
                }
            }
        }
    }

    @JsBridgeInterface
    fun setTitle(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                // Read on the calling thread with a null default, so a message without a title
                // passes null to the callback.
                val title = YDKMsgUtils.optString(message, "title", null)
                runOnUi {
                    mWRJsCallback.get()?.setTitle(title)
                }
            }
        }
    }

    @JsBridgeInterface
    fun hideLoading(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    // The message body is not read; this only marks loading as finished on the
                    // callback.
                    mWRJsCallback.get()?.setFinishLoad()
                }
            }
        }
    }

    @JsBridgeInterface
    fun downloadImgToLocal(): BaseJsHandler {
        return DownloadImgToLocalHandler(this)
    }



    @JsBridgeInterface
    fun hideShare(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    mWRJsCallback.get()?.hideShare()
                }
            }
        }
    }

    @JsBridgeInterface
    fun setHorizontalScreen(): BaseJsHandler {
        return  HorizontalScreenHandler(this)
    }

    @JsBridgeInterface
    fun setFullScreen(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    // Hides both the activity's action bar and the callback's own toolbar.
                    Utils.hideActionBar(it)
                    mWRJsCallback.get()?.hideToolBar()
                }
            }
        }
    }

    @JsBridgeInterface
    open fun close(): BaseJsHandler? {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    // Finishes the held activity directly instead of going through backPress, so
                    // the callback's back handling does not run.
                    it.finish()
                }
            }
        }
    }

    @JsBridgeInterface
    fun vibrate(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    val vibrator = it.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
                    // Fixed 200 ms vibration; the message carries no duration.
                    vibrator.vibrate(200)
                }
            }
        }
    }

    @JsBridgeInterface
    fun toast(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    // A missing msg field gives an empty toast text, not null.
                    val msg = YDKMsgUtils.optString(message, TOAST_MSG, "")
                    ToastCustomUtils.toastCustom(it, msg)
                }
            }
        }
    }

    @JsBridgeInterface
    fun jumpToVideo(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi { _ ->
                    val videoId = YDKMsgUtils.optString(message, "videoId", "")
                    val productId = YDKMsgUtils.optString(message, "productId", "")
                    val isShowProductId = PreferenceUtil.getBoolean("dev_is_show_product_id", false)
                    // Opens the video only when both ids are non-blank. Otherwise a toast lists
                    // the values received, but only when the dev preference is on; for example,
                    // videoId=42 with an empty productId shows both.
                    if (videoId.isNotBlank() && productId.isNotBlank()) {
                        JumpManager.startVideoActivity(videoId, productId)
                    } else if (isShowProductId) {
                        ToastUtils.showToast("入参有误videoId=$videoId,productId=$productId")
                    }
                }
            }
        }
    }

    @JsBridgeInterface
    fun openEssayExplain(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                val requestId = YDKMsgUtils.optString(
                    message,
                    "requestId",
                    ""
                )
                // Checked before runOnUi, so an empty requestId is answered with an error even
                // when the activity is gone.
                if (requestId.isBlank()) {
                    mYdkManager.response(
                        message,
                        JsonUtils.makeErrorJsonObject().apply {
                            addProperty("errMsg", "requestId is empty")
                        }
                    )
                    return
                }
                // Navigates by route path with the requestId and a from-report flag, then replies
                // ok. That reply is inside runOnUi, so a finishing activity leaves the page
                // without an answer.
                runOnUi { _ ->
                    ARouter.getInstance().build("/study/activity/EssayExplainActivity")
                        .withString("ai_camera_request_id", requestId)
                        .withBoolean("ai_essay_explain_from_report", true)
                        .navigation()
                    mYdkManager.response(message, JsonUtils.makeOkJsonObject())
                }
            }
        }
    }

    @JsBridgeInterface
    fun downloadFile(): BaseJsHandler {
        return DownloadFileHandler(this)
    }

    @JsBridgeInterface
    fun openAlbum(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                // The reply lambda is kept by launchOpenAlbum and called later from
                // handleAlbumPickResult, once the picker returns.
                launchOpenAlbum(message) { respondJson ->
                    mYdkManager.response(message, respondJson)
                }
            }
        }
    }

    /**
     * The host must call this with the launcher's result; a null uri means the picker closed
     * without a choice. The pending reply is read and cleared first, so a result with no request
     * waiting, or a second result, is ignored.
     */
    fun handleAlbumPickResult(uri: Uri?) {
        val respond = pendingAlbumRespond
        pendingAlbumRespond = null
        if (respond == null) {
            return
        }
        if (uri == null) {
            respond(buildDownloadErrorJson("user canceled"))
            return
        }

        val activity = mWRActivity.get()
        // A missing or finishing activity cannot host the compression coroutine, so the page gets
        // an error right away.
        if (activity == null || activity.isFinishing) {
            respond(buildDownloadErrorJson("activity is invalid"))
            return
        }

        // Compression runs on the IO dispatcher, and the reply is sent back in the lifecycle
        // scope. If the activity is destroyed first, the coroutine is cancelled and no reply is
        // sent.
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                compressSelectedImageToBase64(activity, uri)
            }
            println(result.base64Img)
            if (result.success) {
                respond(
                    JsonUtils.makeOkJsonObject().apply {
                        // On success the image is sent as a single-line Base64 string under
                        // base64Img.
                        addProperty("base64Img", result.base64Img ?: "")
                    }
                )
            } else {
                respond(buildDownloadErrorJson(result.errMsg))
            }
        }
    }

    /**
     * With no launcher the page gets an error at once. Otherwise the reply is stored before
     * launching, so a second call before the first result replaces it and only the latest caller
     * is answered; the picker is limited to image types.
     */
    fun launchOpenAlbum(message: Message, respond: (JsonObject) -> Unit) {
        val launcher = openAlbumLauncher
        if (launcher == null) {
            respond(buildDownloadErrorJson("album launcher unavailable"))
            return
        }

        pendingAlbumRespond = respond
        runOnUi {
            launcher.launch("image/*")
        }
    }

    @JsBridgeInterface
    fun showShareDialog(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                // url and title are trimmed and required. desc and imageUrl stay null when absent
                // and are passed through as they are.
                val url = YDKMsgUtils.optString(message, "url", "").trim()
                val title = YDKMsgUtils.optString(message, "title", "").trim()
                val desc = YDKMsgUtils.optString(message, "desc", null)
                val imageUrl = YDKMsgUtils.optString(message, "imageUrl", null)

                if (url.isBlank()) {
                    mYdkManager.response(message, buildDownloadErrorJson("url is empty"))
                    return
                }
                if (title.isBlank()) {
                    mYdkManager.response(message, buildDownloadErrorJson("title is empty"))
                    return
                }

                runOnUi { activity ->
                    val dialog = ShareDialogHelper.show(
                        context = activity,
                        url = url,
                        title = title,
                        desc = desc,
                        imageUrl = imageUrl
                    )
                    // The reply depends only on whether ShareDialogHelper.show returned a dialog;
                    // null counts as failure.
                    mYdkManager.response(
                        message,
                        if (dialog != null) JsonUtils.makeOkJsonObject()
                        else buildDownloadErrorJson("show share dialog failed")
                    )
                }
            }
        }
    }

    @JsBridgeInterface
    fun getStatusBarHeight(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi { activity ->
                    val statusBarHeightPx = ViewUtils.getStatusBarHeight(activity)
                    val bottomHeightPx = ViewUtils.getActualNavigationBarHeight(activity.window.decorView)
                    mYdkManager.response(
                        message,
                        JsonUtils.makeOkJsonObject().apply {
                            addProperty("top", DensityUtils.px2dp(activity, statusBarHeightPx))
                            addProperty("left", 0)
                            addProperty("right", 0)
                            addProperty("bottom", DensityUtils.px2dp(activity, bottomHeightPx))
                        }
                    )
                }
            }
        }
    }

    @JsBridgeInterface
    fun getNavigationBarHeight(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi { activity ->
                    val navigationBarHeightPx = ViewUtils.getActualNavigationBarHeight(activity.window.decorView)
                    // Same reply shape as getStatusBarHeight, but top is fixed at 0, so only the
                    // bottom inset is reported.
                    mYdkManager.response(
                        message,
                        JsonUtils.makeOkJsonObject().apply {
                            addProperty("top", 0)
                            addProperty("left", 0)
                            addProperty("right", 0)
                            addProperty("bottom", DensityUtils.px2dp(activity, navigationBarHeightPx))
                        }
                    )
                }
            }
        }
    }

    @JsBridgeInterface
    fun setStatusBarIconColor(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                // Defaults to dark icons when the field is missing; the same flag is applied to
                // both the status bar and the navigation bar.
                val darkIcons = YDKMsgUtils.optBoolean(message, "darkIcons", true)
                runOnUi { activity ->
                    StatusBarUtils.setStatusBarIconColor(activity, darkIcons)
                    StatusBarUtils.setNavigationBarLightIcons(activity, darkIcons)
                    mYdkManager.response(message, JsonUtils.makeOkJsonObject())
                }
            }
        }
    }

    @JsBridgeInterface
    fun openPdf(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                // url and title may be null and are forwarded unchanged to JumpManager.
                val pdfUrl = YDKMsgUtils.optString(message, "url", null)
                val title = YDKMsgUtils.optString(message, "title", null)
                runOnUi {
                    JumpManager.startPdfActivity(pdfUrl,title)
                }
            }
        }
    }

    @JsBridgeInterface
    fun openWeb(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                val url = YDKMsgUtils.optString(message, "url", null)
                val title = YDKMsgUtils.optString(message, "title", null)
                // hasBar defaults to true; false opens the page without a toolbar.
                val show = YDKMsgUtils.optBoolean(message, "hasBar", true)
                runOnUi {
                    if (show) {
                        IntentManager.startWebViewActivity(url, title)
                    } else {
                        IntentManager.startWebViewWithoutToolbarActivity(url, title)
                    }
                }
            }
        }
    }

    @JsBridgeInterface
    fun showLoadFail(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message?) {
                runOnUi {
                    mWRJsCallback.get()?.showLoadFail()
                }
            }
        }
    }

    @JsBridgeInterface
    fun getDebugState(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                runOnUi {
                    // The dev-mode preference is read at call time, so the reply reflects the
                    // current setting; errMsg carries a fixed success text.
                    val isDebug = PreferenceUtil.getBoolean("is_dev_mode_open", false)
                    val jsonObject = JsonUtils.makeOkJsonObject()
                    jsonObject.addProperty("errMsg", "获取成功")
                    jsonObject.addProperty("isDebug", isDebug)
                    mYdkManager.response(message, jsonObject)
                }
            }
        }
    }

    @JsBridgeInterface
    fun gotoAfterSaleDetail(): BaseJsHandler {
        return object : BaseJsHandler() {
            override fun handle(message: Message) {
                var productId = YDKMsgUtils.optString(message, "productId", null)
                var pageFrom = YDKMsgUtils.optString(message, "pageFrom", null)
                runOnUi {
                    // A productId that is missing or not a number, such as "12a", makes
                    // toLongOrNull return null and leaves the block early, so neither the jump nor
                    // finish runs. "123" opens detail 123 and then closes this page.
                    JumpManager.startProductDetailActivity(productId?.toLongOrNull() ?: return@runOnUi)
                    it.finish()
                }
            }
        }
    }

    @JsBridgeInterface
    fun logEvent(): BaseJsHandler {
        // Unlike the other delegated handlers, this one is built without a reference to this
        // instance.
        return LogEventHandler()
    }

    /**
     * Must run on the main thread. The dialog cannot be cancelled by back or by an outside touch,
     * so it stays until dismissDownloadLoading. Returns null when the activity is finishing or
     * destroyed, or when building it throws; callers accept null.
     */
    private fun showDownloadLoading(activity: AppCompatActivity): YDLoadingDialog? {
        return try {
            if (activity.isFinishing || activity.isDestroyed) {
                null
            } else {
                YDLoadingDialog(activity).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setLoadingText("下载中...0%")
                    show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun updateDownloadLoading(
        activity: AppCompatActivity,
        dialog: YDLoadingDialog?,
        progress: Int
    ) {
        // Called from the IO download thread, so the text change is posted to the UI thread. It is
        // skipped once the activity is gone or the dialog is not showing, and the clamp turns 130
        // into 100%.
        activity.runOnUiThread {
            try {
                if (activity.isFinishing || activity.isDestroyed || dialog == null || !dialog.isShowing) {
                    return@runOnUiThread
                }
                dialog.setLoadingText("下载中...${progress.coerceIn(0, 100)}%")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissDownloadLoading(dialog: YDLoadingDialog?) {
        try {
            // A null or already hidden dialog needs no dismissal, and any exception from dismiss
            // is only logged.
            if (dialog == null || !dialog.isShowing) {
                return
            }
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun startDownloadFile(
        activity: AppCompatActivity,
        fileUrl: String,
        fileName: String,
        requestId: String?,
        respond: (JsonObject) -> Unit

    ) {
        // Runs in the activity's lifecycle scope: the dialog is shown on main, the download runs
        // on IO, and the dismissal, record, reply and opening happen back on main. If the activity
        // is destroyed, the coroutine is cancelled and the page gets no reply.
        activity.lifecycleScope.launch {
            val loadingDialog = showDownloadLoading(activity)
            var lastProgress = -1
            val result = withContext(Dispatchers.IO) {
                // Only changed percentages are posted to the dialog, so each value is posted at
                // most once.
                downloadFileToDownloads(activity, fileUrl, fileName) { progress ->
                    if (progress != lastProgress) {
                        lastProgress = progress
                        updateDownloadLoading(activity, loadingDialog, progress)
                    }
                }
            }
            dismissDownloadLoading(loadingDialog)

            if (result.success) {
                // A record is stored only when a requestId was given; that record is what
                // findDownloadedFile can later return for the same id.
                if (requestId != null) {
                    saveDownloadedFile(requestId, result)
                }
                respond(buildDownloadSuccessJson(result))
                // The page gets its reply first; the chooser opens 500 ms later.
                delay(500)
                openDownloadedFile(activity, result)
            } else {
                respond(buildDownloadErrorJson(result.errMsg))
            }
        }
    }

    //系统相关 权限处理
    internal fun ensureDownloadPermissionAndStart(activity: AppCompatActivity, fileUrl: String, fileName: String, requestId: String? = null, respond: (JsonObject) -> Unit) {
        // From Android 10 on, writes go through MediaStore and the check is skipped. Below that,
        // the download starts only if storage permission is already held; otherwise every argument
        // is handed to DownloadPermissionListener with the permission request.
        if (!needStoragePermission() || PermissionHelper.hasStoragePermissions(activity)) {
            respond.let { startDownloadFile(activity, fileUrl, fileName, requestId, it) }
            return
        }
        PermissionHelper.requestStoragePermission(activity, DownloadPermissionListener(
            respond, this, fileUrl, fileName, requestId)
        )
    }

    /**
     * A missing uri or path becomes an empty string, so the reply always has all three keys.
     */
    internal fun buildDownloadSuccessJson(result: FileDownloadResult): JsonObject {
        return JsonUtils.makeOkJsonObject().apply {
            addProperty("fileName", result.fileName)
            addProperty("uri", result.uri ?: "")
            addProperty("path", result.path ?: "")
        }
    }

    internal fun buildDownloadErrorJson(errMsg: String): JsonObject {
        return JsonUtils.makeErrorJsonObject().apply {
            addProperty("errMsg", errMsg)
        }
    }

    internal fun getRequestIdFromWebUrl(activity: AppCompatActivity): String? {
        // Takes the requestId query parameter from the activity's WEB_URL extra and trims it. A
        // blank URL, a missing or blank parameter, or a parse exception each give null, and a
        // query of requestId=%20abc%20 gives abc.
        return activity.intent?.getStringExtra(IntentConsts.WEB_URL)
            ?.takeIf { it.isNotBlank() }
            ?.let { webUrl ->
                try {
                    Uri.parse(webUrl).getQueryParameter("requestId")
                } catch (e: Exception) {
                    null
                }?.trim()?.takeIf { it.isNotBlank() }
            }
    }

    private fun saveDownloadedFile(requestId: String, result: FileDownloadResult) {
        // Failures and results without openUri are never stored, so findDownloadedFile never meets
        // such records.
        if (!result.success || result.openUri == null) {
            return
        }
        val record = JSONObject().apply {
            put("fileName", result.fileName)
            put("uri", result.uri ?: "")
            put("path", result.path ?: "")
            put("mimeType", result.mimeType ?: "")
        }
        // Replaces any earlier record for the same requestId; missing fields are stored as empty
        // strings in the JSON text.
        PreferenceUtil.putString(downloadFileRecordKey(requestId), record.toString())
    }

    /**
     * Returns the stored result only while it still points at a readable file; otherwise the
     * record is removed and null is returned.
     */
    internal fun findDownloadedFile(activity: AppCompatActivity, requestId: String): FileDownloadResult? {
        val key = downloadFileRecordKey(requestId)
        val recordText = PreferenceUtil.getString(key)
        if (recordText.isBlank()) {
            return null
        }

        return try {
            val record = JSONObject(recordText)
            val fileName = record.optString("fileName")
            val uriText = record.optString("uri")
            val path = record.optString("path")
            val uri = uriText.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
            // Only an absolute path counts. MediaStore records keep a relative Downloads path, so
            // for them existence rests on opening the content uri for reading.
            val pathExists = path.takeIf { it.isNotBlank() && File(it).isAbsolute }
                ?.let { File(it).exists() }
                ?: false
            val uriExists = uri?.let {
                try {
                    activity.contentResolver.openFileDescriptor(it, "r")?.use { true } ?: false
                } catch (e: Exception) {
                    false
                }
            } ?: false

            // A blank name, a missing uri, or both checks failing removes the record, so the next
            // lookup returns null early; a record that will not parse is removed in the catch
            // below.
            if (fileName.isBlank() || uri == null || (!pathExists && !uriExists)) {
                PreferenceUtil.remove(key)
                null
            } else {
                FileDownloadResult(
                    success = true,
                    fileName = fileName,
                    uri = uriText,
                    path = path,
                    openUri = uri,
                    mimeType = record.optString("mimeType").takeIf { it.isNotBlank() }
                )
            }
        } catch (e: Exception) {
            PreferenceUtil.remove(key)
            null
        }
    }

    private fun downloadFileRecordKey(requestId: String): String {
        // Hashing gives a fixed-length key for any requestId, so a 300-character id still maps to
        // the prefix plus 64 hex characters, and the same id always gives the same key.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(requestId.toByteArray(Charsets.UTF_8))
        val hash = digest.joinToString("") { byte -> "%02x".format(byte) }
        return DOWNLOAD_FILE_RECORD_KEY_PREFIX + hash
    }

//core 下载逻辑
    internal fun downloadFileToDownloads(
        activity: AppCompatActivity,
        fileUrl: String,
        fileName: String,
        onProgress: (Int) -> Unit
    ): FileDownloadResult {
        // Blocking network and disk work, called on the IO dispatcher. A name that is blank after
        // sanitising fails before any connection is opened.
        val safeFileName = sanitizeFileName(fileName)
        if (safeFileName.isBlank()) {
            return FileDownloadResult(success = false, errMsg = "invalid fileName")
        }

        var connection: HttpURLConnection? = null
        return try {
            // Connect timeout 15 s, read timeout 30 s, and redirects are followed.
            connection = (URL(fileUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000
                readTimeout = 30000
                instanceFollowRedirects = true
                requestMethod = "GET"
            }
            connection.connect()

            // Any status outside 200–299, such as 404, returns a failure carrying the code; the
            // finally block still disconnects.
            if (connection.responseCode !in 200..299) {
               return FileDownloadResult(success = false, errMsg ="download failed: http ${connection.responseCode}")
            }

            // -1 when the server sends no length, which turns off percentage progress in
            // copyToWithProgress.
            val contentLength = connection.contentLengthLong
            BufferedInputStream(connection.inputStream).use { inputStream ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToDownloadsByMediaStore(
                        activity,
                        inputStream,
                        safeFileName,
                        connection.contentType,
                        contentLength,
                        onProgress
                    )
                } else {
                    saveToDownloadsByFile(activity, inputStream, safeFileName, contentLength, onProgress)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including the one saveToDownloadsByMediaStore rethrows after its
            // cleanup, becomes a failure whose errMsg is the exception message.
            FileDownloadResult(
                success = false,
                errMsg = e.message ?: "download failed"
            )
        } finally {
            connection?.disconnect()
        }
    }

    private fun saveToDownloadsByMediaStore(
        activity: AppCompatActivity,
        inputStream: BufferedInputStream,
        fileName: String,
        contentType: String?,
        contentLength: Long,
        onProgress: (Int) -> Unit
    ): FileDownloadResult {
        val resolver = activity.contentResolver
        val mimeType = resolveMimeType(fileName, contentType)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING 1 hides the new entry from other apps while its bytes are written; it is
            // reset to 0 after the write.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // A null from insert means no row was created, so there is nothing to clean up.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: return FileDownloadResult(success = false, errMsg = "create download file failed")

        return try {
            // A null descriptor is turned into an exception so that the catch below deletes the
            // row.
            resolver.openFileDescriptor(uri, "w")?.use { pfd ->
                writeToDescriptor(pfd, inputStream, contentLength, onProgress)
            } ?: throw FileNotFoundException("open file descriptor failed")

            val doneValues = ContentValues().apply {
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            resolver.update(uri, doneValues, null, null)

            // path is relative, for example Download/report.pdf, while openUri is the content uri
            // itself.
            FileDownloadResult(
                success = true,
                fileName = fileName,
                uri = uri.toString(),
                path = Environment.DIRECTORY_DOWNLOADS + File.separator + fileName,
                openUri = uri,
                mimeType = mimeType
            )
        } catch (e: Exception) {
            // Removes the partly written row on any failure, then rethrows so that
            // downloadFileToDownloads reports it.
            resolver.delete(uri, null, null)
            throw e
        }
    }

    @Suppress("DEPRECATION")
    private fun saveToDownloadsByFile(
        activity: AppCompatActivity,
        inputStream: BufferedInputStream,
        fileName: String,
        contentLength: Long,
        onProgress: (Int) -> Unit
    ): FileDownloadResult {
        // Below Android 10 the file goes straight into the public Downloads directory, which is
        // created if missing.
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            return FileDownloadResult(success = false, errMsg = "create download directory failed")
        }

        val target = File(downloadDir, fileName)
        // outputStream truncates an existing file with the same name, so a repeated download
        // replaces it.
        target.outputStream().use { outputStream ->
            copyToWithProgress(inputStream, outputStream, contentLength, onProgress)
            outputStream.flush()
        }
        // Asks the media scanner to index the new file; the scan is asynchronous and not awaited.
        MediaScannerConnection.scanFile(activity, arrayOf(target.absolutePath), null, null)
        val mimeType = resolveMimeType(fileName, null)
        // The authority is the package name. It must match a FileProvider declared with that
        // authority whose paths cover Downloads, or getUriForFile throws and the download is
        // reported as failed.
        val openUri = FileProvider.getUriForFile(
            activity,
            activity.packageName,
            target
        )
        return FileDownloadResult(
            success = true,
            fileName = fileName,
            uri = openUri.toString(),
            path = target.absolutePath,
            openUri = openUri,
            mimeType = mimeType
        )
    }

    /**
     * Called on IO from handleAlbumPickResult. A null from ImgCompressUtils is reported as a
     * compression failure; the compressed file is deleted after its bytes are read.
     */
    internal fun compressSelectedImageToBase64(
        activity: AppCompatActivity,
        uri: Uri
    ): AlbumImageResult {
        val compressedImageFile = ImgCompressUtils.compressImageFromUri(activity, uri)
            ?: return AlbumImageResult(success = false, errMsg = "compress image failed")
        return try {
            val base64Img = Base64.encodeToString(compressedImageFile.readBytes(), Base64.NO_WRAP)
            compressedImageFile.delete()
            AlbumImageResult(success = true, base64Img = base64Img)
        } catch (e: Exception) {
            e.printStackTrace()
            AlbumImageResult(success = false, errMsg = e.message ?: "encode image failed")
        }
    }

    private fun writeToDescriptor(
        fileDescriptor: android.os.ParcelFileDescriptor,
        inputStream: BufferedInputStream,
        contentLength: Long,
        onProgress: (Int) -> Unit
    ) {
        // use closes only this stream; the descriptor itself is closed by the caller's use block.
        java.io.FileOutputStream(fileDescriptor.fileDescriptor).use { outputStream ->
            copyToWithProgress(inputStream, outputStream, contentLength, onProgress)
            outputStream.flush()
        }
    }

    private fun copyToWithProgress(
        inputStream: java.io.InputStream,
        outputStream: java.io.FileOutputStream,
        contentLength: Long,
        onProgress: (Int) -> Unit
    ) {
        // Reads in 8 KB chunks; every chunk is written before progress is computed.
        val buffer = ByteArray(8 * 1024)
        var downloadedBytes = 0L
        var lastProgress = -1
        // 0% is always reported first, before any byte is read.
        lastProgress = notifyDownloadProgress(0, lastProgress, onProgress)

        while (true) {
            val length = inputStream.read(buffer)
            if (length < 0) {
                break
            }
            outputStream.write(buffer, 0, length)
            // Percentages are computed only when the length is known. With contentLength 20000,
            // chunks of 8192, 8192 and 3616 give 40, 81 and 100; with an unknown length only 0 and
            // the final 100 are reported.
            if (contentLength > 0L) {
                downloadedBytes += length.toLong()
                val progress = (downloadedBytes * 100L / contentLength).toInt().coerceIn(0, 100)
                lastProgress = notifyDownloadProgress(progress, lastProgress, onProgress)
            }
        }
        // Sends a final 100 when the length was unknown or the last chunk fell short, without
        // repeating 100 when it was already sent.
        if (lastProgress < 100) {
            onProgress(100)
        }
    }

    private fun notifyDownloadProgress(
        progress: Int,
        lastProgress: Int,
        onProgress: (Int) -> Unit
    ): Int {
        // Calls onProgress only for a changed value and returns the value the caller should keep
        // as the last one.
        if (progress == lastProgress) {
            return lastProgress
        }
        onProgress(progress)
        return progress
    }

    private fun sanitizeFileName(fileName: String): String {
        // Each of \ / : * ? " < > | becomes an underscore, then the name is trimmed and cut to 120
        // characters, so "a/b:c.pdf" becomes "a_b_c.pdf". A name of only spaces ends up blank, and
        // a long name can lose its extension.
        return fileName
            .replace(Regex("""[\\/:*?"<>|]"""), "_")
            .trim()
            .take(120)
    }

    private fun resolveMimeType(fileName: String, contentType: String?): String {
        // Takes the header type before any parameters, so "application/pdf; charset=binary" gives
        // application/pdf; a value without a slash is ignored. Otherwise the type is guessed from
        // the file extension, with application/octet-stream as the last resort.
        val fromContentType = contentType
            ?.substringBefore(";")
            ?.trim()
            ?.takeIf { it.contains("/") }
        if (fromContentType != null) {
            return fromContentType
        }

        return URLConnection.guessContentTypeFromName(fileName)
            ?: "application/octet-stream"
    }

    private fun needStoragePermission(): Boolean {
        // Only releases below Android 10 need storage permission, since they write to the
        // directory directly.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    internal fun openDownloadedFile(activity: AppCompatActivity, result: FileDownloadResult) {
        // Without openUri there is nothing to open; a missing mimeType is guessed from the file
        // name.
        val openUri = result.openUri ?: return
        val mimeType = result.mimeType ?: resolveMimeType(result.fileName, null)

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(openUri, mimeType)
                // Grants the chosen app read access to the uri. If no app can handle it or
                // starting fails, a toast is shown instead.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, "打开文件"))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("未找到可打开该文件的应用")
        }
    }

    /**
     * uri is the string form of openUri sent to the page, path is relative for MediaStore and
     * absolute for the direct file, and errMsg is only set on failure.
     */
    internal data class FileDownloadResult(
        val success: Boolean,
        val errMsg: String = "",
        val fileName: String = "",
        val uri: String? = null,
        val path: String? = null,
        val openUri: Uri? = null,
        val mimeType: String? = null
    )

    /**
     * Runs block only while the activity is held and not finishing. The block is launched in its
     * lifecycle scope on the main thread, so if the activity is destroyed before it starts, it
     * never runs.
     */
    internal fun runOnUi(block: (Activity) -> Unit) {
        mWRActivity.get()?.let { act ->
            if (!act.isFinishing) {
                act.lifecycleScope.launch {
                    block(act)
                }
            }
        }
    }

    /**
     * Outcome of compressSelectedImageToBase64: base64Img is set on success, errMsg on failure.
     */
    internal data class AlbumImageResult(
        val success: Boolean,
        val errMsg: String = "",
        val base64Img: String? = null
    )
}
