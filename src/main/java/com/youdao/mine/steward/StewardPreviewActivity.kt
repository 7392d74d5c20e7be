/*
 * Previews a file whose address comes in the "url" extra and picks the view from stewardFileType.
 * PDFs are downloaded and rendered page by page into a RecyclerView, images load through Glide,
 * SVG, HTML and Office files go into a WebView, and MP4 goes to a video player. Tapping a PDF page
 * or an image opens mBinding.imagePreview; while that overlay shows, the system bars turn black
 * and are later restored from a saved lambda. Jobs, dialogs, the WebView, the video helper and the
 * enlarged page file are kept in fields so onDestroy can cancel, dismiss, delete or destroy them.
 * The companion open sends Word and PPT to StewardLocalOfficeActivity, and sends every other type,
 * or a failed start, here.
 */
package com.youdao.mine.steward

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.view.picture.ImageItem
import com.youdao.aicommon.view.picture.ImagePreviewPagerOverlay
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardPreviewBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.dialog.YDLoadingDialog
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** 按最大寬高等比縮放渲染單頁 PDF，白底。 */
private fun PdfRenderer.Page.renderBitmap(maxWidth: Int, maxHeight: Int): Bitmap {
    // The scale takes the tighter of the two limits: a 612 x 792 page with limits 1400 x 1900 gets
    // min(2.288, 2.399) = 2.288, giving a 1400 x 1812 bitmap.
    val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    // coerceAtLeast(1) keeps each side positive, since Bitmap.createBitmap rejects a zero width or
    // height.
    val bitmap = Bitmap.createBitmap(
        (width * scale).roundToInt().coerceAtLeast(1),
        (height * scale).roundToInt().coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    // Filling with white first means any area the page does not paint shows white instead of
    // transparent.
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
        descriptor.close()
        throw error
    }
    return renderer.use(block)
}

