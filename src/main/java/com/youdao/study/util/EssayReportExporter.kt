/*
 * Renders essay pages to PNG files in the app cache directory. One path snapshots whichever
 * RecyclerView children are currently laid out. The other loads each page image through Glide,
 * scales it to one output width, adds blank headroom above it when that page has a score stamp
 * annotation, and draws an off-screen AnnotationOverlayView over it at full progress. Pages whose
 * image cannot be loaded are skipped, so the returned list can be shorter than the page list.
 */
package com.youdao.study.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youdao.study.bean.essay.EssayImageInfoBean
import com.youdao.study.view.essay.AnnotationOverlayView
import com.youdao.study.view.essay.EssayAnnotationItem
import com.youdao.study.view.essay.EssayAnnotationType
import com.youdao.study.view.essay.SCORE_STAMP_TOP_OVERFLOW_DP
import java.io.File
import java.io.FileOutputStream

object EssayReportExporter {

    private const val DEFAULT_EXPORT_WIDTH = 1080

    fun exportVisibleAnnotatedPages(
        context: Context,
        recyclerView: RecyclerView
    ): List<File> {
        val exportDir = File(context.cacheDir, "essay_report")
        if (!exportDir.exists()) {
            exportDir.mkdirs()
        }
        val result = mutableListOf<File>()
        // Only attached children are visited, so only the items on screen are exported; a child
        // with zero width or height would give an invalid bitmap and is skipped.
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            if (child.width <= 0 || child.height <= 0) {
                continue
            }
            val bitmap = child.toBitmap()
            // The child index is added to the timestamp so that names within one call stay
            // distinct even when the clock has not advanced.
            val file = File(exportDir, "essay_report_${System.currentTimeMillis()}_${index}.png")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            bitmap.recycle()
            result += file
        }
        return result
    }

    /**
     * Renders each page with its annotations at one fixed width and writes the
     * results as PNG files into the cache directory.
     */
    fun exportAnnotatedPages(
        context: Context,
        pages: List<EssayImageInfoBean>,
        annotations: List<EssayAnnotationItem>,
        targetWidth: Int,
        dirName: String = "essay_report",
        cleanDirectory: Boolean = true,
        filePrefix: String = "essay_report"
    ): List<File> {
        // A zero or negative targetWidth falls back to 1080.
        val outputWidth = targetWidth.takeIf { it > 0 } ?: DEFAULT_EXPORT_WIDTH
        val exportDir = File(context.cacheDir, dirName)
        if (!exportDir.exists()) {
            exportDir.mkdirs()
        }
        // Deletes every file already in the directory, so an earlier export under the same dirName
        // is removed before the new files are written.
        if (cleanDirectory) {
            exportDir.listFiles()?.forEach { it.delete() }
        }
        // Annotations are matched to pages by position in pages, so a pageIndex with no matching
        // page is never drawn.
        val annotationsByPage = annotations.groupBy { it.pageIndex }
        return pages.mapIndexedNotNull { index, page ->
            val sourceBitmap = loadBitmap(context, page.imageUrl) ?: return@mapIndexedNotNull null
            // Positive declared sizes win; otherwise the decoded bitmap's own size is used.
            val sourceWidth = page.width?.takeIf { it > 0 } ?: sourceBitmap.width
            val sourceHeight = page.height?.takeIf { it > 0 } ?: sourceBitmap.height
            // Keeps the aspect ratio at the output width; for example, a 1500x2000 page at width
            // 1080 gives 1080 * 2000 / 1500 = 1440 px, never less than 1.
            val imageHeight = (outputWidth * sourceHeight / sourceWidth.toFloat())
                .toInt()
                .coerceAtLeast(1)
            val pageAnnotations = annotationsByPage[index].orEmpty()
            val topOverflow = resolveTopOverflow(context, pageAnnotations)
            // The image is drawn shifted down by topOverflow, leaving a strip above it for the
            // stamp.
            val outputHeight = imageHeight + topOverflow
            val exportBitmap = Bitmap.createBitmap(
                outputWidth,
                outputHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(exportBitmap)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.drawBitmap(
                sourceBitmap,
                null,
                Rect(0, topOverflow, outputWidth, topOverflow + imageHeight),
                null
            )

            // The overlay gets the source size and the same top offset as the image, so its
            // drawing lines up with the scaled page.
            val overlay = AnnotationOverlayView(context).apply {
                setImageSize(sourceWidth, sourceHeight)
                setContentTopOffset(topOverflow)
                // drawProgress 1 shows every annotation complete; totalWeight comes from all
                // annotations, not just this page's, so every page uses the same total.
                setAnnotations(
                    annotations = pageAnnotations,
                    drawProgress = 1f,
                    totalWeight = annotations.totalAnimationWeight()
                )
                // The view is never attached to a window, so it must be measured and laid out by
                // hand or it would draw at zero size.
                measure(
                    View.MeasureSpec.makeMeasureSpec(outputWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(outputHeight, View.MeasureSpec.EXACTLY)
                )
                layout(0, 0, outputWidth, outputHeight)
            }
            overlay.draw(canvas)

            File(exportDir, "${filePrefix}_${System.currentTimeMillis()}_$index.png").also { file ->
                FileOutputStream(file).use { stream ->
                    exportBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                // Both bitmaps are recycled once the PNG is written; neither is used after this.
                sourceBitmap.recycle()
                exportBitmap.recycle()
            }
        }
    }

    // Reserves 12dp above the page when a score stamp is present.
    private fun resolveTopOverflow(
        context: Context,
        annotations: List<EssayAnnotationItem>
    ): Int {
        val hasScoreStamp = annotations.any { annotation ->
            annotation.type == EssayAnnotationType.SCORE_STAMP
        }
        // Converts dp to px rounded to nearest; for example, a value of 10 at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return if (hasScoreStamp) {
            (SCORE_STAMP_TOP_OVERFLOW_DP * context.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            0
        }
    }

    /**
     * Draws the view at its current size into a new bitmap that the caller must recycle.
     */
    private fun View.toBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    private fun loadBitmap(context: Context, url: String?): Bitmap? {
        if (url.isNullOrBlank()) {
            return null
        }
        // submit().get() blocks until the image loads; any exception, including a failed load,
        // becomes null.
        return runCatching {
            val requestManager = Glide.with(context.applicationContext)
            val target = requestManager
                .asBitmap()
                .load(url)
                .submit()
            try {
                // A copy is kept because clearing the target lets Glide reuse the bitmap it
                // returned.
                target.get()
                    .copy(Bitmap.Config.ARGB_8888, false)
            } finally {
                requestManager.clear(target)
            }
        }.getOrNull()
    }
}

/**
 * Returns the largest of the summed weights, the latest start + weight, and 1; for example,
 * weights 0.5 and 0.3 starting at 0 and 0.8 give max(0.8, 1.1, 1) = 1.1.
 */
internal fun List<EssayAnnotationItem>.totalAnimationWeight(): Float {
    return maxOf(
        sumOf { it.animationWeight.toDouble() }.toFloat(),
        map { it.animationStart + it.animationWeight }.maxOrNull() ?: 0f,
        1f
    )
}
