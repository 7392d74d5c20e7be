package com.youdao.mine.steward

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.math.roundToInt

/** 按最大寬高等比縮放渲染單頁 PDF，白底。 */
private fun PdfRenderer.Page.renderBitmap(maxWidth: Int, maxHeight: Int): Bitmap {
    // The smaller ratio fits both bounds and keeps the aspect ratio. For example, 600x800 within
    // 1080x1920 gives scale 1.8 and a 1080x1440 bitmap.
    val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    // Sizes are at least 1 because createBitmap rejects zero dimensions.
    val bitmap = Bitmap.createBitmap(
        (width * scale).roundToInt().coerceAtLeast(1),
        (height * scale).roundToInt().coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    bitmap.eraseColor(0xFFFFFFFF.toInt())
    render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    return bitmap
}

/**
 * 打開 PDF 並在使用後關閉渲染器；渲染器建立失敗時關閉描述符。
 */
private inline fun <T> openPdf(file: File, block: (PdfRenderer) -> T): T {
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer = try {
        PdfRenderer(descriptor)
    } catch (error: Exception) {
        // No renderer exists to close, so the descriptor is closed here before rethrowing.
        descriptor.close()
        throw error
    }
    return renderer.use(block)
}