@Route(path = "/study/ui/activity/PdfActivity")
class StewardPreviewActivity : BaseActivity<StewardViewModel, ActivityStewardPreviewBinding>() {
    /**
     * Read lazily, so the intent is consulted only on first use, after the activity exists.
     */
    private val url by lazy { intent.getStringExtra("url").orEmpty() }
    private var downloadJob: Job? = null
    private var progressDialog: YDLoadingDialog? = null
    private var largePageJob: Job? = null
    private var largePageDialog: YDLoadingDialog? = null
    /**
     * Non-null only while the overlay's black bars are applied; invoking it puts back the colors
     * saved before darkening.
     */
    private var restorePreviewSystemBars: (() -> Unit)? = null
    /**
     * The PNG currently handed to the overlay; it is deleted when the next enlarged page renders,
     * or in onDestroy.
     */
    private var largePageFile: File? = null
    private var web: WebView? = null
    private var videoFullscreen: StewardVideoFullscreen? = null
    private val content get() = mBinding.content

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int = android.R.color.white

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.configureDocumentToolbar(true)
        mBinding.toolbar.setTitle(intent.getStringExtra("title").orEmpty().ifBlank { "" })
        mBinding.toolbar.setOnLeftClickListener { finish() }
        mBinding.toolbar.setOnRightClickListener { share() }
        // Any address that is not a valid http or https URL stops here with a message, and nothing
        // is loaded.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            content.line("文件地址无效")
            return
        }

        when (stewardFileType(url)) {
            StewardFileType.PDF -> {
                setupImagePreview()
                downloadPdf()
            }

            // Still images get the tap-to-enlarge overlay; GIFs are shown only inline.
            StewardFileType.IMAGE -> showImage(allowLargePreview = true)
            StewardFileType.GIF -> showImage(allowLargePreview = false)
            StewardFileType.SVG -> showSvgPreview(httpUrl.toString())
            StewardFileType.MP4 -> showVideo()
            StewardFileType.HTML -> showWebPreview(url)
            // Office files use the web preview only when officePreviewUrl recognises the current
            // server environment; otherwise only a message is shown.
            StewardFileType.WORD, StewardFileType.PPT, StewardFileType.EXCEL -> {
                val previewUrl = officePreviewUrl(url)
                if (previewUrl == null) {
                    content.line("当前环境暂不支持 Office 在线预览，可通过分享发送文件链接")
                } else {
                    showWebPreview(previewUrl, WebPreviewLayout.OFFICE)
                }
            }

            StewardFileType.UNKNOWN -> content.line("该格式暂不支持在线预览，可通过分享发送文件链接")
        }
    }

    private fun showVideo() {
        // Orientation is locked to portrait only outside multi-window mode.
        if (!isInMultiWindowMode) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mBinding.root.setBackgroundColor(BLACK)
        window.navigationBarColor = BLACK
        // Setting this to false requests light navigation bar icons against the black bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        val videoContainer = FrameLayout(this)
        content.addView(
            videoContainer,
            LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f),
        )
        // The fullscreen helper gets both the root and the container, and keeping it in
        // videoFullscreen lets onDestroy dispose it.
        val fullscreen = StewardVideoFullscreen(this, mBinding.root, videoContainer)
        videoFullscreen = fullscreen
        videoContainer.addView(
            createStewardVideoPlayer(
                this,
                layoutInflater,
                url,
                fullscreen,
            ),
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT),
        )
    }

    private fun setupImagePreview(): ImagePreviewPagerOverlay {
        val overlay = mBinding.imagePreview
        overlay.attachToActivity(this)
        // Each show or hide of the overlay calls updatePreviewSystemBars, which darkens or
        // restores the bars.
        overlay.onOverlayVisibilityChanged = ::updatePreviewSystemBars
        return overlay
    }

    private fun showImage(
        allowLargePreview: Boolean,
    ) {
        val overlay = if (allowLargePreview) setupImagePreview() else null
        val image = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this).load(url).fitCenter().into(this)
            if (overlay != null) {
                contentDescription = ""
                setOnClickListener {
                    // The overlay opens only after Glide has set a drawable and while it is not
                    // already open, so a tap before loading, or a second tap, is ignored.
                    if (drawable != null && !overlay.isShown) {
                        overlay.showFromThumb(it, listOf(ImageItem(url)), 0)
                    }
                }
            }
        }
        content.addView(image, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    }

    private fun showWebPreview(address: String, layout: WebPreviewLayout = WebPreviewLayout.HTML) {
        showWebContent(layout) { loadUrl(address) }
    }

    private fun showSvgPreview(address: String) {
        // TextUtils.htmlEncode escapes quotes, angle brackets and ampersands, so the address stays
        // inside the src attribute. The Content-Security-Policy allows only http or https images
        // and inline style, and JavaScript is also off for this layout.
        showWebContent(WebPreviewLayout.SVG) {
            // SVG-in-HTML, not a native SVG document.
            loadDataWithBaseURL(
                null,
                """
            <!doctype html><html><head>
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <meta http-equiv="Content-Security-Policy" content="default-src 'none'; img-src https: http:; style-src 'unsafe-inline'">
            <style>
              html,body{width:100%;height:100%;margin:0}
              body{display:flex;align-items:center;justify-content:center}
              img{display:block;width:100%;height:100%;object-fit:contain;text-align:center}
            </style>
            </head><body><img src="${TextUtils.htmlEncode(address)}"></body></html>""".trimIndent(),
                "text/html",
                "UTF-8",
                null,
            )
        }
    }

    /**
     * layout sets the flags. Only non-SVG previews get JavaScript, the progress bar and a
     * WebChromeClient. Only HTML gets mixed content, DOM storage and autoplay, and only OFFICE
     * gets the flat white frame with narrow margins.
     */
    private fun showWebContent(layout: WebPreviewLayout, load: WebView.() -> Unit) {
        val svg = layout == WebPreviewLayout.SVG
        val office = layout == WebPreviewLayout.OFFICE
        val html = layout == WebPreviewLayout.HTML
        val progressBar = mBinding.webLoadingProgress
        if (!svg) {
            progressBar.progress = 0
            progressBar.visibility = View.VISIBLE
        }
        val webView = WebView(this).apply {
            setBackgroundColor(if (svg) getColor(R.color.steward_preview_background) else WHITE)
            settings.apply {
                // File and content scheme access are off for every layout.
                allowFileAccess = false
                allowContentAccess = false
                javaScriptEnabled = !svg
                mixedContentMode = if (html) {
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                } else {
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                if (html) {
                    domStorageEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                }
            }
            if (!svg) {
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        progressBar.progress = newProgress
                        // INVISIBLE rather than GONE keeps the bar's space, so the page does not
                        // shift when loading ends.
                        progressBar.visibility = if (newProgress >= 100) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                // SVG previews never navigate; other previews only follow http(s) links.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return svg || request.url.scheme !in setOf("http", "https")
                }
            }
            // load runs after the settings and clients are in place, so the first load already
            // uses them.
            load()
        }
        web = webView
        if (svg) {
            content.addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        } else {
            val surface = FrameLayout(this).apply {
                if (office) {
                    setBackgroundColor(WHITE)
                } else {
                    // HTML previews sit in a 16 dp rounded white card, and clipToOutline clips the
                    // WebView to those corners.
                    background = rounded(WHITE, 16)
                    clipToOutline = true
                }
                addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            val params = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                if (office) {
                    setMargins(dp(8), dp(3), dp(8), 0)
                } else {
                    setMargins(dp(14), dp(14), dp(14), 0)
                }
            }
            content.addView(
                surface,
                params,
            )
        }
    }

    private fun share() {
        // Sharing needs a valid http or https URL; otherwise a message replaces the chooser.
        if (url.toHttpUrlOrNull() == null) {
            message("暂无可分享链接")
            return
        }
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url), ""))
    }

    /**
     * Shows a cancellable dialog and downloads through PdfCache with progress. It then counts
     * pages on the IO dispatcher and adds a RecyclerView of PdfPages. Any failure other than
     * cancellation shows the retry state instead.
     */
    private fun downloadPdf() {
        val dialog = YDLoadingDialog(this, "").also {
            progressDialog = it
            // Cancelling the dialog cancels the download and closes the screen.
            it.setOnCancelListener { downloadJob?.cancel(); finish() }
            it.show()
        }
        val job = lifecycleScope.launch {
            try {
                val file = PdfCache.get(this@StewardPreviewActivity, url) { progress ->
                    if (dialog.isShowing) dialog.updateTaskProgress("", progress)
                }
                // The renderer is opened here only to read pageCount and is closed by use; each
                // page render later opens its own.
                val pageCount = withContext(Dispatchers.IO) {
                    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    val renderer = try {
                        PdfRenderer(descriptor)
                    } catch (e: Exception) {
                        // If PdfRenderer rejects the file, the descriptor is closed before
                        // rethrowing so it is not left open.
                        descriptor.close()
                        throw e
                    }
                    renderer.use { it.pageCount }
                }
                // An empty document throws IllegalStateException here and so takes the same error
                // path as a broken file.
                check(pageCount > 0)
                content.addView(RecyclerView(this@StewardPreviewActivity).apply {
                    layoutManager = LinearLayoutManager(this@StewardPreviewActivity)
                    adapter = PdfPages(file, pageCount)
                    // Only one off-screen holder is cached, which limits how many rendered page
                    // bitmaps stay in memory.
                    setItemViewCacheSize(1)
                }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, from the dialog or onDestroy, ends the coroutine
                // without showing the error state.
                throw e
            } catch (_: Exception) {
                showPdfLoadError()
            } finally {
                // Runs on every outcome, so the dialog is gone whether the load succeeded, failed
                // or was cancelled.
                dialog.dismiss()
                progressDialog = null
            }
        }
        downloadJob = job
    }

    /**
     * Builds a centred card with an icon, a label and a retry button, and places it where the page
     * list would have taken the remaining height.
     */
    private fun showPdfLoadError() {
        val state = FrameLayout(this)
        val accentColor = getColor(com.youdao.seniorbase.R.color.common_theme_color)
        val card = column().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24), dp(16), dp(24), dp(16))
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_steward_pdf_error)
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }, LinearLayout.LayoutParams(dp(56), dp(56)))
            addView(context.label("", 16f, 0xFF596579.toInt(), true).apply {
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { topMargin = dp(12) })
            addView(AppCompatButton(context).apply {
                text = ""
                textSize = 14f
                isAllCaps = false
                minWidth = dp(88)
                minHeight = dp(44)
                setTextColor(WHITE)
                stateListAnimator = null
                elevation = 0f
                backgroundTintList = null
                // The 2 dp top and bottom insets paint the button 4 dp shorter than its 44 dp
                // minimum touch height, so it is drawn 40 dp tall.
                background = InsetDrawable(
                    RippleDrawable(
                        ColorStateList.valueOf(0x24FFFFFF),
                        rounded(accentColor, 20),
                        null,
                    ),
                    0,
                    dp(2),
                    0,
                    dp(2),
                )
                setPadding(dp(18), 0, dp(18), 0)
                setOnClickListener {
                    // Retry works only when no download is running, and it removes this state view
                    // before downloadPdf adds its own result view.
                    if (downloadJob?.isActive != true) {
                        content.removeView(state)
                        downloadPdf()
                    }
                }
            }, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { topMargin = dp(14) })
        }
        state.addView(card, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        content.addView(state, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    }

    /**
     * Switches the system bars to black while the image overlay is visible, and restores them when
     * it hides.
     */
    private fun updatePreviewSystemBars(visible: Boolean) {
        if (!visible) {
            restorePreviewSystemBars?.invoke()
            restorePreviewSystemBars = null
            return
        }
        // If the bars are already darkened, returning keeps the colors saved first instead of
        // capturing the black ones.
        if (restorePreviewSystemBars != null) return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        val statusBarColor = window.statusBarColor
        val navigationBarColor = window.navigationBarColor
        val lightStatusBars = controller.isAppearanceLightStatusBars
        val lightNavigationBars = controller.isAppearanceLightNavigationBars
        val background = mBinding.root.background
        // Captures the current colors, light-icon flags and root background before any of them
        // change.
        restorePreviewSystemBars = {
            mBinding.root.background = background
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            controller.isAppearanceLightStatusBars = lightStatusBars
            controller.isAppearanceLightNavigationBars = lightNavigationBars
        }
        mBinding.root.background = ColorDrawable(BLACK)
        window.statusBarColor = BLACK
        window.navigationBarColor = BLACK
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    /**
     * Renders one PDF page at high resolution into a PNG in cacheDir and opens it in the image
     * overlay, starting from the tapped thumbnail.
     */
    private fun showLargePdfPage(file: File, position: Int, thumb: ImageView) {
        // Taps are ignored while an enlargement is rendering or the overlay is open, so two
        // renders cannot overlap.
        if (largePageJob?.isActive == true || mBinding.imagePreview.isShown) return
        val previous = largePageFile
        // A random name per render keeps the new file apart from the previous one, which is
        // deleted on the IO thread below.
        val output = File(cacheDir, "steward-pdf-page-${UUID.randomUUID()}.png")
        // The width is twice the root width, capped at 2560: a 1080 px root gives 2160, a 1440 px
        // root gives 2560, and a root not yet laid out gives 2.
        val targetWidth = (mBinding.root.width.coerceAtLeast(1) * 2).coerceAtMost(2560)
        val dialog = YDLoadingDialog(this, "正在生成高清预览…").also {
            // Cancelling this dialog stops only the render; the activity stays open.
            it.setOnCancelListener { largePageJob?.cancel() }
            largePageDialog = it
            it.show()
        }
        largePageJob = lifecycleScope.launch {
            var shown = false
            try {
                withContext(Dispatchers.IO) {
                    // The overlay must be closed to reach this point, so the earlier enlarged page
                    // is no longer shown and its file can be removed first.
                    previous?.delete()
                    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    val renderer = try {
                        PdfRenderer(descriptor)
                    } catch (e: Exception) {
                        descriptor.close()
                        throw e
                    }
                    val bitmap = renderer.use {
                        it.openPage(position).use { page ->
                            page.renderBitmap(targetWidth, 3400)
                        }
                    }
                    try {
                        // Checking for cancellation after rendering lets a cancelled job skip the
                        // PNG write.
                        ensureActive()
                        output.outputStream().use { stream ->
                            check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                        }
                    } finally {
                        // The bitmap is recycled whether or not the write succeeded; only the PNG
                        // is kept.
                        bitmap.recycle()
                    }
                }
                // The overlay opens only if the activity is not finishing and the thumbnail is
                // still attached and visible, since its row may have been scrolled away or
                // recycled.
                if (!isFinishing && thumb.isAttachedToWindow && thumb.isShown) {
                    mBinding.imagePreview.showFromThumb(
                        thumb,
                        listOf(ImageItem(output.absolutePath, true)),
                        0,
                    )
                    largePageFile = output
                    shown = true
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                message("")
            } finally {
                // Unless the overlay took the file, it is deleted, which covers failure,
                // cancellation and a thumbnail that went away.
                if (!shown) output.delete()
                dialog.dismiss()
                largePageDialog = null
            }
        }
    }

    override fun onStop() {
        web?.onPause()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        web?.onResume()
    }

    /**
     * The overlay callback is cleared before the bars are restored, so tearing down the overlay
     * cannot darken them again.
     */
    override fun onDestroy() {
        videoFullscreen?.dispose()
        videoFullscreen = null
        mBinding.imagePreview.onOverlayVisibilityChanged = null
        updatePreviewSystemBars(false)
        // Cancels both jobs, dismisses their dialogs and deletes the last enlarged PNG.
        downloadJob?.cancel()
        progressDialog?.dismiss()
        largePageJob?.cancel()
        largePageDialog?.dismiss()
        largePageFile?.delete()
        // The WebView is stopped, removed from its parent and then destroyed, and the field is
        // cleared after.
        web?.apply {
            webChromeClient = null
            stopLoading()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        web = null
        super.onDestroy()
    }

    private enum class WebPreviewLayout { HTML, OFFICE, SVG }

    override fun initData() = Unit

    /**
     * Each bind opens the PDF again and renders one page, and renderLock makes these renders run
     * one at a time across all holders.
     */
    private inner class PdfPages(
        val file: File,
        private val count: Int,
    ) : RecyclerView.Adapter<Page>() {
        val renderLock = Mutex()
        override fun getItemCount(): Int = count
        /**
         * With adjustViewBounds and a wrap-content height, the rendered bitmap's aspect ratio sets
         * each row's height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page = Page(ImageView(parent.context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            background = rounded(WHITE, 0)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(dp(8), dp(3), dp(8), dp(3))
            }
        })

        override fun onBindViewHolder(holder: Page, position: Int) {
            // Clears any earlier render job, bitmap and click handler first, since a holder can be
            // rebound without being recycled.
            onViewRecycled(holder)
            // This placeholder height holds until the bitmap arrives; a 1080 px wide screen gives
            // 1527 px, so the list has page-sized rows to scroll.
            holder.image.minimumHeight = (resources.displayMetrics.widthPixels * 1.414f).roundToInt()
            val job = lifecycleScope.launch {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        renderLock.withLock {
                            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                            val renderer = try {
                                PdfRenderer(descriptor)
                            } catch (e: Exception) {
                                descriptor.close()
                                throw e
                            }
                            renderer.use {
                                it.openPage(position).use { page ->
                                    val width = minOf(1400, resources.displayMetrics.widthPixels)
                                    // The width is the screen width but at most 1400 px, and the
                                    // height at most 1900 px; renderBitmap keeps the page ratio
                                    // within both.
                                    page.renderBitmap(width, 1900)
                                }
                            }
                        }
                    }
                    // Once the bitmap arrives the placeholder height is dropped, so the image
                    // defines the row.
                    holder.image.minimumHeight = 0
                    holder.image.setImageBitmap(bitmap)
                    holder.image.contentDescription = "${position + 1} 页，点击查看大图"
                    holder.image.setOnClickListener {
                        // The tap opens the enlargement only if this holder still shows the
                        // position it rendered.
                        if (holder.bindingAdapterPosition == position) {
                            showLargePdfPage(file, position, holder.image)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // After a render failure the row keeps its placeholder height and gets only a
                    // page-number description.
                    holder.image.contentDescription = "${position + 1}"
                }
            }
            // Kept so that onViewRecycled or the next bind can cancel it.
            holder.render = job
        }

        /**
         * Cancels the pending render and clears the image, click handler and description, so a
         * reused holder shows nothing from its previous page.
         */
        override fun onViewRecycled(holder: Page) {
            holder.render?.cancel()
            holder.render = null
            holder.image.setImageDrawable(null)
            holder.image.setOnClickListener(null)
            holder.image.isClickable = false
            holder.image.contentDescription = null
        }
    }

    private inner class Page(val image: ImageView) : RecyclerView.ViewHolder(image) {
        var render: Job? = null
    }

    companion object {
        /**
         * Maps the configured course server base URL to an Office preview endpoint for the dev,
         * test, pre-release and online environments, and any other base returns null. OkHttp's
         * builder then adds the file URL as the encoded "url" query parameter.
         */
        private fun officePreviewUrl(fileUrl: String): String? {
            val baseUrl = when (HttpConsts.BASE_AICOURSE_URL.trim().trimEnd(*charArrayOf())) {
                HttpConsts.AICOURSE_SERVER_BASE_URL_DEV.trimEnd(*charArrayOf()) ->
                    "https://tools-dev.preview.example/office-preview/"

                HttpConsts.AICOURSE_SERVER_BASE_URL_TEST_INNER.trimEnd(*charArrayOf()) ->
                    "https://tools-test.preview.example/office-preview/"

                HttpConsts.AICOURSE_SERVER_BASE_URL_PRE.trimEnd(*charArrayOf()),
                HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE.trimEnd(*charArrayOf()),
                    -> "https://tools.preview.example/office-preview/"

                else -> return null
            }
            return baseUrl
                .toHttpUrlOrNull()
                ?.newBuilder()
                ?.addQueryParameter("url", fileUrl)
                ?.build()
                ?.toString()
        }

        internal fun open(context: Context, item: ResourceItem) {
            val fileUrl = item.fileUrl.orEmpty()
            val type = stewardFileType(fileUrl)
            // Word and PPT try the in-app viewer first, and a failed start falls through to this
            // activity.
            if (type == StewardFileType.WORD || type == StewardFileType.PPT) {
                val intent = Intent(context, StewardLocalOfficeActivity::class.java)
                    .putExtra("url", fileUrl)
                    .putExtra("title", item.title)
                try {
                    context.startActivity(intent)
                    return
                } catch (_: ActivityNotFoundException) {
                    // Fallback to the shared preview path if the local viewer cannot start.
                }
            }
            openWebOrNativePreview(context, fileUrl, item.title)
        }

        private fun openWebOrNativePreview(context: Context, url: String, title: String?) =
            context.startActivity(Intent(context, StewardPreviewActivity::class.java)
                .putExtra("url", url).putExtra("title", title))
    }
}
