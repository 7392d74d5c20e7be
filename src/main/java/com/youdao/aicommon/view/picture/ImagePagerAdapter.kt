/*
 * Feeds a ViewPager with zoomable PhotoView pages and loads each item's image through Glide. An
 * image loads either at a size derived from the display or at its original size with no caching.
 * Each page built in instantiateItem is stored in a position-keyed cache, so callers can reach the
 * live view through getPhotoView. destroyItem drops that entry and clears the Glide load. Because
 * getItemPosition returns POSITION_NONE, each submit makes the pager rebuild all pages.
 */
package com.youdao.aicommon.view.picture

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.github.chrisbanes.photoview.PhotoView

class ImagePagerAdapter(
    context: Context,
    private val items: MutableList<ImageItem> = mutableListOf(),
    private val onTap: (() -> Unit)? = null,
) : PagerAdapter() {
    private val targetW: Int
    private val targetH: Int

    init {
        val metrics = context.resources.displayMetrics
        // Width is 1080 on screens narrower than 1440 px and 1440 otherwise. Height keeps the
        // screen's aspect ratio, so a 720x1600 screen gives 1080x2400.
        targetW = if (metrics.widthPixels < 1440) 1080 else 1440
        targetH = ((targetW * metrics.heightPixels).toFloat() / metrics.widthPixels).toInt()
    }

    private val viewCache = SparseArray<PhotoView>()


    fun getPhotoView(position: Int): PhotoView? {
        return viewCache.get(position)
    }

    fun submit(list: List<ImageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(pos: Int): ImageItem? = items.getOrNull(pos)

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = PhotoView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener {
                // A tap resets zoom to 1x without animation before notifying the listener.
                this.setScale(1F, false)
                onTap?.invoke()
            }
        }
        val data = items[position]
        val builder = Glide.with(container.context)
            .load(data.images)

        if (data.decodeOriginalSize) {
            builder.override(SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        } else {
            builder.override(targetW, targetH)
        }
        builder.disallowHardwareConfig().into(item)
        // Posting defers the attacher refresh to a later message-loop pass, after the view has
        // been added below.
        item.post { item.attacher?.update() }

        container.addView(item)
        viewCache.put(position, item)
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed only if it still holds this view, because a newer page at the same
        // position may already have replaced it.
        if (viewCache.get(position) == obj) {
            viewCache.remove(position)
        }
        (obj as? PhotoView)?.let { Glide.with(container.context.applicationContext).clear(it) }
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
