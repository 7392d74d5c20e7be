/*
 * Crops a camera photo whose path arrives in the intent, then hands the crop back to the caller.
 * initView needs sourcePath, which readIntent must have filled first. Confirm writes the crop to a
 * file under the cache "ai_crop" folder and returns its path with RESULT_OK. Back, retry and load
 * failure delete the source photo and return RESULT_RETAKE. isCropping and pendingOutputPath hold
 * the state of the one crop that may be running, from the confirm tap until onCropImageComplete.
 */
package com.youdao.study.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityCameraCropBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 相机返回的原图进行裁剪
 */
@Route(path = "/study/activity/CameraCropActivity")
class CameraCropActivity : BaseActivity<NoViewModel, StudyActivityCameraCropBinding>(),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {
    private var sourcePath: String = ""
    /**
     * Absolute path of the file the running crop writes to; null when no crop is pending.
     */
    private var pendingOutputPath: String? = null
    private var sceneStep: Int = STEP_QUESTION
    /**
     * Blocks repeated confirm taps while a crop runs; reset only when the crop fails.
     */
    private var isCropping: Boolean = false

    companion object {
        /**
         * Result code sent to the caller when the photo is discarded and a new shot is wanted.
         */
        const val RESULT_RETAKE = 3
        const val STEP_QUESTION = 1
        const val STEP_COMPOSITION = 2
    }

    override fun layoutId() = R.layout.study_activity_camera_crop

    override fun readIntent() {
        // A missing extra becomes an empty string, which initView rejects before any view is set
        // up.
        sourcePath = intent.getStringExtra("ai_crop_photo_path").orEmpty()
        sceneStep = intent.getIntExtra(
            "ai_crop_scene_step",
            STEP_QUESTION
        )
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Checks the path before anything else, so the crop view never receives a missing file.
        if (sourcePath.isBlank() || !File(sourcePath).exists()) {
            ToastUtils.showToast("图片不存在，请重试")
            finish()
            return
        }
        initCropView()
        registerBackPressHandler()
        initActions()
        initText()
        disableSystemBackGesture()
        loadImage()
    }

    override fun onDestroy() {
        // Clears both listeners so the crop view no longer calls into this activity after it is
        // destroyed.
        mBinding.cropImageView.setOnCropImageCompleteListener(null)
        mBinding.cropImageView.setOnSetImageUriCompleteListener(null)
        super.onDestroy()
    }

