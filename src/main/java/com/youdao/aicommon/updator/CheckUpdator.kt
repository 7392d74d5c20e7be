/*
 * Decides whether to offer an app update, shows the update dialog, starts the APK download and,
 * for forced updates, reports download progress on the dialog's button. checkUpdate fetches the
 * server config and checks the prompt/force flags, the version code and a time interval before
 * handing the decision to UpdateListener. The activity and dialog are held as weak references in
 * shared fields, which the dialog listeners, the polling runnable and the dismiss handler all read
 * and clear. Polling runs on a main-looper handler: QueryRunnable reads the DownloadManager row
 * and posts message 1001 with the percentage.
 */
package com.youdao.aicommon.updator

import android.app.Activity
import android.app.DownloadManager
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.youdao.aicommon.R
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.aicommon.map.MapManager
import com.youdao.retrofitlib.MyCallback
import com.youdao.retrofitlib.ResponseError
import com.youdao.retrofitlib.RetrofitManager
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.tools.PreferenceUtil
import com.youdao.ui.dialog.UpdateDialog
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * This is a singleton. The private constructor means instances are obtained only through
 * getInstance.
 */
class CheckUpdator private constructor() {
    private var dialogRef: WeakReference<UpdateDialog>? = null
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Sets the minimum gap between optional prompts. It is read once per instance from preferences
     * in seconds, with a default of 86400 (one day), and the next line converts it to
     * milliseconds.
     */
    private val UPDATE_INTERVAL_SECOND = PreferenceUtil.getLong("update_dialog_time", 24 * 60 * 60L)
    private val UPDATE_INTERVAL = UPDATE_INTERVAL_SECOND * 1000

    companion object {
        /**
         * Compared against the server's version. While it is 0, any server version above 0 counts
         * as newer.
         */
        var VERSION_CODE = 0

        @Volatile
        private var checkUpdator: CheckUpdator? = null

        @JvmStatic
        fun getInstance(): CheckUpdator {
                // Uses double-checked locking: the volatile field lets the unlocked first read
                // skip synchronization once the instance exists.
                if (checkUpdator == null) {
                    synchronized(MapManager::class.java) {
                        if (checkUpdator == null) {
                            checkUpdator = CheckUpdator()
                        }
                    }
                }
                return checkUpdator!!
            }
    }

