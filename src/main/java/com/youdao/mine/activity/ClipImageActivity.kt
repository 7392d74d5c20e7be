/*
 * Lets the user crop an image, passed as the intent's data URI, into an avatar, and returns the
 * saved file's URI as the activity result. After layout, the image is decoded with downsampling
 * toward the clip border's width, turned upright from its EXIF orientation and handed to the clip
 * view. Saving asks for confirmation in a dialog, then generateUriAndReturn writes the clipped
 * bitmap as PNG to a fixed temp file and finishes with RESULT_OK. If the path or decode fails, a
 * toast is shown and the screen closes.
 */
package com.youdao.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.utils.FileUtils
import com.youdao.aicommon.utils.NewFileUtils
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.keuirepos.util.Logcat
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityClipImageBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.Toaster
import java.io.File
import java.io.IOException
import java.io.OutputStream

class ClipImageActivity : BaseActivity<NoViewModel, UserActivityClipImageBinding>(),
    View.OnClickListener {
    /**
     * EXIF rotation in degrees, set inside the posted block of initClipImageView;
     * readPictureDegree only yields 0, 90, 180 or 270.
     */
    private var mDegree = 0

    companion object {
        private const val TAG = "ClipImageActivity"
    }

    override fun statusBarColorId(): Int {
        return R.color.user_black
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_clip_image
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClipImageView()
        setListeners()

    }

    override fun initData() {

    }

    override fun readIntent() {

    }

    private fun setListeners() {
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.tvClipActivitySave.setOnClickListener(this)
    }

    private fun initClipImageView() {
        // With no data URI nothing is loaded and the screen stays open.
        val imageUri = intent.data ?: return
        val path = NewFileUtils.uriToPath(this, imageUri)
        if (path.isBlank()) {
            Toaster.showMsg(this, "裁剪出错")
            finish()
            return
        }
        // Runs after the layout pass, so getClipBorder reports the measured size when the sample
        // size is computed.
        mBinding.clipViewLayout.post {
            mDegree = readPictureDegree(path)
            // At 90 or 270 degrees the stored height becomes the shown width, so that side is
            // compared with the clip border.
            val isTranspose = mDegree == 90 || mDegree == 270
            val option = BitmapFactory.Options()
            // This first pass reads only the dimensions into option and allocates no pixels.
            option.inJustDecodeBounds = true

            BitmapFactory.decodeFile(path, option)
            val originSize = if (isTranspose) option.outHeight else option.outWidth
            option.inJustDecodeBounds = false
            // Example: a 4000-pixel side against a 1000-pixel border gives a sample of 2, so the
            // image decodes at 2000.
            option.inSampleSize = findBestSample(originSize, mBinding.clipViewLayout.getClipBorder().width())

            // RGB_565 uses two bytes per pixel and has no alpha, half the memory of ARGB_8888.
            option.inPreferredConfig = Bitmap.Config.RGB_565
            var originBitmap = BitmapFactory.decodeFile(path, option)
            if (originBitmap == null) {
                Toaster.showMsg(this, "裁剪出错")
                finish()
                return@post
            }
            if (mDegree != 0) { // 纠正照片旋转角度变形
                val matrix = Matrix()
                matrix.postRotate(mDegree.toFloat())
                // Rotating by 90 or 270 swaps width and height in the new bitmap.
                val tmpBitmap = Bitmap.createBitmap(
                    originBitmap,
                    0,
                    0,
                    originBitmap.width,
                    originBitmap.height,
                    matrix,
                    false
                )
                // createBitmap can return the same instance, so the identity check keeps the
                // bitmap about to be shown from being recycled.
                if (tmpBitmap != originBitmap && !originBitmap.isRecycled) {
                    originBitmap.recycle()
                }
                originBitmap = tmpBitmap
            }
            mBinding.clipViewLayout.setImageBitmap(originBitmap)
        }
    }

    override fun onClick(v: View?) {
        when {
            v === mBinding.btnCancel -> {
                finish()
            }
            v === mBinding.tvClipActivitySave -> {
                val dialog = KeDialogShort(this)
                dialog.setTitle("每天只能修改一次头像哦，确定上传吗？")
                // The upload path starts only after the user confirms; the negative button has no
                // action.
                dialog.setPositiveButton("确定上传") { generateUriAndReturn() }
                dialog.setNegativeButton("再想想", null)
                dialog.show()
            }
            else -> {
            }
        }
    }

    private fun generateUriAndReturn() {
        // A null clip result is only logged, and the screen stays open.
        val zoomedCropBitmap: Bitmap? = mBinding.clipViewLayout.clip()
        if (zoomedCropBitmap == null) {
            Logcat.e(TAG, "zoomedCropBitmap == null")
            return
        }
        val path = FileUtils.checkDirPath(Constss.TEMP_FILE_PATH)
        // The file name is fixed, so each save overwrites the previous avatar.png in the temp
        // directory.
        val mSaveUri: Uri? = Uri.fromFile(File(path, "avatar.png"))
        if (mSaveUri != null) {
            var outputStream: OutputStream? = null
            try {
                outputStream = contentResolver.openOutputStream(mSaveUri)
                outputStream?.also {
                    // PNG is lossless, so the quality value has no effect; a false return becomes
                    // an IOException so the catch block reports it.
                    if (!zoomedCropBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) {
                        throw IOException("Cannot write file: $mSaveUri")
                    }
                }
            } catch (ex: IOException) {
                Logcat.e(TAG, "Cannot open file: $mSaveUri", ex)
                Toaster.showMsg(this, "裁剪出错")
                return
            } finally {
                try {
                    outputStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            // The caller receives the file URI as the result intent's data.
            val intent = Intent()
            intent.data = mSaveUri
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    private fun readPictureDegree(path: String?): Int {
        // Stays 0 when the path is null, the EXIF data can't be read, or the tag is missing or
        // holds a flip or transpose value.
        var degree = 0
        if (path != null) {
            try {
                val exifInterface = ExifInterface(path)
                val orientation: Int = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                degree = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return degree
    }

    /**
     * Returns a power of two, always at least 1. It doubles while half of the next sampled size
     * would still exceed targetSize. If originSize is at most twice targetSize, the result is 1.
     */
    private fun findBestSample(originSize: Int, targetSize: Int): Int {
        var size = 1
        var newSize = originSize / 2
        while (newSize > targetSize) {
            size *= 2
            // Example: originSize 9000 with target 1000 gives newSize 4500, 2250, 1125, then 562,
            // so the result is 8 and the decoded side is 1125.
            newSize = originSize / size / 2
        }
        return size
    }

    override fun isActivityDarkMode(): Boolean {
        return true
    }
}
