/*
 * Runs a two-step capture flow in which the first kept photo becomes the question (SUBJECT) and
 * later ones become numbered COMPOSITION pages, up to five in all. Shots from the CameraX back
 * camera and images picked from the gallery both go through CameraCropActivity, and only the
 * cropped file it returns is added to photoItems. The photo strip, the step header and the crop
 * step all read photoItems. The sort screen can send back a new path order, which replaces the
 * items and reassigns their types by position. Layout listeners resize the preview's side margins
 * and the strip's bottom margin so a 3:4 preview and the strip share the space between the title
 * bar and the controls.
 */
package com.youdao.study.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityCameraQuestionBinding
import com.youdao.study.ui.adapter.CameraPhotoAdapter
import com.youdao.study.ui.adapter.CameraPhotoItem
import com.youdao.study.ui.adapter.CameraPhotoType
import com.youdao.support.permission.PermissionHelper
import com.youdao.support.permission.PermissionManager
import com.youdao.support.permission.PermissionRequestListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers this screen under the route path so ARouter can open it by that string.
 */
@Route(path = "/study/activity/CameraQuestionActivity")
class CameraQuestionActivity : BaseActivity<NoViewModel, StudyActivityCameraQuestionBinding>() {

    companion object {
        /**
         * How long flash taps are ignored after returning from the crop screen; the flash button
         * is also disabled for this span.
         */
        private const val FLASH_CLICK_BLOCK_AFTER_CROP_MS = 600L
        /**
         * Result code from the sort screen meaning the whole flow is done, so this screen finishes
         * as well.
         */
        private const val RESULT_ESSAY_FLOW_FINISHED = 2
        /**
         * Cap in pixels for the longer edge of a gallery image; it is used both to pick the decode
         * sample size and to scale the final bitmap.
         */
        private const val CAPTURE_COMPRESS_MAX_SIZE = 1600
        /**
         * Starting JPEG quality for gallery images; each retry lowers it by 5 down to the floor,
         * giving 92, 87, 82, 77 and then 75.
         */
        private const val CAPTURE_COMPRESS_QUALITY = 92
        private const val CAPTURE_COMPRESS_MIN_QUALITY = 75
        /**
         * Byte budget for a re-encoded gallery image, 950 KiB or 972,800 bytes; compression stops
         * once the output fits or the quality floor is reached.
         */
        private const val CAPTURE_COMPRESS_MAX_BYTES = 950L * 1024L
        /**
         * Covers the question photo plus composition photos; the limit toast repeats the number 5
         * as literal text.
         */
        private const val MAX_PHOTO_COUNT = 5
        /**
         * Height in dp reserved for the photo strip when sizing the preview; it is also the
         * strip's minimum height.
         */
        private const val PHOTO_LIST_MIN_HEIGHT_DP = 112
        /**
         * Preferred strip height in dp; any vertical space beyond it goes into the strip's bottom
         * margin.
         */
        private const val PHOTO_LIST_MAX_HEIGHT_DP = 140
        /**
         * Preview aspect is width:height 3:4, the portrait form of the 4:3 use cases bound in
         * startCamera.
         */
        private const val PREVIEW_RATIO_WIDTH = 3f
        private const val PREVIEW_RATIO_HEIGHT = 4f
        /**
         * The preview is never narrowed below this width in dp, whatever the vertical space.
         */
        private const val PREVIEW_MIN_WIDTH_DP = 280
        /**
         * Upper bound on posted re-runs of the margin calculation while the layout is not ready or
         * is still settling.
         */
        private const val MAX_PHOTO_MARGIN_RETRY_COUNT = 5
    }

    /**
     * Passed to the sort screen as ai_camera_request_id and may still be null at that point.
     */
    @JvmField
    var requestId: String? = null

    @JvmField
    var score: Int = 0

    /**
     * Ordered list of kept photos and the only source for the strip, the step and photo types;
     * after any rebuild, index 0 is SUBJECT and index i is COMPOSITION(i).
     */
    private val photoItems = mutableListOf<CameraPhotoItem>()
    /**
     * Delete callback: after removal, types are reassigned by position, so deleting the question
     * from [S, C1, C2] leaves [S, C1] with the old first composition photo promoted to question.
     */
    private val photoAdapter by lazy {
        CameraPhotoAdapter { item ->
            photoItems.remove(item)
            rebuildPhotoTypes()
            updatePhotoList()
            updateCurrentStep()
        }
    }

