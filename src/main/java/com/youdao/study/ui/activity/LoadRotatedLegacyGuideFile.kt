/*
 * Fetches an image synchronously through Glide, rotates it, and writes it as a JPEG into the
 * essay_preview folder under cacheDir, named by cacheKey. Any exception from the download, the
 * file write or the compress check ends in a null result.
 */
package com.youdao.study.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import java.io.File
import java.io.FileOutputStream

/** Loads the legacy guide image rotated by -90 degrees and caches it as a JPEG; null on failure. */
internal fun EssayExplainActivity.loadRotatedLegacyGuideFile(
    imageUrl: String,
    cacheKey: String
): File? {
    return runCatching {
        // The submit().get() call blocks until the bitmap is ready, so this must run off the main
        // thread.
        val target = Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .transform(Rotate(-90))
            .submit()
        try {
            val bitmap = target.get()

            val directory = File(cacheDir, "essay_preview").apply { mkdirs() }
            val output = File(directory, "$cacheKey.jpg")
            // A failed compress throws through check, and runCatching turns that into null.
            // Reusing the same cacheKey overwrites the earlier file.
            FileOutputStream(output).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream))
            }
            output
        } finally {
            // The target is cleared in finally, so Glide releases it whether or not saving
            // succeeded.
            Glide.with(applicationContext).clear(target)
        }
    }.getOrNull()
}
