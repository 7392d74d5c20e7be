/*
 * Lists a study manager's profile and then their résumé images in a RecyclerView, slicing each
 * image into horizontal strips so that only one strip at a time has to be decoded. Position 0 is
 * the profile row. Later positions are tiles from rebuildTiles, or one empty-message row when no
 * document has a URL. Each Document downloads its file once through Glide inside a shared scope
 * and then refreshes its tiles. A TileHolder decodes its strip on the IO dispatcher, with
 * decodeGate allowing at most two decodes at once. close() cancels the scope, the pending Glide
 * requests and the bound holders, and once it has run, downloads and refreshes do nothing.
 */
package com.youdao.order.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.youdao.aicommon.R as CommonR
import com.youdao.order.R
import com.youdao.order.bean.order.StudyManagerOrderDetail
import com.youdao.order.bean.order.StudyManagerResumeImage
import com.youdao.order.databinding.OrderItemManagerResumeProfileBinding

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

/**
 * displayWidth is the pixel width every tile is laid out at, so all tile bounds are in this
 * display scale.
 */
internal class ManagerResumeAdapter(
    private val activity: AppCompatActivity,
    private val detail: StudyManagerOrderDetail,
    private val displayWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The SupervisorJob is parented to the lifecycle Job, so ending the lifecycle cancels this
     * scope. One failed child leaves its siblings running, and close() can cancel this scope
     * without touching the activity's own scope.
     */
    private val scope =
        CoroutineScope(activity.lifecycleScope.coroutineContext + SupervisorJob(activity.lifecycleScope.coroutineContext[Job]))
    /**
     * Entries with a null or blank imgUrl are dropped, so documents can be shorter than
     * managerResumeImgs. An empty result switches the list to the EMPTY row.
     */
    private val documents = detail.managerResumeImgs.orEmpty()
        .filter { !it.imgUrl.isNullOrBlank() }
        .map(::Document)
    /**
     * Flat list of tiles in document order, with each document's tiles contiguous. Adapter
     * position p ≥ 1 maps to tiles[p - 1].
     */
    private val tiles = mutableListOf<Tile>()
    /**
     * Holders that are bound and not yet recycled, kept so that close() can release them. Being a
     * set, a holder bound twice is held once.
     */
    private val liveHolders = mutableSetOf<RecyclerView.ViewHolder>()
    private val decodeGate = Semaphore(2)
    private var closed = false

    init {
        rebuildTiles()
    }

    /**
     * For example, two documents of three tiles each give 7 items. With no documents, tiles is
     * empty and the count is 1 + 0 + 1 = 2.
     */
    override fun getItemCount(): Int = 1 + tiles.size + if (documents.isEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> PROFILE
        // When documents is empty there is only one position after the profile, so it alone
        // becomes EMPTY.
        documents.isEmpty() -> EMPTY
        else -> TILE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PROFILE -> ProfileHolder(
                OrderItemManagerResumeProfileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EMPTY -> object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (Resources.getSystem().displayMetrics.density * 180).roundToInt()
                )
                gravity = Gravity.CENTER
                setTextColor(0xFF5B6475.toInt())
                setText(R.string.order_manager_resume_empty)
            }) {}
            else -> TileHolder(FrameLayout(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        liveHolders.add(holder)
        when (holder) {
            is ProfileHolder -> holder.bind()
            is TileHolder -> holder.bind(tiles[position - 1])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        release(holder)
        liveHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * closed is set first so that refresh and the tile jobs ignore any later results. Each future
     * is also cancelled directly, because a thread blocked in future.get() is not unblocked by
     * coroutine cancellation alone.
     */
    fun close() {
        closed = true
        scope.cancel()
        documents.forEach { document ->
            document.request?.let {
                it.cancel(true)
                Glide.with(activity.applicationContext).clear(it)
            }
            document.request = null
        }
        liveHolders.forEach(::release)
        liveHolders.clear()
    }

    private fun release(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ProfileHolder -> Glide.with(activity.applicationContext).clear(holder.binding.ivManager)
            is TileHolder -> holder.clear()
        }
    }

    /**
     * Example: with displayWidth 1080 and a 1000x3000 image, imageHeight is 3240, giving the tiles
     * 0–768, 768–1536, 1536–2304, 2304–3072 and 3072–3240. The last one is 168 tall. The Long
     * multiply keeps the product from overflowing, and coerceIn(1, …) guarantees at least one
     * tile. An image of unknown size gets a 240dp placeholder height.
     */
    private fun rebuildTiles() {
        tiles.clear()
        documents.forEach { document ->
            val imageHeight = if (document.width > 0 && document.height > 0) {
                (displayWidth.toLong() * document.height / document.width)
                    .coerceIn(1, Int.MAX_VALUE.toLong())
                    .toInt()
            } else {
                (Resources.getSystem().displayMetrics.density * 240).roundToInt()
            }.coerceAtMost(MAX_IMAGE_HEIGHT)
            var top = 0
            while (top < imageHeight) {
                val bottom = (top + TILE_HEIGHT).coerceAtMost(imageHeight)
                tiles += Tile(document, top, bottom)
                top = bottom
            }
        }
    }

    private fun download(document: Document) {
        // Returns early if closed, if a download is already running, or if the file is already
        // present. Otherwise failed is cleared so the tiles show progress again.
        if (closed || document.job?.isActive == true || document.file != null) return
        document.failed = false
        document.job = scope.launch {
            val future = Glide.with(activity.applicationContext)
                .downloadOnly()
                .load(document.image.imgUrl)
                .submit()
            // Stored so that close() can cancel a request that is still pending.
            document.request = future
            try {
                val result = withContext(Dispatchers.IO) {
                    val file = future.get()
                    // Only the header is read here. check() throws for an undecodable file, and
                    // that exception lands in the failure branch below.
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, bounds)
                    check(bounds.outWidth > 0 && bounds.outHeight > 0)
                    file to (bounds.outWidth to bounds.outHeight)
                }
                // Stops here if the coroutine was cancelled while it was on the IO thread, before
                // any state or views change.
                ensureActive()
                document.file = result.first
                val (width, height) = result.second
                // When the real size differs from the declared one, the tile count and heights
                // change, so the whole list is reindexed. Otherwise only this document's rows are
                // rebound.
                if (document.width != width || document.height != height) {
                    document.width = width
                    document.height = height
                    rebuildTiles()
                    notifyDataSetChanged()
                } else {
                    refresh(document)
                }
            } catch (error: CancellationException) {
                // Cancellation, whether of the coroutine or of the future, is rethrown so that it
                // is not recorded as a failed download.
                throw error
            } catch (error: Exception) {
                document.failed = true
                refresh(document)
            } finally {
                Glide.with(activity.applicationContext).clear(future)
                // request is cleared only if it still points to this future.
                if (document.request === future) document.request = null
            }
        }
    }

    private fun refresh(document: Document) {
        if (closed) return
        // Example: if this document owns tiles[3..5], the call is notifyItemRangeChanged(4, 3).
        // The +1 skips the profile row.
        val first = tiles.indexOfFirst { it.doc === document }
        val last = tiles.indexOfLast { it.doc === document }
        if (first >= 0) notifyItemRangeChanged(first + 1, last - first + 1)
    }

    /**
     * Example: for a 1000x3000 source with displayWidth 1080, displayHeight is 3240. The tile
     * 768–1536 then maps to source rows 711 (from 711.1) up to 1423 (ceil of 1422.2). Sampling
     * doubles while the width exceeds the target, so a 4000-wide source gets sample 4 (1000 px).
     */
    private fun decodeTile(file: File, tile: Tile): Bitmap {
        val decoder = requireNotNull(BitmapRegionDecoder.newInstance(file.absolutePath, false))
        return try {
            // Tile bounds are in display pixels; map them to rows of the source image.
            val displayHeight = displayWidth.toDouble() * decoder.height / decoder.width
            val top = (tile.top / displayHeight * decoder.height).toInt().coerceIn(0, decoder.height - 1)
            // Coercing to top + 1 keeps the region at least one row tall.
            val bottom = ceil(tile.bottom / displayHeight * decoder.height).toInt().coerceIn(top + 1, decoder.height)
            val targetWidth = minOf(displayWidth, 1440)
            var sample = 1
            while (decoder.width / sample > targetWidth) sample *= 2
            requireNotNull(
                decoder.decodeRegion(
                    Rect(0, top, decoder.width, bottom),
                    BitmapFactory.Options().apply {
                        inSampleSize = sample
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                )
            )
        } finally {
            // Runs on both success and failure, so the decoder is always freed.
            decoder.recycle()
        }
    }

    /**
     * A blank name or profile falls back to the default strings. A blank avatar is loaded as null,
     * which shows the fallback drawable.
     */
    private inner class ProfileHolder(val binding: OrderItemManagerResumeProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvManagerName.text = detail.managerName?.takeIf { it.isNotBlank() }?.let {
                activity.getString(R.string.order_manager_display_name, it)
            } ?: activity.getString(R.string.order_manager_default_name)
            binding.tvManagerProfile.text =
                detail.managerProfile?.takeIf { it.isNotBlank() }
                    ?: activity.getString(R.string.order_manager_default_profile)
            Glide.with(binding.ivManager)
                .load(detail.managerAvatar?.takeIf { it.isNotBlank() })
                .placeholder(CommonR.drawable.common_study_manager_default_avatar)
                .error(CommonR.drawable.common_study_manager_default_avatar)
                .fallback(CommonR.drawable.common_study_manager_default_avatar)
                .dontAnimate()
                .into(binding.ivManager)
        }
    }

    /**
     * The container stacks the strip image, a centred progress view and a full-size failure
     * message.
     */
    private inner class TileHolder(
        private val container: FrameLayout
    ) : RecyclerView.ViewHolder(container) {

        private val image = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        private val progress =
            LayoutInflater.from(container.context).inflate(CommonR.layout.common_view_loading_progress, container, false)
        private val message = TextView(container.context).apply {
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(0xFF5B6475.toInt())
            setText(R.string.order_manager_resume_failed)
        }
        private var tile: Tile? = null
        private var job: Job? = null

        init {
            container.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            container.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            container.addView(message, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        /**
         * Cancelling the job and nulling tile make any decode still in flight drop its result
         * instead of drawing into a recycled holder.
         */
        fun clear() {
            job?.cancel()
            job = null
            tile = null
            image.setImageDrawable(null)
            container.setOnClickListener(null)
        }

        fun bind(value: Tile) {
            clear()
            tile = value
            // The row takes the tile's own height before decoding, so the layout does not jump
            // when the bitmap arrives.
            container.layoutParams = RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, value.bottom - value.top)
            message.isVisible = value.doc.failed
            progress.isVisible = !value.doc.failed
            // A tap retries only while the failure message is visible. The download restarts if
            // the file is missing, and refresh rebinds all of the document's tiles.
            container.setOnClickListener {
                if (message.isVisible) {
                    value.doc.failed = false
                    if (value.doc.file == null) download(value.doc)
                    refresh(value.doc)
                }
            }
            // With no file yet, the holder stays on progress. When the download finishes, it
            // triggers a refresh that binds this holder again.
            val file = value.doc.file ?: run {
                if (!value.doc.failed) download(value.doc)
                return
            }
            job = scope.launch {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        decodeGate.acquire()
                        try {
                            // Skips the decode if the holder was cleared while it waited for the
                            // gate.
                            ensureActive()
                            decodeTile(file, value)
                        } finally {
                            decodeGate.release()
                        }
                    }
                    ensureActive()
                    // The holder may have been rebound to another tile during the decode. Tile
                    // equality compares the document by identity, plus top and bottom.
                    if (tile != value || closed) return@launch
                    image.setImageBitmap(bitmap)
                    progress.isVisible = false
                    message.isVisible = false
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // The failure message is shown only if the holder still shows this tile.
                    if (tile == value && !closed) {
                        progress.isVisible = false
                        message.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * top and bottom are display pixels inside the document's scaled height, and bottom is
     * exclusive.
     */
    private data class Tile(val doc: Document, val top: Int, val bottom: Int)
    /**
     * Mutable per-image state shared by all of the image's tiles. width and height start from the
     * declared values (0 when they are missing or not positive) and are replaced by the decoded
     * bounds.
     */
    private class Document(val image: StudyManagerResumeImage) {
        var width = image.width?.takeIf { it > 0 } ?: 0
        var height = image.height?.takeIf { it > 0 } ?: 0
        var file: File? = null
        var failed = false
        var job: Job? = null
        var request: FutureTarget<File>? = null
    }

    private companion object {
        private const val PROFILE = 0
        private const val TILE = 1
        private const val EMPTY = 2
        /**
         * Strip height in display pixels. Only a document's last tile can be shorter.
         */
        const val TILE_HEIGHT = 768
        /**
         * Caps the scaled height that rebuildTiles slices into tiles.
         */
        private const val MAX_IMAGE_HEIGHT = 20_000 * 384
    }
}