    /**
     * Null until the camera is bound, and reset to null when the permission panel is shown;
     * capture, torch and zoom all return early while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * True from the shutter press until the capture fails, the file check fails or the crop screen
     * returns with any result; it blocks repeated shutter presses.
     */
    private var isTakingPhoto = false
    private var torchEnabled = false
    /**
     * elapsedRealtime deadline before which toggleTorch ignores taps.
     */
    private var flashClickBlockedUntil = 0L
    private var isExampleVisible = false
    private var exitConfirmDialog: HorizontalButtonDialog? = null
    /**
     * Bottom margin of the strip as laid out, taken once; the extra margin is always computed on
     * top of this base.
     */
    private var photoListBaseBottomMargin: Int? = null
    /**
     * True while a retry of the margin calculation is posted, so at most one retry is pending at a
     * time.
     */
    private var photoListMarginRetryPosted = false
    private var photoListMarginRetryCount = 0
    /**
     * Larger of the preview's original left and right margins, taken once; computed margins never
     * go below it.
     */
    private var previewContainerBaseHorizontalMargin: Int? = null
    /**
     * Latest rotation from the orientation listener; it is applied to an ImageCapture built later
     * and pushed to an existing one.
     */
    private var captureTargetRotation: Int = 0
    /**
     * Created lazily on first use in onStart, enabled there and disabled in onStop.
     */
    private val captureOrientationListener by lazy(LazyThreadSafetyMode.NONE) {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Device orientation is in degrees clockwise; the bands are centred on the four
                // postures, so 90 maps to ROTATION_270, 180 maps to ROTATION_180, and 0 to 44 or
                // 315 to 359 map to ROTATION_0.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
                // Map the device orientation to the capture rotation
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                // Writes only on a real change, so small tilts within one band cost nothing.
                if (rotation == captureTargetRotation) return
                captureTargetRotation = rotation
                // If the camera is not bound yet, the value stays in captureTargetRotation and is
                // used when the ImageCapture is built.
                imageCapture?.targetRotation = rotation
            }
        }
    }

    /**
     * A null uri means the picker was cancelled. Any failure to take a persistable grant is
     * swallowed, and the image is still processed from the uri.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        try {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
        }
        uploadFromUri(uri)
    }

    /**
     * Three outcomes: the flow-finished code closes this screen, any other non-OK code changes
     * nothing, and OK with a non-empty path list replaces the photos in the returned order.
     */
    private val sortPhotosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_ESSAY_FLOW_FINISHED) {
            finish()
            return@registerForActivityResult
        }
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        val paths = result.data?.getStringArrayListExtra("ai_camera_photo_paths").orEmpty()
        if (paths.isEmpty()) {
            return@registerForActivityResult
        }
        // Types are recomputed from the new order, so whichever path is first becomes the question
        // photo.
        rebuildPhotoItems(paths)
        updatePhotoList()
        updateCurrentStep()
    }

    /**
     * Runs for every crop result, including cancel. It clears the in-flight flag, starts the flash
     * block and turns the torch off before looking at the result.
     */
    private val cropPhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isTakingPhoto = false
        blockFlashClickAfterCrop()
        forceCloseTorch()
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        // A blank or missing path counts as a failed crop and shows a toast; nothing is added.
        val croppedPath = result.data?.getStringExtra("ai_crop_result_path").orEmpty()
        if (croppedPath.isBlank()) {
            ToastUtils.showToast("裁剪失败，请重试")
            return@registerForActivityResult
        }
        // addPhoto checks the limit again, because photos could have changed while the crop screen
        // was open.
        addPhoto(File(croppedPath))
    }

    override fun layoutId(): Int = R.layout.study_activity_camera_question

    override fun initData() {}

    override fun readIntent() {
        // 支持 ARouter getInstance().inject(this)
        ARouter.getInstance().inject(this)
    }

    /**
     * The order matters: the strip must be set up, which records its base margin, before
     * permission handling can start the camera and trigger layout passes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initActions()
        initPhotoList()
        updateCurrentStep()
        requestCameraPermission()
        attachZoomGestures()
    }

    override fun onStart() {
        super.onStart()
        // Enabled only when the device can report orientation; otherwise capture keeps whatever
        // rotation was last set.
        if (captureOrientationListener.canDetectOrientation()) {
            captureOrientationListener.enable()
        }
    }

    override fun onStop() {
        captureOrientationListener.disable()
        super.onStop()
    }

    /**
     * Back never closes the screen directly; it always goes through the exit confirmation.
     */
    override fun onBackPressed() {
        showExitConfirmDialog()
    }

    override fun isActivityDarkMode(): Boolean = true

    override fun statusBarColorId(): Int = 0

    /**
     * Covers returning from system settings: if the permission panel is showing and the permission
     * is now granted, the panel is hidden and the camera is started. The torch is forced off on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        forceCloseTorch()
        if (mBinding.permissionStateContainer.visibility == View.VISIBLE && PermissionHelper.hasCameraPermissions(this)) {
            hideCameraPermissionState()
            startCamera()
        }
    }

    override fun onPause() {
        forceCloseTorch()
        super.onPause()
    }

    /**
     * Releases the permission helper, drops any open dialog and clears the GIF drawable before the
     * base teardown.
     */
    override fun onDestroy() {
        PermissionManager.destroy()
        exitConfirmDialog?.dismiss()
        exitConfirmDialog = null
        mBinding.ivExampleGif.setImageDrawable(null)
        super.onDestroy()
    }

    private fun initActions() {
        mBinding.ivBack.setOnClickListener { showExitConfirmDialog() }
        mBinding.ivGallery.setOnClickListener { openImageSelector() }
        mBinding.btnCapture.setOnClickListener { takePhoto() }
        mBinding.ivFlash.setOnClickListener { toggleTorch() }
        mBinding.tvOpenPermission.setOnClickListener { requestCameraPermission() }
        // The enabled flag is set in updatePhotoList and is true only with two or more photos.
        mBinding.tvAdjust.setOnClickListener {
            if (!mBinding.tvAdjust.isEnabled) return@setOnClickListener
            openSortActivity()
        }
        mBinding.tvViewExample.setOnClickListener { toggleCompositionExample() }
    }

    /**
     * Only one dialog exists at a time; the dismiss listener clears the field, so the next back
     * press builds a new one. The left button discards the photos and finishes, and the right
     * button only closes the dialog.
     */
    private fun showExitConfirmDialog() {
        if (exitConfirmDialog?.isShowing == true) return
        exitConfirmDialog = HorizontalButtonDialog(this).apply {
            setTitleText("确认退出吗?")
            setMessageText("退出后，本次已拍素材将不保留")
            setLeftBtn("退出") {
                dismiss()
                finish()
            }
            setRightBtn("继续拍摄") {
                dismiss()
            }
            setCanceledOnTouchOutside(false)
            setOnDismissListener {
                exitConfirmDialog = null
            }
            show()
            // Colours and backgrounds are applied after show(); each view is reached through a
            // safe call, so a missing view is skipped.
            getTitle()?.setTextColor(Color.parseColor("#1F242E"))
            message?.apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#828B94"))
            }
            leftBtn?.apply {
                setTextColor(Color.parseColor("#1F242E"))
                background = ContextCompat.getDrawable(this@CameraQuestionActivity, R.drawable.bg_plan_points_exceeded_btn_secondary)
            }
            rightBtn?.apply {
                setTextColor(Color.WHITE)
                background = ContextCompat.getDrawable(this@CameraQuestionActivity, R.drawable.bg_plan_points_exceeded_btn_primary)
            }
        }
    }

    /**
     * Sets up a horizontal strip whose minimum height uses the system display density. Any layout
     * change of the strip, the preview or the bottom controls re-runs the margin calculation.
     */
    private fun initPhotoList() {
        val rv = mBinding.rvPhotos
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = photoAdapter
        rv.minimumHeight = (PHOTO_LIST_MIN_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        val params = rv.layoutParams as? ConstraintLayout.LayoutParams
        // Records the XML bottom margin before any adjustment; 0 is used if the params are not
        // ConstraintLayout params.
        photoListBaseBottomMargin = params?.bottomMargin ?: 0
        rv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updatePhotosBottomMargin()
        }
        mBinding.previewContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updatePhotosBottomMargin()
        }
        mBinding.bottomControls.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updatePhotosBottomMargin()
        }
    }

    /**
     * Fast path when the permission is already held; otherwise the listener decides. Denied and
     * asked both show the permission panel, and granted re-checks the real permission before
     * starting the camera.
     */
    private fun requestCameraPermission() {
        if (PermissionHelper.hasCameraPermissions(this)) {
            hideCameraPermissionState()
            startCamera()
            return
        }
        PermissionHelper.requestCameraPermission(this, object : PermissionRequestListener {
            override fun onGranted(context: Activity, requestCode: Int) {
                if (PermissionHelper.hasCameraPermissions(this@CameraQuestionActivity)) {
                    hideCameraPermissionState()
                    startCamera()
                } else {
                    showCameraPermissionState()
                }
            }

            override fun onDenied(context: Activity, requestCode: Int) {
                showCameraPermissionState()
            }

            override fun onAsked(context: Activity, requestCode: Int) {
                showCameraPermissionState()
            }
        })
    }

    /**
     * Drops the camera references so the next startCamera builds and binds fresh use cases. It
     * also resets the torch flag so the flash icon shows off.
     */
    private fun showCameraPermissionState() {
        imageCapture = null
        camera = null
        torchEnabled = false
        mBinding.permissionStateContainer.visibility = View.VISIBLE
        mBinding.previewView.visibility = View.GONE
        mBinding.gridView.visibility = View.GONE
        mBinding.stepTips.visibility = View.GONE
        updateFlashButtonState()
    }

    private fun hideCameraPermissionState() {
        mBinding.permissionStateContainer.visibility = View.GONE
        mBinding.previewView.visibility = View.VISIBLE
        mBinding.gridView.visibility = View.VISIBLE
        mBinding.stepTips.visibility = View.VISIBLE
    }

    /**
     * Returns early when both references are set, refreshing only the flash icon. Otherwise the
     * provider is fetched asynchronously and the listener runs on the main executor, so it can
     * touch views and fields directly.
     */
    private fun startCamera() {
        if (camera != null && imageCapture != null) {
            updateFlashButtonState()
            return
        }
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val cameraProvider = future.get()
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()
                .also {
                    it.setSurfaceProvider(mBinding.previewView.surfaceProvider)
                }
            // Built after the preview in the same callback and given the latest
            // captureTargetRotation, so a turn that happened before binding is respected.
            imageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(captureTargetRotation)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setJpegQuality(100)
                .build()
            try {
                // Clears any earlier binding before binding the preview and capture to this
                // activity's lifecycle. Any exception shows a toast and closes the screen.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageCapture
                )
                // Once bound, the torch is turned off, the zoom label is set from the current
                // zoom, and the flash icon is refreshed to match the camera's hardware.
                forceCloseTorch()
                syncSliderToCurrentZoom()
                updateFlashButtonState()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast("相机启动失败")
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Guards, in order: a capture already in progress, the photo limit, and a camera that is not
     * ready. None of them sets the in-flight flag.
     */
    private fun takePhoto() {
        if (isTakingPhoto) return
        if (hasReachedPhotoLimit()) return
        val capture = imageCapture ?: return
        isTakingPhoto = true
        val photoFile = createPhotoFile()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Called on the main executor. The flag stays set here and is cleared only when
                // the crop screen returns or the file check fails.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    handleCapturedPhoto(photoFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    isTakingPhoto = false
                    exception.printStackTrace()
                    ToastUtils.showToast("拍照失败，请重试")
                }
            }
        )
    }

    /**
     * Checks on the IO dispatcher that the saved file exists and is not empty, then returns to the
     * main thread to open the crop screen or reset the flag and show a toast.
     */
    private fun handleCapturedPhoto(photoFile: File) {
        lifecycleScope.launch {
            val capturedFile = withContext(Dispatchers.IO) {
                photoFile.takeIf { it.exists() && it.length() > 0L }
            }
            if (capturedFile != null) {
                launchCropActivity(capturedFile)
            } else {
                isTakingPhoto = false
                ToastUtils.showToast("图片处理失败")
            }
        }
    }

    private fun openImageSelector() {
        if (hasReachedPhotoLimit()) return
        pickMedia.launch("image/*")
    }

    /**
     * Decodes twice, first for bounds and then with a power-of-two sample size that keeps the
     * longer edge at 1600 or more. For 6000x4000, 6000/2 = 3000 gives a sample of 2, and 6000/4 =
     * 1500 stops the loop. The decode is about 3000x2000 and is scaled by 0.533 to 1600x1067.
     */
    private fun uploadFromUri(uri: Uri) {
        if (hasReachedPhotoLimit()) return
        lifecycleScope.launch {
            val imageFile = withContext(Dispatchers.IO) {
                try {
                    // Downsample and re-encode the picked image to a bounded JPEG
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                    var sampleSize = 1
                    while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= CAPTURE_COMPRESS_MAX_SIZE) {
                        sampleSize *= 2
                    }
                    val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
                    val decoded = contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it, null, decodeOptions)
                    } ?: return@withContext null
                    val scale = min(1f, CAPTURE_COMPRESS_MAX_SIZE.toFloat() / max(decoded.width, decoded.height))
                    val bitmap = if (scale < 1f) {
                        Bitmap.createScaledBitmap(
                            decoded,
                            (decoded.width * scale).roundToInt(),
                            (decoded.height * scale).roundToInt(),
                            true
                        )
                    } else {
                        decoded
                    }
                    val output = ByteArrayOutputStream()
                    var quality = CAPTURE_COMPRESS_QUALITY
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
                    // Re-encodes from scratch at each lower quality until the bytes fit the budget
                    // or the quality reaches 75. The last attempt is kept even if it is still over
                    // budget.
                    while (output.size() > CAPTURE_COMPRESS_MAX_BYTES && quality > CAPTURE_COMPRESS_MIN_QUALITY) {
                        quality = max(quality - 5, CAPTURE_COMPRESS_MIN_QUALITY)
                        output.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
                    }
                    // Written to a new file in the cache photo folder. Any exception in this block
                    // results in null rather than a crash.
                    createPhotoFile().apply { writeBytes(output.toByteArray()) }
                } catch (e: Exception) {
                    null
                }
            }
            if (imageFile?.exists() == true) {
                launchCropActivity(imageFile)
            } else {
                ToastUtils.showToast("图片处理失败")
            }
        }
    }

    /**
     * Passes the image path and the step the crop screen should use, which depends on whether a
     * question photo already exists.
     */
    private fun launchCropActivity(imageFile: File) {
        cropPhotoLauncher.launch(
            android.content.Intent(this, CameraCropActivity::class.java)
                .putExtra("ai_crop_photo_path", imageFile.absolutePath)
                .putExtra("ai_crop_scene_step", currentCropSceneStep())
        )
    }

    /**
     * Returns the composition step once any SUBJECT photo is present, otherwise the question step.
     */
    private fun currentCropSceneStep(): Int {
        return if (photoItems.any { it.type is CameraPhotoType.SUBJECT }) {
            CameraCropActivity.STEP_COMPOSITION
        } else {
            CameraCropActivity.STEP_QUESTION
        }
    }

    /**
     * Chooses the type from the existing items. With none yet, the photo becomes SUBJECT; with [S,
     * C1] it becomes COMPOSITION(2). The strip is then scrolled to the new last item.
     */
    private fun addPhoto(photoFile: File) {
        if (hasReachedPhotoLimit()) return
        val type = if (photoItems.any { it.type is CameraPhotoType.SUBJECT }) {
            CameraPhotoType.COMPOSITION(photoItems.count { it.type is CameraPhotoType.COMPOSITION } + 1)
        } else {
            CameraPhotoType.SUBJECT
        }
        photoItems.add(CameraPhotoItem(photoFile, type))
        updatePermissionStateAfterGallerySelection()
        updatePhotoList(scrollToEnd = true)
        updateCurrentStep()
    }

    /**
     * Gallery photos can be added while the camera permission is denied, so the panel is shown or
     * hidden again from the real permission state after each addition.
     */
    private fun updatePermissionStateAfterGallerySelection() {
        if (PermissionHelper.hasCameraPermissions(this)) {
            hideCameraPermissionState()
        } else {
            showCameraPermissionState()
        }
        updateFlashButtonState()
    }

    /**
     * Has a side effect: reaching the limit shows a toast, so callers only need to return.
     */
    private fun hasReachedPhotoLimit(): Boolean {
        if (photoItems.size < MAX_PHOTO_COUNT) return false
        ToastUtils.showToast("最多可拍摄5张图片")
        return true
    }

    /**
     * Keeps the current file order and reassigns types by index. Three files become SUBJECT,
     * COMPOSITION(1) and COMPOSITION(2).
     */
    private fun rebuildPhotoTypes() {
        val files = photoItems.map { it.file }
        photoItems.clear()
        files.forEachIndexed { index, file ->
            photoItems.add(
                CameraPhotoItem(
                    file = file,
                    type = if (index == 0) CameraPhotoType.SUBJECT else CameraPhotoType.COMPOSITION(index)
                )
            )
        }
    }

    /**
     * Same positional typing as rebuildPhotoTypes, but from the path strings returned by the sort
     * screen; it does not check that the files exist.
     */
    private fun rebuildPhotoItems(paths: List<String>) {
        photoItems.clear()
        paths.forEachIndexed { index, path ->
            photoItems.add(
                CameraPhotoItem(
                    file = File(path),
                    type = if (index == 0) CameraPhotoType.SUBJECT else CameraPhotoType.COMPOSITION(index)
                )
            )
        }
    }

    /**
     * Sends the current order as absolute paths together with requestId. The result handler then
     * replaces photoItems with whatever order comes back.
     */
    private fun openSortActivity() {
        val paths = photoItems.map { it.file.absolutePath }
        val intent = android.content.Intent(this, CameraSortActivity::class.java)
            .putExtra("ai_camera_request_id", requestId)
            .putStringArrayListExtra("ai_camera_photo_paths", ArrayList(paths))
        sortPhotosLauncher.launch(intent)
    }

    /**
     * The strip is hidden when empty. The adjust button is always visible but usable only with two
     * or more photos. The adapter gets a snapshot copy, so later edits to photoItems do not reach
     * it until the next call.
     */
    private fun updatePhotoList(scrollToEnd: Boolean = false) {
        mBinding.rvPhotos.visibility = if (photoItems.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.tvAdjust.visibility = View.VISIBLE
        mBinding.tvAdjust.isEnabled = photoItems.size > 1
        photoAdapter.setList(photoItems.toList())
        // A fresh list change gets a full set of margin retries; the calculation runs after the
        // next layout pass through post.
        photoListMarginRetryCount = 0
        mBinding.rvPhotos.post { updatePhotosBottomMargin() }
        if (scrollToEnd && photoItems.isNotEmpty()) {
            mBinding.rvPhotos.post {
                mBinding.rvPhotos.smoothScrollToPosition(photoItems.lastIndex)
            }
        }
    }

    /**
     * Adjusts the preview's side margins first and, if they changed, waits for the relayout. Then,
     * for example, with the controls at 2000, the preview bottom at 1500, a base of 24 and a
     * desired 420 (140dp at density 3), the available height is 476, the extra is 56 and the
     * margin becomes 80.
     */
    private fun updatePhotosBottomMargin() {
        val rv = mBinding.rvPhotos
        val params = rv.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val baseBottomMargin = photoListBaseBottomMargin ?: params.bottomMargin.also {
            photoListBaseBottomMargin = it
        }
        if (adjustPreviewContainerHorizontalMargin(baseBottomMargin)) {
            schedulePhotoListMarginRetry()
            return
        }
        val previewBottom = mBinding.previewContainer.bottom
        val controlsTop = mBinding.bottomControls.top
        // A preview not yet laid out, or controls that do not sit below it, means the geometry is
        // not ready, so another pass is scheduled instead.
        if (previewBottom <= 0 || controlsTop <= previewBottom) {
            schedulePhotoListMarginRetry()
            return
        }
        photoListMarginRetryCount = 0
        photoListMarginRetryPosted = false
        val availableHeight = controlsTop - previewBottom - baseBottomMargin
        val desiredHeight = (PHOTO_LIST_MAX_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        val extraBottomMargin = (availableHeight - desiredHeight).coerceAtLeast(0)
        val targetBottomMargin = baseBottomMargin + extraBottomMargin
        // Skips the write when the margin is unchanged; assigning layoutParams causes a relayout
        // that fires the layout listeners again.
        if (params.bottomMargin == targetBottomMargin) return
        params.bottomMargin = targetBottomMargin
        rv.layoutParams = params
    }

    /**
     * Returns true only when it changed the margins. For a root width of 1080, a title bottom of
     * 200, controls at 1700, a list base margin of 24 and 336 reserved, the height is 1140 and the
     * 3:4 width is 855, giving a target of ceil(112.5) = 113. The 280dp cap at density 3 is (1080
     * - 840) / 2 = 120, so the margin becomes 113.
     */
    private fun adjustPreviewContainerHorizontalMargin(photoListBaseBottomMargin: Int): Boolean {
        val previewParams = mBinding.previewContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return false
        val rootWidth = mBinding.root.width
        val titleBottom = mBinding.titleBar.bottom
        val controlsTop = mBinding.bottomControls.top
        // Returns false while the views are not laid out, so the caller goes on to its own
        // readiness check.
        if (rootWidth <= 0 || titleBottom <= 0 || controlsTop <= titleBottom) {
            return false
        }
        val baseHorizontalMargin = previewContainerBaseHorizontalMargin
            ?: max(previewParams.leftMargin, previewParams.rightMargin).also {
                previewContainerBaseHorizontalMargin = it
            }
        val minPhotoListHeight = (PHOTO_LIST_MIN_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        val availableHeight = controlsTop - photoListBaseBottomMargin - minPhotoListHeight - titleBottom
        if (availableHeight <= 0) return false
        val availableWidthForThreeToFour = (availableHeight * PREVIEW_RATIO_WIDTH / PREVIEW_RATIO_HEIGHT).toInt()
        val targetHorizontalMargin = kotlin.math.ceil(((rootWidth - availableWidthForThreeToFour) / 2f).toDouble())
            .toInt()
            .coerceAtLeast(baseHorizontalMargin)
        val minScreenMargin = ((rootWidth - (PREVIEW_MIN_WIDTH_DP * Resources.getSystem().displayMetrics.density).roundToInt()) / 2)
            .coerceAtLeast(baseHorizontalMargin)
        // Taking the smaller value keeps the preview at least 280dp wide, even if it then no
        // longer fits a 3:4 shape.
        val finalHorizontalMargin = targetHorizontalMargin.coerceAtMost(minScreenMargin)
        if (
            previewParams.leftMargin == finalHorizontalMargin &&
            previewParams.rightMargin == finalHorizontalMargin
        ) {
            return false
        }
        previewParams.leftMargin = finalHorizontalMargin
        previewParams.rightMargin = finalHorizontalMargin
        mBinding.previewContainer.layoutParams = previewParams
        return true
    }

    /**
     * At most one pending post and at most five per cycle. The count resets on a successful
     * calculation and in updatePhotoList.
     */
    private fun schedulePhotoListMarginRetry() {
        if (photoListMarginRetryPosted) return
        if (photoListMarginRetryCount >= MAX_PHOTO_MARGIN_RETRY_COUNT) return
        photoListMarginRetryPosted = true
        photoListMarginRetryCount++
        mBinding.root.post {
            photoListMarginRetryPosted = false
            updatePhotosBottomMargin()
        }
    }

    /**
     * The step is 2 once a SUBJECT photo exists. Returning to step 1, for example after deleting
     * every photo, also hides the example and its link.
     */
    private fun updateCurrentStep() {
        val step = if (photoItems.any { it.type is CameraPhotoType.SUBJECT }) 2 else 1
        mBinding.stepIndicator.setCurrentStep(step)
        if (step == 1) {
            mBinding.tvStepTitle.text = "第1步：拍题目"
            mBinding.tvStepDesc.text = "尽量把作文题干、材料和写作要求完整拍进去"
            mBinding.tvViewExample.visibility = View.GONE
            hideCompositionExample()
        } else {
            mBinding.tvStepTitle.text = "第2步：拍作文（可多张）"
            mBinding.tvStepDesc.text = "作文格通常分左、中、右三块。请一“块”一拍，每块单独一张照片。"
            mBinding.tvViewExample.visibility = View.VISIBLE
        }
    }

    private fun toggleCompositionExample() {
        if (isExampleVisible) {
            hideCompositionExample()
        } else {
            showCompositionExample()
        }
    }

    /**
     * Glide decodes the bundled GIF into the image view; hiding it clears the request so the
     * animation stops.
     */
    private fun showCompositionExample() {
        isExampleVisible = true
        mBinding.tvViewExample.text = "收起示例"
        mBinding.ivExampleGif.visibility = View.VISIBLE
        Glide.with(mBinding.ivExampleGif)
            .asGif()
            .load(R.drawable.study_composition_example)
            .into(mBinding.ivExampleGif)
    }

    private fun hideCompositionExample() {
        isExampleVisible = false
        mBinding.tvViewExample.text = "查看示例"
        mBinding.ivExampleGif.visibility = View.GONE
        Glide.with(mBinding.ivExampleGif).clear(mBinding.ivExampleGif)
    }

    /**
     * Ignored during the post-crop block or with no bound camera. A camera without a flash unit
     * shows a toast, and the flag is left unchanged.
     */
    private fun toggleTorch() {
        if (SystemClock.elapsedRealtime() < flashClickBlockedUntil) return
        val activeCamera = camera ?: return
        val cameraInfo = activeCamera.cameraInfo
        if (!cameraInfo.hasFlashUnit()) {
            ToastUtils.showToast("当前设备不支持闪光灯")
            return
        }
        setTorchEnabled(!torchEnabled)
    }

    /**
     * Called on resume, on pause, after binding and after each crop, so the torch never stays on
     * across those transitions. With no camera, only the flag and the icon change.
     */
    private fun forceCloseTorch() {
        torchEnabled = false
        camera?.cameraControl?.enableTorch(false)
        updateFlashButtonState()
    }

    /**
     * Blocks the flash in two ways, a time gate and a disabled view. The view is re-enabled only
     * if the activity is still alive when the delay ends.
     */
    private fun blockFlashClickAfterCrop() {
        flashClickBlockedUntil = SystemClock.elapsedRealtime() + FLASH_CLICK_BLOCK_AFTER_CROP_MS
        mBinding.ivFlash.isEnabled = false
        mBinding.ivFlash.postDelayed({
            if (!isFinishing && !isDestroyed) {
                mBinding.ivFlash.isEnabled = true
            }
        }, FLASH_CLICK_BLOCK_AFTER_CROP_MS)
    }

    private fun setTorchEnabled(enabled: Boolean) {
        torchEnabled = enabled
        camera?.cameraControl?.enableTorch(enabled)
        updateFlashButtonState()
    }

    /**
     * The lit icon needs both a flash unit on the bound camera and the torch flag; with no camera,
     * the plain icon is shown.
     */
    private fun updateFlashButtonState() {
        val hasFlash = camera?.cameraInfo?.hasFlashUnit() == true
        mBinding.ivFlash.setImageResource(
            if (hasFlash && torchEnabled) {
                R.drawable.ic_camera_flash_on
            } else {
                R.drawable.ic_camera_flash
            }
        )
    }

    /**
     * Uses external cache storage when available, otherwise internal cache. The file name uses the
     * current millisecond, and the folder is created on demand.
     */
    private fun createPhotoFile(): File {
        val root = externalCacheDir ?: cacheDir
        val dir = File(root, "ai_camera").apply {
            if (!exists()) mkdirs()
        }
        return File(dir, "photo_${System.currentTimeMillis()}.jpg")
    }

    /**
     * A pinch multiplies the current zoom ratio by the gesture's scale factor and clamps it to the
     * camera's range; 2.0 times 1.1 becomes 2.2.
     */
    private fun attachZoomGestures() {
        val scaleDetector = ScaleGestureDetector(
            this,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val activeCamera = camera ?: return false
                    val zoomState = activeCamera.cameraInfo.zoomState.value ?: return false
                    val nextZoomRatio = (zoomState.zoomRatio * detector.scaleFactor)
                        .coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
                    activeCamera.cameraControl.setZoomRatio(nextZoomRatio)
                    updateSliderFromZoom(nextZoomRatio)
                    return true
                }
            }
        )

        val tapDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    focusAt(e)
                    return true
                }

                // Within 0.2 of the minimum, the zoom jumps to the midpoint of the range, so a
                // range of 1 to 8 goes to 4.5; otherwise it returns to the minimum.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    val activeCamera = camera ?: return false
                    val zoomState = activeCamera.cameraInfo.zoomState.value ?: return false
                    // Near the minimum zoom jumps to the middle, otherwise back to the minimum
                    val nextZoom = if (abs(zoomState.zoomRatio - zoomState.minZoomRatio) < 0.2f) {
                        (zoomState.minZoomRatio + zoomState.maxZoomRatio) / 2f
                    } else {
                        zoomState.minZoomRatio
                    }
                    activeCamera.cameraControl.setZoomRatio(nextZoom)
                    updateSliderFromZoom(nextZoom)
                    return true
                }
            }
        )

        // The scale detector is always fed first so a pinch is tracked without interruption. The
        // event counts as consumed if either detector handled it.
        mBinding.previewView.setOnTouchListener { _, event ->
            val scaleHandled = scaleDetector.onTouchEvent(event)
            tapDetector.onTouchEvent(event) || scaleHandled
        }
    }

    /**
     * Converts view coordinates into a metering point through the preview's factory. It runs
     * autofocus and auto-exposure at that point and cancels them after 3 seconds.
     */
    private fun focusAt(event: MotionEvent) {
        val activeCamera = camera ?: return
        val factory = mBinding.previewView.meteringPointFactory
        val point = factory.createPoint(event.x, event.y)
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .addPoint(point, FocusMeteringAction.FLAG_AE)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
        activeCamera.cameraControl.startFocusAndMetering(action)
    }

    private fun syncSliderToCurrentZoom() {
        val zoomState = camera?.cameraInfo?.zoomState?.value ?: return
        updateSliderFromZoom(zoomState.zoomRatio)
    }

    /**
     * Maps the camera's zoom range linearly onto a 1 to 10 display value. With a range of 1 to 8,
     * a ratio of 4.5 shows 1 + (3.5 / 7) * 9 = 5.5. A range with no span shows 1.
     */
    private fun updateSliderFromZoom(zoomRatio: Float) {
        val zoomState = camera?.cameraInfo?.zoomState?.value ?: return
        val minZoom = zoomState.minZoomRatio
        val maxZoom = zoomState.maxZoomRatio
        val displayZoom = if (maxZoom > minZoom) 1f + ((zoomRatio - minZoom) / (maxZoom - minZoom)) * 9f else 1f
        updateZoomLabel(mBinding.zoomLabel, displayZoom.coerceIn(1f, 10f))
    }

    /**
     * The pending hide task is stored in a view tag, so each update cancels the previous one. The
     * label stays visible until 1 second after the last change, then fades out over 300 ms and is
     * hidden.
     */
    private fun updateZoomLabel(view: TextView, value: Float) {
        view.animate().cancel()
        view.clearAnimation()

        // 取消之前的隐藏任务
        val tagKey = R.id.tag_zoom_hide_runnable
        val oldRunnable = view.getTag(tagKey) as? Runnable
        if (oldRunnable != null) {
            view.removeCallbacks(oldRunnable)
        }

        // 显示更新
        view.text = String.format(Locale.US, "%.1f×", value)
        view.alpha = 1f
        view.visibility = View.VISIBLE

        // 创建新的隐藏任务
        val hideRunnable = Runnable {
            view.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    view.visibility = View.GONE
                }
                .start()
        }
        view.setTag(tagKey, hideRunnable)
        view.postDelayed(hideRunnable, 1000)
    }
}