    private val mQueryProgressRunnable: QueryRunnable = QueryRunnable()
    /**
     * Bound to the main looper, so the button text changes on the UI thread and the polling
     * runnable also runs there.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1001 carries the percentage from getDownloadPercent in arg1. At exactly 100
            // the button switches to the install text instead.
            if (msg.what == 1001) {
                val dialog = dialogRef?.get()
                if (dialog != null) {
                    val btn = dialog.btn
                    btn?.text = "正在下载：" + msg.arg1 + "%"
                }
                if (msg.arg1 == 100) {
                    if (dialog != null) {
                        val btn = dialog.btn
                        btn?.text = "立即安装"
                    }
                }
            }
        }
    }

    /**
     * Most outcomes end in callback.notShow. callback.show is reached only for a newer version
     * with a live activity that is not finishing. If the weak activity has already been collected,
     * neither callback is called.
     */
    fun checkUpdate(
        activity: Activity?, ignoreInterval: Boolean,
        callback: UpdateListener
    ) {
        // Held weakly so the pending network callback does not keep a closed activity alive.
        val weakMainActivity = WeakReference(activity)
        activityRef = if (activity != null) WeakReference(activity) else null
        val url: String = HttpConsts.APP_FORCE_UPDATE_URL
        RetrofitManager.getInstance()
            .getResponseToString(url, object : MyCallback<String>() {
                override fun onFail(responseError: ResponseError, throwable: Throwable) {
                    callback.notShow()
                }

                override fun onSuccess(s: String) {
                    try {
                        val jsonObject = JSONObject(s)
                        val success = jsonObject.optBoolean("success", false)
                        if (!success) {
                            callback.notShow()
                            return
                        }
                        val data = jsonObject.optString("data")
                        if (data.isNotEmpty()) {
                            val result = GsonUtils.fromJson(data, AppInfo::class.java)
                            if (result != null) {
                                /**
                                 * 如果既不是需要强制升级，也不是提示升级，则表示是不需要升级的
                                 */
                                if (result.isPrompt != 0 || needForceUpdate(result)) {
                                    // A missing or non-numeric version falls back to VERSION_CODE
                                    // and then fails the comparison below. For example,
                                    // VERSION_CODE 120 with server "121" proceeds, while "abc"
                                    // does not.
                                    val versionCode = result.version?.toIntOrNull() ?: VERSION_CODE
                                    if (VERSION_CODE < versionCode) {
                                        val activity = weakMainActivity.get()
                                        if (null != activity) {
                                            if (activity.isFinishing || activity.isDestroyed) {
                                                callback.notShow()
                                            } else {
                                                // Forced updates ignore the interval. Optional ones
                                                // need ignoreInterval or enough elapsed time since
                                                // the stored index_update timestamp.
                                                if (needForceUpdate(result) || needUpgrade(
                                                        ignoreInterval
                                                    )
                                                ) {
                                                    callback.show(
                                                        activity,
                                                        needForceUpdate(result),
                                                        result
                                                    )
                                                } else {
                                                    callback.notShow()
                                                }
                                            }
                                        }
                                        return
                                    }
                                }
                            }
                            // Reached when Gson returns null, when neither flag calls for an
                            // update, or when the server version is not newer.
                            callback.notShow()
                        } else {
                            callback.notShow()
                        }
                    } catch (e: JSONException) {
                        callback.notShow()
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * For forced updates the close button is hidden. Back, or the negative button, removes the
     * downloaded package, stops polling, finishes the activity and exits the process.
     */
    fun showUpdateDialog(context: Activity, forceUpdate: Boolean, result: AppInfo) {
        activityRef = WeakReference(context)
        val dialog = UpdateDialog(context)
        dialogRef = WeakReference(dialog)
        dialog.setCanceledOnTouchOutside(false)
        if (forceUpdate) {
            dialog.setShowClose(false)
            dialog.setOnKeyListener { dialog, keyCode, event ->
                var result = false
                // The repeatCount check ignores auto-repeated events from holding Back down.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                    ApkDownloadUtil.getInstance(context).removeDownloadPackage()
                    this@CheckUpdator.stopQuery()
                    context.finish()
                    System.exit(0)
                    result = true
                }
                result
            }
        } else {
            // Only optional prompts record when they were shown; needUpgrade measures
            // UPDATE_INTERVAL from this timestamp.
            PreferenceUtil.putLongAsyn("index_update", System.currentTimeMillis())
        }
        dialog.setBtn(
            "立即更新",
            object : UpdateDialog.CustomOnClick {
                override fun onClick() {
                    checkDownload(context, result, forceUpdate)
                }
            })
        dialog.setNegativeBtn(object : UpdateDialog.CustomOnClick {
            override fun onClick() {
                if (forceUpdate) {
                    ApkDownloadUtil.getInstance(context).removeDownloadPackage()
                    this@CheckUpdator.stopQuery()
                    context.finish()
                    System.exit(0)
                }
            }
        })
        setAlertDialogContent(context, result, dialog)
        dialog.show()
        // Clears the shared references only if this dialog is still the current one, so dismissing
        // an older dialog leaves a newer dialog's references intact.
        dialog.setOnDismissListener {
            stopQuery()
            if (dialogRef?.get() == dialog) {
                dialogRef = null
                activityRef = null
            }
            HomeDialogManager.getInstance().onPopupDismissed()
        }
    }

    private fun checkDownload(context: Activity, result: AppInfo, forceUpdate: Boolean) {
        checkDownloadStatusAndDownload(
            context, result,
            forceUpdate
        )
    }

    /**
     * Branches on the stored download's DownloadManager status. Pending does nothing; paused,
     * running and failed only show a toast; successful installs the APK. Any other value starts a
     * new download from result.downloadUrl.
     */
    private fun checkDownloadStatusAndDownload(
        context: Activity,
        result: AppInfo,
        forceUpdate: Boolean
    ) {
        context.let {
            val downloadStatue = ApkDownloadUtil.getInstance(it).checkDownloadStatus()
            if (downloadStatue != DownloadManager.STATUS_PENDING) {
                if (downloadStatue == DownloadManager.STATUS_PAUSED) {
                    ToastUtils.showToast("网络异常，请稍等~")
                } else if (downloadStatue == DownloadManager.STATUS_SUCCESSFUL) {
                    ApkDownloadUtil.getInstance(it).installApk(context)
                } else if (downloadStatue == DownloadManager.STATUS_RUNNING) {
                    ToastUtils.showToast("正在下载中，请稍等~")
                } else {
                    if (downloadStatue == DownloadManager.STATUS_FAILED) {
                        ToastUtils.showToast("下载失败！")
                    } else {
                        ApkDownloadUtil.getInstance(context)
                            .startDownloadFile(
                                result.downloadUrl
                            )
                        ToastUtils.showToast(context.resources.getString(R.string.splash_download_tips))
                        // Passes the dialog from dialogRef rather than a parameter, so it acts on
                        // the most recently shown dialog.
                        checkDownloadProgress(context, dialogRef?.get(), forceUpdate)
                    }
                }
            }
        }
    }

    /**
     * 点击"立即更新"按钮，弹出下载进度
     */
    private fun checkDownloadProgress(context: Activity, dialog: UpdateDialog?, forceUpdate: Boolean) {
        // A forced update keeps the dialog open and polls progress into it. An optional update
        // closes the dialog and leaves the download to DownloadManager.
        if (forceUpdate) {
            startQuery(context)
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * force is the ignoreInterval flag from checkUpdate. With no stored time, the first call
     * records the current time and returns true. Otherwise, with the default 86400000 ms interval,
     * a prompt shown 10 hours ago yields false.
     */
    private fun needUpgrade(force: Boolean): Boolean {
        if (force) {
            return true
        }
        val indexUpdateTime = PreferenceUtil.getLong("index_update", 0L)
        if (indexUpdateTime == 0L) {
            PreferenceUtil.putLongAsyn("index_update", System.currentTimeMillis())
            return true
        }
        return System.currentTimeMillis() - indexUpdateTime >= UPDATE_INTERVAL
    }

    /**
     * 是否强制升级（服务器的forceVersion）
     */
    private fun needForceUpdate(appInfo: AppInfo): Boolean {
        // A missing or empty list means no forced update. Otherwise an entry must be exactly "all"
        // or equal the version code as a string, ignoring case; for example, VERSION_CODE 120
        // matches "120".
        if (appInfo.forceVersion.isNullOrEmpty()) { return false }
        // 如果配置的是all，则全部版本都强制升级
        appInfo.forceVersion?.let {
            for (v in it) {
                if ("all" == v || VERSION_CODE.toString().lowercase() == v.lowercase()) {
                    return true
                }
            }
        }
        return false
    }

    private fun setAlertDialogContent(
        activity: Activity,
        result: AppInfo,
        dialog: UpdateDialog?
    ) {
        // With no description, no custom view or version text is set, and the dialog keeps its
        // defaults.
        if (result.description == null) return
        val layoutInflater = activity.layoutInflater
        val view: View = layoutInflater.inflate(R.layout.common_dialog_content, null)
        val updateContent: TextView = view.findViewById(R.id.update_content)
        if (dialog != null) {
            dialog.setCustomView(view)
            dialog.setVersionText("V" + result.versionName)
        }
        val descStr: StringBuilder = StringBuilder()
        var index = 0
        // Numbers entries from 1 and separates them with newlines, leaving no trailing newline:
        // ["a","b"] becomes "1、a\n2、b".
        result.description?.forEachIndexed { i, str ->
            index++
            descStr.append(index.toString() + "、")
            descStr.append(str)
            if (i < (result.description?.size ?: 1) - 1) {
                descStr.append("\n")
            }
        }
        updateContent.text =
            activity.getString(R.string.splash_update_content_tip) + descStr
        // Lets long release notes scroll inside the TextView.
        updateContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Polling starts only when ApkDownloadUtil holds a non-zero download id. activityRef is
     * refreshed so QueryRunnable sees this activity.
     */
    private fun startQuery(context: Activity) {
        activityRef = WeakReference(context)
        val downloadId = ApkDownloadUtil.getInstance(context).getDownloadId()
        if (downloadId != 0L) {
            mHandler.post(mQueryProgressRunnable)
        }
    }

    /**
     * Removes any pending run; this is required because QueryRunnable keeps rescheduling itself.
     */
    internal fun stopQuery() {
        mHandler.removeCallbacks(mQueryProgressRunnable)
    }

    /**
     * Reschedules itself every 100 ms while getDownloadPercent returns true. It stops as soon as
     * the activity is gone, finishing or destroyed.
     */
    private inner class QueryRunnable : Runnable {
        override fun run() {
            val context = activityRef?.get()
            if (context == null || context.isFinishing || context.isDestroyed) {
                stopQuery()
                return
            }
            val ret = getDownloadPercent(context)
            if (ret) {
                mHandler.postDelayed(mQueryProgressRunnable, 100)
            }
        }
    }

    /**
     * Returns true to keep polling. It returns false when there is no context or download id, when
     * the query throws or returns no cursor, or when the row is missing.
     */
    private fun getDownloadPercent(context: Activity?): Boolean {
        if (context == null) {
            return false
        }

        val downloadId = ApkDownloadUtil.getInstance(context).getDownloadId()
        if (downloadId == 0L) {
            return false
        }

        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        cursor = try {
            ApkDownloadUtil.getInstance(context).getmDownloadManager()?.query(query)
        } catch (e: java.lang.Exception) {
            null
        }
        if (null == cursor) {
            return false
        }
        // The use block closes the cursor on every path, including the early return inside it.
        cursor.use { cursor ->
            if (cursor.moveToFirst()) {
                val totalSizeBytes: Long
                val bytesDLSoFar: Long
                val msg: Message
                val sofarIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                totalSizeBytes =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                bytesDLSoFar = cursor.getLong(sofarIndex)
                msg = Message.obtain()
                // When the total is not yet known (0 or less), no message is sent but polling
                // continues.
                if (totalSizeBytes > 0) {
                    msg.what = 1001
                    // Multiplies as Long before dividing. For example, 3000000 of 12000000 bytes
                    // gives 3000000*100/12000000 = 25.
                    msg.arg1 = (bytesDLSoFar * 100 / totalSizeBytes).toInt()
                    mHandler.sendMessage(msg)
                }
            } else {
                // cursor 为空
                return false
            }
        }
        return true
    }
}