    private fun registerBackPressHandler() {
        // 用户点击 返回 ，进入回退逻辑，删除临时的照片源；重试拍照
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndDiscardCurrentPhoto()
            }
        })
    }

    /**
     * 屏蔽左右边缘的系统返回手势
     */
    private fun disableSystemBackGesture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val root = mBinding.root
        // Reserves a 100dp strip on each side edge, each strip clamped to the view width. With
        // density 3 and width 1080 this gives x 0–300 and x 780–1080. With width 200 both strips
        // cover 0–200.
        val updateExclusionRects = {
            val width = root.width
            val height = root.height
            if (width > 0 && height > 0) {
                val edgeWidthPx = (100f * resources.displayMetrics.density).toInt()
                val rects = listOf(
                    Rect(0, 0, edgeWidthPx.coerceAtMost(width), height),
                    Rect((width - edgeWidthPx).coerceAtLeast(0), 0, width, height)
                )
                root.systemGestureExclusionRects = rects
            }
        }

        // If the root is already laid out, the rects are set at once; otherwise a one-shot
        // listener sets them after the first layout.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            updateExclusionRects()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    updateExclusionRects()
                }
            })
        }

        // This listener stays attached and recomputes the rects on every layout change, such as
        // rotation or resize.
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateExclusionRects() }
    }

    private fun initCropView() {
        val options = CropImageOptions().apply {
            guidelines = CropImageView.Guidelines.ON_TOUCH
            cropShape = CropImageView.CropShape.RECTANGLE
            showCropOverlay = true
            autoZoomEnabled = true
            // Snap radius and corner thickness are converted with the activity's density; the
            // border line uses the system density for 1dp.
            snapRadius = dp(2f)
            multiTouchEnabled = false
            centerMoveEnabled = true
            // A zero padding ratio makes the first crop window cover the whole image.
            initialCropWindowPaddingRatio = 0f
            fixAspectRatio = false
            borderLineThickness = 1f * Resources.getSystem().displayMetrics.density
            borderCornerThickness = dp(3f)
            allowRotation = true
            allowFlipping = false
            activityBackgroundColor = Color.BLACK
            backgroundColor = Color.argb(170, 0, 0, 0)
            outputCompressFormat = Bitmap.CompressFormat.JPEG
            outputCompressQuality = 100
        }
        mBinding.cropImageView.apply {
            setImageCropOptions(options)
            setOnSetImageUriCompleteListener(this@CameraCropActivity)
            setOnCropImageCompleteListener(this@CameraCropActivity)
        }
    }

    private fun initActions() {
        mBinding.ivBack.setOnClickListener {
            finishAndDiscardCurrentPhoto()
        }
        mBinding.tvRetry.setOnClickListener {
            finishWithRetake()
        }
        mBinding.tvRotate.setOnClickListener {
            mBinding.cropImageView.rotateImage(90)
        }
        mBinding.btnConfirm.setOnClickListener {
            startCropToOutputFile()
        }
    }

    private fun startCropToOutputFile() {
        // Disables the button along with the flag, so a second tap cannot start another crop task.
        if (isCropping) return
        isCropping = true
        mBinding.btnConfirm.isEnabled = false

        // 提前准备好裁剪输出目标，结果回调后直接读取文件。
        val outputFile = createCropOutputFile()
        pendingOutputPath = outputFile.absolutePath
        // Passes a 0×0 request size with RequestSizeOptions.NONE, so the crop is not scaled to a
        // target size. The JPEG is written at quality 100 straight into the prepared file.
        mBinding.cropImageView.startCropWorkerTask(
            0,
            0,
            CropImageView.RequestSizeOptions.NONE,
            Bitmap.CompressFormat.JPEG,
            100,
            Uri.fromFile(outputFile)
        )
    }

    private fun initText() {
        // Any step other than STEP_QUESTION, including unknown values, gets the composition-grid
        // hint.
        mBinding.tvCropHint.text = if (sceneStep == STEP_QUESTION) {
            "请将裁剪框对准本次拍摄的题目内容\n确保文字完整、边缘不被截断"
        } else {
            "作文格通常分为左、中、右三栏。\n请先一次只框选一栏，\n确保文字完整、边缘不被截断。"
        }
    }

    private fun loadImage() {
        mBinding.cropImageView.setImageUriAsync(Uri.fromFile(File(sourcePath)))
    }

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        // A load failure goes down the same path as the retry button: the source is deleted and
        // RESULT_RETAKE is returned.
        if (error != null) {
            ToastUtils.showToast("图片加载失败，请重试")
            finishWithRetake()
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // On failure the partly written output file is deleted and the button is enabled again, so
        // the user can try the crop again.
        if (result.error != null) {
            pendingOutputPath?.let {
                val file = File(it)
                if (file.exists()) file.delete()
            }
            pendingOutputPath = null
            isCropping = false
            mBinding.btnConfirm.isEnabled = true
            ToastUtils.showToast("裁剪失败，请重试")
            return
        }

        // Resolving the result may copy a content stream, so it runs on Dispatchers.IO; the views
        // are updated back on the main thread.
        lifecycleScope.launch {
            // 裁剪完成后只负责返回裁剪文件路径。
            val croppedFile = withContext(Dispatchers.IO) {
                result.uriContent?.let { saveUriToFile(it) }
            }
            // The path is cleared before the null check, so a failed copy leaves the output file
            // in place.
            pendingOutputPath = null
            if (croppedFile == null) {
                isCropping = false
                mBinding.btnConfirm.isEnabled = true
                ToastUtils.showToast("裁剪失败，请重试")
                return@launch
            }

            // Only the source photo is deleted here; the cropped file is kept because its path
            // goes back to the caller.
            deleteSourceFile()
            setResult(
                RESULT_OK,
                Intent().putExtra("ai_crop_result_path", croppedFile.absolutePath)
            )
            finish()
        }
    }

    /**
     * Does the same as finishWithRetake: it deletes the source and any pending output, then
     * returns RESULT_RETAKE.
     */
    private fun finishAndDiscardCurrentPhoto() {
        deleteSourceFile()
        pendingOutputPath?.let {
            val file = File(it)
            if (file.exists()) file.delete()
        }
        pendingOutputPath = null
        setResult(RESULT_RETAKE, Intent())
        finish()
    }

    private fun finishWithRetake() {
        deleteSourceFile()
        pendingOutputPath?.let {
            val file = File(it)
            if (file.exists()) file.delete()
        }
        pendingOutputPath = null
        setResult(RESULT_RETAKE, Intent())
        finish()
    }

    private fun createCropOutputFile(): File {
        // Falls back to the internal cache when external storage is unavailable. A failed mkdirs
        // is not checked here, unlike saveUriToFile.
        val dir = File(externalCacheDir ?: cacheDir, "ai_crop").apply {
            if (!exists()) mkdirs()
        }
        // The name depends only on the current millisecond, so two crops in the same millisecond
        // would get the same file.
        return File(dir, "crop_${System.currentTimeMillis()}.jpg")
    }

    private fun saveUriToFile(uri: Uri): File? {
        return try {
            // A file URI, such as the one passed to startCropWorkerTask, is used as is without
            // copying; null is returned if the file is gone.
            if (uri.scheme == "file") {
                val file = File(uri.path.orEmpty())
                return file.takeIf { it.exists() }
            }
            val dir = File(externalCacheDir ?: cacheDir, "ai_crop").apply {
                if (!exists()) {
                    if (!mkdirs()) return null
                }
            }
            val target = File(dir, "crop_${System.currentTimeMillis()}.jpg")
            // A null input stream leads to null through the elvis operator; any exception while
            // copying is caught below and also gives null.
            contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            } ?: return null
            target
        } catch (_: Exception) {
            null
        }
    }

    private fun deleteSourceFile() {
        // Deletion errors are swallowed, so every exit path can call this without checking the
        // result.
        runCatching {
            val file = File(sourcePath)
            if (file.exists()) file.delete()
        }
    }

    private fun dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    override fun isActivityDarkMode(): Boolean = true

    override fun statusBarColorId() = 0
}
