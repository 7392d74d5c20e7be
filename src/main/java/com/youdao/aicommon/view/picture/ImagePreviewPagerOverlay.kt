/*
 * Shows a full-screen, swipeable image viewer over its parent and animates between a tapped
 * thumbnail and that viewer. showFromThumb stores the list and fades in the background. On the
 * next pre-draw it loads the current image into a separate transition ImageView, then moves that
 * image's matrix and clip from the thumbnail's rectangle to a fit-center layout before revealing
 * the pager. hide runs the same path in reverse toward the current page's thumbnail, or only fades
 * out when no usable thumbnail or drawable exists. openToken, openAnimator and a timeout runnable
 * kept as a view tag let a close cancel an open that is still running.
 */
package com.youdao.aicommon.view.picture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.youdao.aicommon.R
import java.lang.ref.WeakReference

class ImagePreviewPagerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class ThumbScaleType {
        FIT_CENTER,   // 等比，完整显示
        CENTER_CROP,  // 等比，填满裁剪
        FIT_XY        // 非等比，铺满缩略图框
    }

    private val bg: View
    private lateinit var pager: ViewPager
    private val transitionImg: ImageView
    private val tvIndex: TextView
    private val ivClose: View
    /**
     * The adapter is given hide as its callback, so whatever the adapter reports closes the
     * overlay through the same path as the background and close button.
     */
    private val adapter = ImagePagerAdapter(context) { hide() }
    /**
     * Kept after opening for the index text, for clamping the page on close and for
     * releaseLargeImages; an empty list makes hide skip the close animation.
     */
    private var images: List<ImageItem> = emptyList()
    /**
     * Maps a page index to the thumbnail to fly back to on close; when it is null or returns null,
     * the thumbnail used to open is used instead.
     */
    private var thumbProvider: ((Int) -> View?)? = null
    /**
     * Weak, so the overlay alone does not keep the opening thumbnail reachable; hide treats a
     * cleared reference like an absent thumbnail and fades out.
     */
    private var openThumbRef: WeakReference<View>? = null
    private var thumbScaleType: ThumbScaleType = ThumbScaleType.FIT_CENTER
    /**
     * Only the open transition is kept here so hide can cancel it; the close animator stays local.
     */
    private var openAnimator: ValueAnimator? = null
    /**
     * Bumped by each show and each hide; the pre-draw callback from showFromThumb compares its
     * captured value and does nothing if another show or a hide came after it.
     */
    private var openToken = 0

    private val dm = context.resources.displayMetrics
    /**
     * Decode bounds for Glide: 1080 wide on screens narrower than 1440 pixels, else 1440, with the
     * height keeping the screen's aspect. A 720x1600 screen gives 1080 and 1080*1600/720 = 2400; a
     * 1440x3200 screen gives 1440 and 3200.
     */
    private val targetW = if (dm.widthPixels < 1440) 1080 else 1440
    /**
     * Integer math multiplies before dividing, so the ratio is not lost to early truncation.
     */
    private val targetH = (targetW * dm.heightPixels / dm.widthPixels)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_preview_pager_overlay, this, true)
        bg = findViewById(R.id.bg)
        pager = findViewById(R.id.pager)
        transitionImg = findViewById(R.id.transitionImg)
        tvIndex = findViewById(R.id.tvIndex)
        ivClose = findViewById(R.id.ivClose)

        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateIndexText(position)
        })
        bg.setOnClickListener { hide() }
        ivClose.setOnClickListener { hide() }
        // Starts hidden with indicators off; they turn on only after an open transition completes
        // or is skipped.
        visibility = GONE
        setOverlayIndicatorsVisible(false)
    }

    var onOverlayVisibilityChanged: ((Boolean) -> Unit)? = null
    /**
     * The identity check filters out calls caused by an ancestor's visibility change, so the
     * callback reports only the overlay's own switches.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this) {
            onOverlayVisibilityChanged?.invoke(visibility == View.VISIBLE)
        }
    }

    fun showFromThumb(
        thumbView: View,
        list: List<ImageItem>,
        startIndex: Int,
        thumbScaleType: ThumbScaleType = ThumbScaleType.FIT_CENTER,
        thumbProvider: ((Int) -> View?)? = null,
    ) {
        // An empty list returns before any state changes, so the previously shown list stays as it
        // was.
        if (list.isEmpty()) return
        this.images = list
        this.thumbProvider = thumbProvider
        this.openThumbRef = WeakReference(thumbView)
        this.thumbScaleType = thumbScaleType
        adapter.submit(list)

        // The start page is clamped: with 5 items, a startIndex of 7 opens page 4 and -1 opens
        // page 0. Passing false jumps without a scroll animation.
        pager.setCurrentItem(startIndex.coerceIn(0, list.lastIndex), false)
        updateIndexText(pager.currentItem)

        // The overlay's screen origin; subtracting it from a thumbnail's screen position gives
        // that thumbnail's rect in overlay coordinates.
        val loc = IntArray(2)
        getLocationOnScreen(loc)  // 用 View，确保 rootX/rootY 可控
        val rootX = loc[0].toFloat()
        val rootY = loc[1].toFloat()

        visibility = VISIBLE
        bg.visibility = VISIBLE
        pager.visibility = VISIBLE
        transitionImg.visibility = VISIBLE

        transitionImg.animate().cancel()
        bg.animate().cancel()

        // The pager stays transparent and the indicators hidden until the transition image reaches
        // its full-screen layout, so only the flying image is seen.
        pager.alpha = 0f
        bg.alpha = 0f
        setOverlayIndicatorsVisible(false)
        // MATRIX scale type plus reset pivot, scale and translation clear any leftover view
        // transform, so the image matrix and clip alone decide where the drawable appears.
        transitionImg.scaleType = ImageView.ScaleType.MATRIX
        transitionImg.alpha = 0f
        transitionImg.pivotX = 0f
        transitionImg.pivotY = 0f
        transitionImg.scaleX = 1f
        transitionImg.scaleY = 1f
        transitionImg.translationX = 0f
        transitionImg.translationY = 0f
        transitionImg.clipBounds = null

        bg.animate().alpha(1f).setDuration(200).start()

        val token = ++openToken
        // Deferred to pre-draw so transitionImg has been laid out after becoming visible, and its
        // width and height can be used for the end matrix.
        this.doOnPreDraw {
            if (token != openToken) return@doOnPreDraw
            val item = list[pager.currentItem]

            // onReady may run at once (original-size item with a thumbnail drawable), after Glide
            // finishes, or from the 700 ms timeout.
            loadIntoFit(
                thumbView = thumbView,
                iv = transitionImg,
                item = item,
                onReady = { drawable ->
                    val vw = (transitionImg.width - transitionImg.paddingLeft - transitionImg.paddingRight).toFloat()
                    val vh = (transitionImg.height - transitionImg.paddingTop - transitionImg.paddingBottom).toFloat()
                    var animator: ValueAnimator? = null

                    if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 && vw > 0 && vh > 0) {
                        // Start state: the drawable laid out in the thumbnail's rect as the
                        // thumbnail scales it, clipped to that rect. End state: fit-center in the
                        // whole view, clipped to the view's bounds.
                        val startRect = resolveThumbBounds(thumbView, rootX, rootY)
                        val startClip = startRect.toAndroidRect()
                        val endClip = Rect(0, 0, transitionImg.width, transitionImg.height)
                        // Example with a 1000x500 drawable, a 200x200 thumbnail at (50,100) and a
                        // 1080x2400 view: m0 scales by 0.2 and places the image at (50,150); m1
                        // scales by 1.08 and places it at (0,930).
                        val m0 = matrixForRect(drawable, startRect, thumbScaleType)
                        val m1 = fitCenterMatrix(drawable, vw, vh)
                        transitionImg.imageMatrix = m0
                        transitionImg.clipBounds = startClip

                        // Allocated once and refilled on every animation frame.
                        val tmpM = Matrix()
                        val tmpClip = Rect()
                        animator = ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 250
                            addUpdateListener { va ->
                                val f = va.animatedFraction
                                lerpMatrixInto(tmpM, m0, m1, f)
                                transitionImg.imageMatrix = tmpM
                                lerpRectInto(tmpClip, startClip, endClip, f)
                                transitionImg.clipBounds = tmpClip
                            }
                            addListener(object : AnimatorListenerAdapter() {
                                // Snaps to the exact end values, then swaps the transition view
                                // for the pager. This also runs when the animator is cancelled,
                                // which is why hide removes the listeners first.
                                override fun onAnimationEnd(animation: Animator) {
                                    transitionImg.imageMatrix = m1
                                    transitionImg.clipBounds = null
                                    transitionImg.visibility = GONE
                                    pager.alpha = 1f
                                    setOverlayIndicatorsVisible(true)
                                }
                            })
                        }
                    }

                    transitionImg.alpha = 1f
                    if (animator != null) {
                        openAnimator = animator
                        animator.start()
                    } else {
                        // No usable drawable or a zero-size view: skip the flight and reveal the
                        // pager directly.
                        transitionImg.visibility = GONE
                        pager.alpha = 1f
                        setOverlayIndicatorsVisible(true)
                    }
                },
                onFail = {
                    transitionImg.clipBounds = null
                    transitionImg.visibility = GONE
                    pager.alpha = 1f
                    setOverlayIndicatorsVisible(true)
                }
            )
        }
    }

    fun hide() {
        // Returns when already hidden. During a close animation the overlay is still VISIBLE, so a
        // second call starts the close again.
        if (visibility != View.VISIBLE) return
        setOverlayIndicatorsVisible(false)
        // Makes a pending open pre-draw callback return without loading.
        openToken++
        openAnimator?.removeAllListeners()
        // Listeners are removed first because cancel would otherwise run onAnimationEnd and reveal
        // the pager and indicators.
        openAnimator?.cancel()
        openAnimator = null
        (transitionImg.getTag(TAG_TIMEOUT_RUNNABLE) as? Runnable)?.let { transitionImg.removeCallbacks(it) }
        // Removing the pending timeout and clearing the Glide request on transitionImg stop a late
        // load from calling onReady and starting the open animation after the close has begun.
        Glide.with(transitionImg).clear(transitionImg)
        // After releaseLargeImages has emptied the list there is no page to fly back from, so the
        // overlay just hides.
        if (images.isEmpty()) {
            visibility = GONE
            return
        }
        val idx = pager.currentItem.coerceIn(0, images.lastIndex)
        // The provider's view for the current page wins over the opening thumbnail, so after
        // swiping, the close goes toward that page's thumbnail.
        val targetThumb = thumbProvider?.invoke(idx) ?: openThumbRef?.get()

        // thumb 不可见/尺寸异常：淡出兜底
        if (targetThumb == null || !targetThumb.isShown || targetThumb.width == 0 || targetThumb.height == 0) {
            fadeOutOnly()
            return
        }

        // Measured again at close time instead of reusing the values from opening.
        val loc = IntArray(2).also { getLocationOnScreen(it) }
        val rootX = loc[0].toFloat()
        val rootY = loc[1].toFloat()

        // animation 是 ImageView 动画感
        visibility = View.VISIBLE
        bg.visibility = View.VISIBLE
        pager.visibility = View.VISIBLE
        transitionImg.visibility = View.VISIBLE

        transitionImg.animate().cancel()
        pager.animate().cancel()
        bg.animate().cancel()

        // The pager is hidden at once; from here on, the transition view alone shows the image.
        pager.alpha = 0f

        transitionImg.scaleType = ImageView.ScaleType.MATRIX
        transitionImg.alpha = 0f
        transitionImg.pivotX = 0f
        transitionImg.pivotY = 0f
        transitionImg.scaleX = 1f
        transitionImg.scaleY = 1f
        transitionImg.translationX = 0f
        transitionImg.translationY = 0f
        transitionImg.clipBounds = null

        // Waits for the next pre-draw so the reset transition view is laid out before its size is
        // read.
        doOnPreDraw {
            val curTab = pager.currentItem
            val curPhoto = adapter.getPhotoView(curTab)
            val pagerDrawable = curPhoto?.drawable

            // The close starts from the drawable the pager already shows, so nothing is reloaded;
            // if getPhotoView gives no drawable, the close falls back to fadeOutOnly.
            transitionImg.setImageDrawable(pagerDrawable)

            val vw = (transitionImg.width - transitionImg.paddingLeft - transitionImg.paddingRight).toFloat()
            val vh = (transitionImg.height - transitionImg.paddingTop - transitionImg.paddingBottom).toFloat()

            var animator: ValueAnimator? = null

            if (pagerDrawable != null &&
                pagerDrawable.intrinsicWidth > 0 &&
                pagerDrawable.intrinsicHeight > 0 &&
                vw > 0 && vh > 0
            ) {
                // The reverse of the open: from fit-center in the full view to the thumbnail's
                // layout and clip.
                val m0 = fitCenterMatrix(pagerDrawable, vw, vh)
                val endRect = resolveThumbBounds(targetThumb, rootX, rootY)
                val startClip = Rect(0, 0, transitionImg.width, transitionImg.height)
                val endClip = endRect.toAndroidRect()
                val m1 = matrixForRect(pagerDrawable, endRect, thumbScaleType)

                transitionImg.imageMatrix = m0
                transitionImg.clipBounds = startClip

                val tmpM = Matrix()
                val tmpClip = Rect()

                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 250
                    addUpdateListener { va ->
                        val f = va.animatedFraction
                        lerpMatrixInto(tmpM, m0, m1, f)
                        transitionImg.imageMatrix = tmpM
                        lerpRectInto(tmpClip, startClip, endClip, f)
                        transitionImg.clipBounds = tmpClip
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            transitionImg.imageMatrix = m1
                            // Hides the overlay first; the following lines restore the defaults
                            // that the next showFromThumb expects.
                            visibility = GONE
                            // 关键：此刻 transitionImg 已不可见，原缩略图恢复可见，释放 pager 图片并重置透明度
                            bg.alpha = 0f
                            pager.alpha = 0f
                            transitionImg.translationX = 0f
                            transitionImg.translationY = 0f
                            transitionImg.scaleX = 1f
                            transitionImg.scaleY = 1f
                            transitionImg.alpha = 1f
                            transitionImg.visibility = GONE
                            transitionImg.clipBounds = null

                            setOverlayIndicatorsVisible(false)
                            releaseLargeImages()
                        }
                    })
                }
            }

            transitionImg.alpha = 1f
            // The background fades over the same 250 ms as the flight.
            bg.animate().alpha(0f).setDuration(250).start()
            if (animator != null) {
                animator.start()
            } else {
                fadeOutOnly()
            }
        }
    }

    /**
     * Fallback close: cancels running view animations and fades pager and background over 180 ms.
     * The final cleanup runs in the background fade's end action, once that fade finishes.
     */
    private fun fadeOutOnly() {
        transitionImg.animate().cancel()
        pager.animate().cancel()
        bg.animate().cancel()

        pager.animate().alpha(0f).setDuration(180).start()
        bg.animate().alpha(0f).setDuration(180).withEndAction {
            visibility = GONE
            // 重置 pager 透明度
            pager.alpha = 0f
            bg.alpha = 0f
            transitionImg.visibility = GONE
            transitionImg.clipBounds = null
            setOverlayIndicatorsVisible(false)
            releaseLargeImages()
        }.start()
    }

    private fun setOverlayIndicatorsVisible(visible: Boolean) {
        val vis = if (visible) View.VISIBLE else View.GONE
        tvIndex.visibility = vis
        ivClose.visibility = vis
    }

    private fun releaseLargeImages() {
        // Only lists with at least one original-size item are dropped; otherwise images, adapter
        // content and thumbnail references stay held until the next showFromThumb replaces them.
        val isLargeMode = images.any { it.decodeOriginalSize }
        if (!isLargeMode) return
        transitionImg.setImageDrawable(null)
        adapter.submit(emptyList())
        images = emptyList()
        openThumbRef = null
        thumbProvider = null
    }

    /**
     * Position 0 of 5 gives "1/5"; out-of-range positions are clamped, so 9 gives "5/5"; an empty
     * list clears the text.
     */
    private fun updateIndexText(position: Int = pager.currentItem) {
        if (images.isEmpty()) {
            tvIndex.text = ""
            return
        }
        val total = images.size
        val idx = position.coerceIn(0, total - 1) + 1
        tvIndex.text = "$idx/$total"
    }

    /**
     * Key under which loadIntoFit stores its timeout runnable on the target view, so a later load
     * or hide can find and remove it.
     */
    private val TAG_TIMEOUT_RUNNABLE = -10101

    /**
     * Interpolates the nine matrix values one by one. For the scale-and-translate matrices built
     * here this is a plain blend: scale 0.2 to 1.08 at t=0.5 gives 0.64, and y translation 150 to
     * 930 gives 540.
     */
    private fun lerpMatrixInto(out: Matrix, a: Matrix, b: Matrix, t: Float) {
        val av = FloatArray(9)
        val bv = FloatArray(9)
        val ov = FloatArray(9)
        a.getValues(av)
        b.getValues(bv)
        for (i in 0 until 9) ov[i] = av[i] + (bv[i] - av[i]) * t
        out.setValues(ov)
    }

    /**
     * Each edge is interpolated and then truncated toward zero. From (50,100,250,300) to
     * (0,0,1080,2400) at t=0.5, this gives (25,50,665,1350).
     */
    private fun lerpRectInto(out: Rect, a: Rect, b: Rect, t: Float) {
        out.set(
            (a.left + (b.left - a.left) * t).toInt(),
            (a.top + (b.top - a.top) * t).toInt(),
            (a.right + (b.right - a.right) * t).toInt(),
            (a.bottom + (b.bottom - a.bottom) * t).toInt()
        )
    }

    /**
     * Scales by the larger ratio so the drawable covers viewW x viewH, then centers it. A 1000x500
     * drawable in 200x200 scales by 0.4 and shifts x by -100. Non-positive sizes give an identity
     * matrix.
     */
    private fun centerCropMatrix(d: Drawable, viewW: Float, viewH: Float): Matrix {
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        val m = Matrix()
        if (dw <= 0f || dh <= 0f || viewW <= 0f || viewH <= 0f) return m
        val scale = maxOf(viewW / dw, viewH / dh)
        val dx = (viewW - dw * scale) * 0.5f
        val dy = (viewH - dh * scale) * 0.5f
        m.setScale(scale, scale)
        m.postTranslate(dx, dy)
        return m
    }

    /**
     * Gives the thumbnail's screen position relative to the given origin, sized by its laid-out
     * width and height.
     */
    private fun resolveThumbBounds(thumbView: View, rootX: Float, rootY: Float): RectF {
        val loc = IntArray(2)
        thumbView.getLocationOnScreen(loc)
        return RectF(
            (loc[0] - rootX),
            (loc[1] - rootY),
            (loc[0] - rootX + thumbView.width),
            (loc[1] - rootY + thumbView.height)
        )
    }

    /**
     * Each edge is truncated toward zero, not rounded.
     */
    private fun RectF.toAndroidRect(): Rect =
        Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

    /**
     * Places the drawable in rect the way the thumbnail scales it; non-positive sizes give
     * identity, and FIT_XY stretches each axis separately. For a 1000x500 drawable in a 200x200
     * rect at (50,100): FIT_CENTER scales by 0.2 and draws 200x100 from (50,150); CENTER_CROP
     * scales by 0.4 and draws 400x200 from (-50,100), with the clip trimming the overflow.
     */
    internal fun matrixForRect(d: Drawable, rect: RectF, type: ThumbScaleType): Matrix {
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        val m = Matrix()
        if (dw <= 0f || dh <= 0f || rect.width() <= 0f || rect.height() <= 0f) return m

        if (type == ThumbScaleType.FIT_XY) {
            m.setScale(rect.width() / dw, rect.height() / dh)
            m.postTranslate(rect.left, rect.top)
            return m
        }

        val scale = when (type) {
            ThumbScaleType.CENTER_CROP ->
                maxOf(rect.width() / dw, rect.height() / dh)
            ThumbScaleType.FIT_CENTER,
            ThumbScaleType.FIT_XY ->
                minOf(rect.width() / dw, rect.height() / dh)
        }

        val tx = rect.left + (rect.width() - dw * scale) * 0.5f
        val ty = rect.top + (rect.height() - dh * scale) * 0.5f
        m.setScale(scale, scale)
        m.postTranslate(tx, ty)
        return m
    }

    /**
     * Same centering as FIT_CENTER with the rect at the origin: a 1000x500 drawable in 1080x2400
     * scales by 1.08 to 1080x540, with dy = (2400-540)/2 = 930.
     */
    internal fun fitCenterMatrix(d: Drawable, viewW: Float, viewH: Float): Matrix {
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        val m = Matrix()
        if (dw <= 0f || dh <= 0f || viewW <= 0f || viewH <= 0f) return m
        val scale = minOf(viewW / dw, viewH / dh)
        val dx = (viewW - dw * scale) * 0.5f
        val dy = (viewH - dh * scale) * 0.5f
        m.setScale(scale, scale)
        m.postTranslate(dx, dy)
        return m
    }

    /**
     * Loads item into iv and reports through onReady; fireOnce keeps the timeout and Glide paths
     * from reporting more than once.
     */
    internal fun loadIntoFit(
        thumbView: View,
        iv: ImageView,
        item: ImageItem,
        onReady: (Drawable?) -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // The thumbnail's current drawable, when the thumbnail is an ImageView, is used as the
        // instant image, the Glide placeholder and the error image.
        val placeholder = (thumbView as? ImageView)?.drawable

        // 移除上一次的超时回调
        (iv.getTag(TAG_TIMEOUT_RUNNABLE) as? Runnable)?.let { iv.removeCallbacks(it) }

        // 原图模式：直接用缩略图并回调
        if (item.decodeOriginalSize) {
            // Original-size items with a thumbnail drawable skip Glide and report synchronously;
            // without a drawable they fall through to the normal load.
            if (placeholder != null) {
                Glide.with(iv).clear(iv)
                iv.setImageDrawable(placeholder)
                onReady(placeholder)
                return
            }
        }

        // 普通图路径（fit 1080/1440 或缩略图兜底）
        var done = false
        fun fireOnce(d: Drawable?) {
            if (done) return
            done = true
            onReady(d)
        }

        // 兜底超时：立即用缩略图铺上并回调
        val timeout = Runnable {
            if (placeholder != null) {
                iv.setImageDrawable(placeholder)
                fireOnce(placeholder)
            } else {
                onFail()
                fireOnce(null)
            }
        }
        // Replaces any earlier tag, whose runnable was removed above.
        iv.setTag(TAG_TIMEOUT_RUNNABLE, timeout)
        iv.postDelayed(timeout, 700)

        Glide.with(iv).clear(iv)
        // Decoded within targetW x targetH with fit-center. The listener returns false, so Glide
        // still puts the result or the error drawable into iv.
        Glide.with(iv)
            .load(item.images)
            .override(targetW, targetH)
            .fitCenter()
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirst: Boolean
                ): Boolean {
                    // A result arriving after the timeout has fired triggers no callbacks, though
                    // Glide may still set its drawable into iv.
                    if (done) return false
                    iv.removeCallbacks(timeout)
                    onFail()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirst: Boolean
                ): Boolean {
                    if (done) return false
                    iv.removeCallbacks(timeout)
                    fireOnce(resource)
                    return false
                }
            })
            .into(iv)
    }

    /**
     * Back hides the overlay only while it is visible and the pager is showing (alpha > 0). Otherwise the callback
     * disables itself, re-dispatches so the next handler runs, and then re-enables.
     */
    fun attachToActivity(activity: ComponentActivity) {
        // Removing any earlier callback keeps repeated calls from stacking handlers.
        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // pager.alpha is 0 during the open flight and from the start of a close flight, so
                // back passes through in those states.
                if (visibility == View.VISIBLE && pager.alpha > 0f) hide() else {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, backCallback!!)
    }

    private var backCallback: OnBackPressedCallback? = null

    /**
     * Because the callback is dropped on detach, attachToActivity must be called again if the
     * overlay is attached anew.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        backCallback?.remove()
        backCallback = null
    }
}
