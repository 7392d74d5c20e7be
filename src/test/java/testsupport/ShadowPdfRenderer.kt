// Stands in for the native part of android.graphics.pdf.PdfRenderer and PdfRenderer.Page, which
// Robolectric does not have. Registered for the tests and the start in robolectric.properties.
package testsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Reads the page tree of an uncompressed PDF file (catalog → /Pages → /Kids, /MediaBox inherited)
 * for the page count and each page's size in points. Only the members the app calls.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    internal val sizes = ArrayList<Pair<Int, Int>>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        val objects = Regex("""(\d+)\s+\d+\s+obj\b(.*?)endobj""", RegexOption.DOT_MATCHES_ALL)
            .findAll(text).associate { it.groupValues[1] to it.groupValues[2] }
        fun walk(id: String?, inherited: List<Float>?) {
            val node = objects[id] ?: return
            val box = Regex("""/MediaBox\s*\[([^\]]*)]""").find(node)?.groupValues?.get(1)
                ?.trim()?.split(Regex("""\s+"""))?.map { it.toFloat() } ?: inherited
            if (Regex("""/Type\s*/Pages\b""").containsMatchIn(node)) {
                val kids = Regex("""/Kids\s*\[([^\]]*)]""").find(node)?.groupValues?.get(1).orEmpty()
                Regex("""(\d+)\s+\d+\s+R""").findAll(kids).forEach { walk(it.groupValues[1], box) }
            } else if (box != null) {
                sizes.add(abs(box[2] - box[0]).roundToInt() to abs(box[3] - box[1]).roundToInt())
            }
        }
        val catalog = objects.values.firstOrNull { Regex("""/Type\s*/Catalog\b""").containsMatchIn(it) }
        walk(catalog?.let { Regex("""/Pages\s*(\d+)\s+\d+\s+R""").find(it)?.groupValues?.get(1) }, null)
        if (sizes.isEmpty()) throw IOException("file not in PDF format or corrupted")
    }

    @Implementation
    fun getPageCount(): Int = sizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    fun close() = input.close()
}

/** A page of [ShadowPdfRenderer]: its size from the file; rendering draws a white page with a thin frame. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var size = 0 to 0

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation
    fun getWidth(): Int = size.first

    @Implementation
    fun getHeight(): Int = size.second

    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        val canvas = Canvas(destination)
        canvas.drawColor(Color.WHITE)
        val frame = Paint().apply { style = Paint.Style.STROKE; color = Color.GRAY }
        canvas.drawRect(0.5f, 0.5f, destination.width - 0.5f, destination.height - 0.5f, frame)
    }

    @Implementation
    fun close() = Unit
}
