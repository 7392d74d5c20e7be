/*
 * Shows a bottom sheet with a study manager's name, profile, remarks, avatar and QR code, from
 * which the user can open a resume dialog, retry a failed QR load, or save the QR image to the
 * photo album. The local variables in show are shared by the lifecycle callback and the bind
 * callback. onBind fills them, and onDismiss closes the child dialog, cancels the save job, clears
 * image loads and releases the navigation bar state. loadQr switches the loading and error views
 * from Glide's listener. ensureStoragePermission turns the callback-based permission request into
 * a suspend call that runs before each save.
 */
package com.youdao.order.dialog

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.aicommon.utils.SavePictureAlbum
import com.youdao.order.R
import com.youdao.order.bean.order.StudyManagerOrderDetail
import com.youdao.order.databinding.OrderDialogContactManagerBinding
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.support.permission.PermissionHelper
import com.youdao.support.permission.PermissionRequestListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; each call to show keeps its state in its own locals, so two open
 * sheets never share bindings or jobs.
 */
object StudyManagerContactDialog {

    /**
     * Shows the sheet at once and returns it so the caller can dismiss it later.
     */
    fun show(
        activity: AppCompatActivity,
        detail: StudyManagerOrderDetail
    ): BottomDialog {
        // Set in onBind and cleared in onDismiss, so image loads are cleared only while views
        // exist.
        var binding: OrderDialogContactManagerBinding? = null
        // Lets a second save tap be ignored while a save is running, and lets dismissal cancel it.
        var saveJob: Job? = null
        // Non-null while the resume dialog opened from this sheet is showing.
        var resumeDialog: BottomDialog? = null
        // Cleanup returned by ManagerDialogNavigationBar.acquire; it is invoked once on dismiss
        // and then cleared.
        var restoreNavigationBar: (() -> Unit)? = null
        val dialog = BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(12f * Resources.getSystem().displayMetrics.density)
            .setBackgroundColor(Color.WHITE)
            .setMaskColor("#80262626".toColorInt())
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {

                override fun onShow(dialog: BottomDialog?) {
                    // The null check keeps acquire to one call per show/dismiss cycle, so a
                    // repeated onShow cannot overwrite the pending restore.
                    if (restoreNavigationBar == null) {
                        restoreNavigationBar = ManagerDialogNavigationBar.acquire(activity)
                    }
                    super.onShow(dialog)
                }

                override fun onDismiss(dialog: BottomDialog?) {
                    // Children and background work are torn down before the navigation bar is
                    // restored and the base callback runs.
                    resumeDialog?.dismiss()
                    resumeDialog = null
                    saveJob?.cancel()
                    binding?.let { currentBinding ->
                        Glide.with(activity.applicationContext).clear(currentBinding.ivManager)
                        Glide.with(activity.applicationContext).clear(currentBinding.ivQr)
                    }
                    binding = null
                    restoreNavigationBar?.invoke()
                    restoreNavigationBar = null
                    super.onDismiss(dialog)
                }
            })
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.order_dialog_contact_manager) {
                override fun onBind(d: BottomDialog, v: View) {
                    (d.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)
                    val currentBinding = OrderDialogContactManagerBinding.bind(v).also {
                        binding = it
                    }

                    // Keep the scrollable body within the window height minus system bars
                    val rootView = activity.window.decorView
                    val rootInsets = ViewCompat.getRootWindowInsets(rootView)
                    val barsInsets = rootInsets?.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                    )
                    // A decor view not yet laid out reports 0, so the display height is used
                    // instead.
                    val windowHeight = rootView.height.takeIf { it > 0 }
                        ?: activity.resources.displayMetrics.heightPixels
                    val availableHeight = windowHeight - (barsInsets?.top ?: 0) - (barsInsets?.bottom ?: 0)
                    // Example: window 2400px, top inset 100, bottom inset 60, density 3 gives 2240
                    // − 390 = 1850px; coerceAtLeast(1) keeps the limit positive on very short
                    // windows.
                    val maxBodyHeight = (availableHeight - 130f * Resources.getSystem().displayMetrics.density)
                        .toInt()
                        .coerceAtLeast(1)
                    currentBinding.scrollContent.setMaxHeight(maxBodyHeight)

                    currentBinding.ivClose.setOnClickListener { d.dismiss() }
                    // A null or blank name shows the default string; otherwise the name is
                    // inserted into the display format.
                    currentBinding.tvManagerName.text = detail.managerName
                        ?.takeIf(String::isNotBlank)
                        ?.let { activity.getString(R.string.order_manager_display_name, it) }
                        ?: activity.getString(R.string.order_manager_default_name)
                    currentBinding.tvManagerProfile.text = detail.managerProfile
                        ?.takeIf(String::isNotBlank)
                        ?: activity.getString(R.string.order_manager_default_profile)
                    // Remarks are trimmed, and the view is hidden when they are null or only
                    // whitespace.
                    currentBinding.tvServiceRemarks.text = detail.serviceRemarks.orEmpty().trim()
                    currentBinding.tvServiceRemarks.isVisible = !detail.serviceRemarks.isNullOrBlank()
                    // The avatar's content description matches the displayed name, including the
                    // default.
                    currentBinding.ivManager.contentDescription = currentBinding.tvManagerName.text

                    // A blank avatar URL becomes a null model, so Glide shows the fallback
                    // drawable without making a request.
                    Glide.with(currentBinding.ivManager)
                        .load(detail.managerAvatar?.takeIf(String::isNotBlank))
                        .placeholder(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
                        .error(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
                        .fallback(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
                        .dontAnimate()
                        .into(currentBinding.ivManager)

                    currentBinding.tvResume.setOnClickListener {
                        // Prevents stacking resume dialogs; the close callback clears the field so
                        // the button works again.
                        if (resumeDialog != null) return@setOnClickListener
                        resumeDialog = StudyManagerResumeDialog.show(activity, detail) {
                            resumeDialog = null
                        }
                    }

                    val qrCodeUrl = detail.managerQrCode?.takeIf(String::isNotBlank)
                    // With no QR URL the save button stays disabled and its shadow is drawn at
                    // half opacity.
                    currentBinding.tvSaveQr.isEnabled = qrCodeUrl != null
                    currentBinding.saveButtonShadow.alpha = if (qrCodeUrl != null) 1f else 0.5f
                    loadQr(currentBinding, qrCodeUrl)

                    currentBinding.qrContainer.setOnClickListener {
                        // Retries only after a failure; with a null URL loadQr just shows the
                        // "unavailable" text again.
                        if (currentBinding.tvQrError.isVisible) {
                            loadQr(currentBinding, qrCodeUrl)
                        }
                    }

                    currentBinding.tvSaveQr.setOnClickListener {
                        if (qrCodeUrl == null) return@setOnClickListener
                        val currentSaveJob = saveJob
                        // A tap while an earlier save is still active does nothing.
                        if (currentSaveJob?.isActive == true) return@setOnClickListener
                        saveJob = activity.lifecycleScope.launch {
                            // lifecycleScope runs on the main thread, so views can be changed
                            // directly here.
                            currentBinding.tvSaveQr.isEnabled = false
                            currentBinding.tvSaveQr.setText(R.string.order_manager_saving_qr)
                            var target: FutureTarget<Bitmap>? = null
                            try {
                                if (!ensureStoragePermission(activity)) {
                                    ToastUtils.showToast(activity.getString(R.string.order_manager_storage_denied))
                                    return@launch
                                }
                                // SIZE_ORIGINAL requests the full-resolution bitmap; submit
                                // returns a future whose blocking get() runs inside the IO context
                                // below.
                                val request = Glide.with(activity.applicationContext)
                                    .asBitmap()
                                    .load(qrCodeUrl)
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                // Kept outside the try so the finally block can release the bitmap
                                // request on every path.
                                target = request
                                val saved = withContext(Dispatchers.IO) {
                                    SavePictureAlbum.saveBitmapToAlbumSuspend(
                                        activity,
                                        request.get(),
                                        true,
                                        Bitmap.CompressFormat.PNG
                                    )
                                }
                                ToastUtils.showToast(
                                    activity.getString(
                                        if (saved) R.string.order_manager_qr_saved
                                        else R.string.order_manager_qr_save_failed
                                    )
                                )
                            } catch (e: CancellationException) {
                                // Cancellation from dismissal or lifecycle end is rethrown so it
                                // does not show a failure toast.
                                throw e
                            } catch (_: Exception) {
                                // Download, decode and album-write errors all end in the same
                                // failure toast.
                                ToastUtils.showToast(activity.getString(R.string.order_manager_qr_save_failed))
                            } finally {
                                // NonCancellable lets this cleanup finish even after the job was
                                // cancelled. It also runs after a permission denial, so the button
                                // always returns to its normal label and enabled state.
                                withContext(NonCancellable + Dispatchers.Main) {
                                    target?.let { Glide.with(activity.applicationContext).clear(it) }
                                    currentBinding.tvSaveQr.isEnabled = true
                                    currentBinding.tvSaveQr.setText(R.string.order_manager_save_qr)
                                }
                            }
                        }
                    }
                }
            })

        dialog.show(activity)
        return dialog
    }

    /**
     * Starts in the loading state for a URL, or in the "unavailable" error state for null. The
     * error text is reset on every call because a failed load replaces it with a different
     * message.
     */
    private fun loadQr(binding: OrderDialogContactManagerBinding, qrCodeUrl: String?) {
        binding.qrLoading.isVisible = qrCodeUrl != null
        binding.tvQrError.isVisible = qrCodeUrl == null
        binding.tvQrError.setText(R.string.order_manager_qr_unavailable)
        if (qrCodeUrl == null) return

        Glide.with(binding.ivQr)
            .load(qrCodeUrl)
            .dontTransform()
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.qrLoading.isVisible = false
                    binding.tvQrError.isVisible = true
                    binding.tvQrError.setText(R.string.order_manager_qr_load_failed)
                    // Returning false lets Glide continue its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.qrLoading.isVisible = false
                    binding.tvQrError.isVisible = false
                    // Returning false lets Glide put the drawable into ivQr itself.
                    return false
                }
            })
            .into(binding.ivQr)
    }

    /**
     * On Android 10 and above, or when storage permission is already held, this returns true
     * without prompting.
     */
    private suspend fun ensureStoragePermission(activity: AppCompatActivity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionHelper.hasStoragePermissions(activity)) {
            return true
        }

        // Suspends until the first listener callback arrives. The isActive checks make later
        // callbacks, or callbacks after cancellation, do nothing. A result of onAsked counts as
        // not granted.
        return suspendCancellableCoroutine { continuation ->
            PermissionHelper.requestStoragePermission(activity, object : PermissionRequestListener {
                override fun onGranted(context: Activity, requestCode: Int) {
                    if (continuation.isActive) continuation.resume(true) {}
                }

                override fun onDenied(context: Activity, requestCode: Int) {
                    if (continuation.isActive) continuation.resume(false) {}
                }

                override fun onAsked(context: Activity, requestCode: Int) {
                    if (continuation.isActive) continuation.resume(false) {}
                }
            })
        }
    }
}
