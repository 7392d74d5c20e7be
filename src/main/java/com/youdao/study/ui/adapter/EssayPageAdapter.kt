/*
 * Shows essay page images as a vertical RecyclerView list, with an annotation overlay drawn on
 * each page and an optional preview-tip row after the last page. submitPages replaces the page
 * list and the rotation and fit flags, then rebinds everything. submitAnnotations groups
 * annotations by page and sends a payload update, so bound pages refresh only their overlay and
 * layout and do not reload the image. PageViewHolder waits for a layout pass to learn its width,
 * sizes its containers from the page's aspect ratio, and only then loads the image through Glide
 * at that size. When a score stamp is present, space is reserved above the image for it.
 */
package com.youdao.study.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.youdao.study.bean.essay.EssayImageInfoBean
import com.youdao.study.databinding.StudyItemEssayExplainPageBinding
import com.youdao.study.databinding.StudyItemEssayExplainPreviewTipBinding
import com.youdao.study.view.essay.EssayAnnotationItem
import com.youdao.study.view.essay.EssayAnnotationType
import com.youdao.study.view.essay.SCORE_STAMP_TOP_OVERFLOW_DP
import kotlin.math.max

/**
 * onPageClick receives the page's root view and its current adapter position.
 */
class EssayPageAdapter(
    private val onPageClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PAGE = 1
        private const val VIEW_TYPE_PREVIEW_TIP = 2
        /**
         * Marks annotation-only updates, so onBindViewHolder can skip the full bind that reloads
         * the image.
         */
        private const val PAYLOAD_ANNOTATION = "payload_annotation"
    }

    private val pages = mutableListOf<EssayImageInfoBean>()
    /**
     * Keyed by each item's nullable pageIndex; binding looks up a non-null position, so items with
     * a null pageIndex are never drawn.
     */
    private var annotationsByPage: Map<Int?, List<EssayAnnotationItem>> = emptyMap()
    private var annotationProgress: Float = 1f
    private var annotationTotalWeight: Float = 1f
    private var rotateCounterClockwise: Boolean = false
    private var fitCenterInViewport: Boolean = false
    private var showPreviewTip: Boolean = true

    fun setShowPreviewTip(show: Boolean) {
        // Returning early on an unchanged flag avoids a full rebind.
        if (showPreviewTip == show) return
        showPreviewTip = show
        notifyDataSetChanged()
    }

    fun submitPages(
        items: List<EssayImageInfoBean>,
        rotateCounterClockwise: Boolean = false,
        fitCenterInViewport: Boolean = false
    ) {
        // List == compares the elements, so an equal but new list with the same flags causes no
        // rebind.
        if (this.pages == items &&
            this.rotateCounterClockwise == rotateCounterClockwise &&
            this.fitCenterInViewport == fitCenterInViewport
        ) return
        this.rotateCounterClockwise = rotateCounterClockwise
        this.fitCenterInViewport = fitCenterInViewport
        pages.clear()
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        pages.addAll(items)
        notifyDataSetChanged()
    }

    fun submitAnnotations(items: List<EssayAnnotationItem>, progress: Float) {
        annotationsByPage = items.groupBy { it.pageIndex }
        annotationProgress = progress
        annotationTotalWeight = items.totalAnimationWeight()
        // The range covers only page rows; the preview tip takes no annotations.
        notifyItemRangeChanged(0, pages.size, PAYLOAD_ANNOTATION)
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the pages is the tip row, which exists only when there are pages and
        // showPreviewTip is true.
        return if (position < pages.size) {
            VIEW_TYPE_PAGE
        } else {
            VIEW_TYPE_PREVIEW_TIP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PAGE) {
            PageViewHolder(
                binding = StudyItemEssayExplainPageBinding.inflate(inflater, parent, false),
                onPageClick = onPageClick
            )
        } else {
            PreviewTipViewHolder(
                StudyItemEssayExplainPreviewTipBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PageViewHolder) {
            holder.bind(
                page = pages[position],
                annotations = annotationsByPage[position].orEmpty(),
                progress = annotationProgress,
                totalWeight = annotationTotalWeight,
                isLastPage = position == pages.lastIndex,
                rotateCounterClockwise = rotateCounterClockwise,
                fitCenterInViewport = fitCenterInViewport
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // RecyclerView may merge several payloads, so a list that holds the annotation marker
        // anywhere gets only the partial bind.
        if (payloads.contains(PAYLOAD_ANNOTATION)) {
            if (holder is PageViewHolder && position < pages.size) {
                holder.bindAnnotations(
                    annotations = annotationsByPage[position].orEmpty(),
                    progress = annotationProgress,
                    totalWeight = annotationTotalWeight,
                    isLastPage = position == pages.lastIndex
                )
            }
            return
        }
        // For an empty or unknown payload, the super call falls back to the full two-argument
        // bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        // With no pages the tip is hidden too, so the list is empty rather than showing a lone
        // tip.
        if (pages.isEmpty()) return 0
        return pages.size + if (showPreviewTip) 1 else 0
    }

    class PageViewHolder(
        private val binding: StudyItemEssayExplainPageBinding,
        private val onPageClick: ((View, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The last bound page and flags let posted layout callbacks and bindAnnotations tell
         * whether this holder still shows the same content.
         */
        private var currentPage: EssayImageInfoBean? = null
        private var currentRotateCounterClockwise: Boolean = false
        private var currentFitCenterInViewport: Boolean = false

        fun bind(
            page: EssayImageInfoBean,
            annotations: List<EssayAnnotationItem>,
            progress: Float,
            totalWeight: Float,
            isLastPage: Boolean,
            rotateCounterClockwise: Boolean,
            fitCenterInViewport: Boolean
        ) {
            currentPage = page
            currentRotateCounterClockwise = rotateCounterClockwise
            currentFitCenterInViewport = fitCenterInViewport
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after items move; NO_POSITION means the row is being removed.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onPageClick?.invoke(binding.root, position)
                }
            }
            applyPageBottomSpacing(isLastPage)
            // FIT_XY does not distort the image, because the image container is sized to the
            // page's aspect ratio. In fit-center mode the container height follows the viewport
            // instead, so FIT_CENTER keeps the ratio.
            binding.ivPage.scaleType = if (fitCenterInViewport) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY
            binding.annotationOverlay.setFitCenterInContent(fitCenterInViewport)
            // The Glide load waits until the posted layout has measured a width, and is then sized
            // to the container width and the image height without the overflow.
            applyPageLayout(page, annotations, rotateCounterClockwise, fitCenterInViewport) { width, height ->
                val request = Glide.with(binding.ivPage)
                    .load(page.imageUrl)
                    .override(width, height)
                    .dontAnimate()
                // Rotate(-90) turns the image counterclockwise; applyPageLayout has already
                // swapped width and height to match.
                if (rotateCounterClockwise) {
                    request
                        .transform(Rotate(-90))
                        .into(binding.ivPage)
                } else {
                    request.into(binding.ivPage)
                }
            }
            // The overlay gets the rotated width and height, so annotation coordinates map onto
            // the image as it is shown.
            binding.annotationOverlay.setImageSize(
                if (rotateCounterClockwise) page.height else page.width,
                if (rotateCounterClockwise) page.width else page.height
            )
            bindAnnotations(annotations, progress, totalWeight, isLastPage)
        }

        fun bindAnnotations(
            annotations: List<EssayAnnotationItem>,
            progress: Float,
            totalWeight: Float,
            isLastPage: Boolean
        ) {
            // The layout is rerun because adding or removing a score stamp changes the top
            // overflow. No onSizeReady is passed here, so the image is not reloaded.
            applyPageBottomSpacing(isLastPage)
            currentPage?.let { page ->
                applyPageLayout(page, annotations, currentRotateCounterClockwise, currentFitCenterInViewport)
            }
            binding.annotationOverlay.setContentTopOffset(resolveTopOverflow(annotations))
            binding.annotationOverlay.setAnnotations(annotations, progress, totalWeight)
        }

        private fun applyPageBottomSpacing(isLastPage: Boolean) {
            // The last page gets no bottom margin, so there is no gap before the tip row or the
            // list end.
            val bottomSpacing = if (isLastPage) 0 else dp(PAGE_BOTTOM_MARGIN_DP)
            val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Skipping an unchanged margin avoids reassigning layoutParams and so an extra layout
            // request.
            if (marginLayoutParams.bottomMargin == bottomSpacing) return
            marginLayoutParams.bottomMargin = bottomSpacing
            binding.root.layoutParams = marginLayoutParams
        }

        private fun applyPageLayout(
            page: EssayImageInfoBean,
            annotations: List<EssayAnnotationItem>,
            rotateCounterClockwise: Boolean = false,
            fitCenterInViewport: Boolean = false,
            onSizeReady: ((Int, Int) -> Unit)? = null
        ) {
            // A missing or non-positive size falls back to 750 by 1000, which keeps the division
            // below safe.
            val baseWidth = page.width?.takeIf { it > 0 } ?: DEFAULT_IMAGE_WIDTH
            val baseHeight = page.height?.takeIf { it > 0 } ?: DEFAULT_IMAGE_HEIGHT
            val imageWidth = if (rotateCounterClockwise) baseHeight else baseWidth
            val imageHeight = if (rotateCounterClockwise) baseWidth else baseHeight
            val topOverflow = resolveTopOverflow(annotations)
            // Posting defers the work until pageRoot has been measured, since its width is zero
            // before the first layout.
            binding.pageRoot.post {
                // Skip if the holder was rebound to another page before the layout pass ran.
                if (currentPage != page ||
                    currentRotateCounterClockwise != rotateCounterClockwise ||
                    currentFitCenterInViewport != fitCenterInViewport
                ) {
                    return@post
                }
                val contentWidth = binding.pageRoot.width
                if (contentWidth <= 0) return@post
                // For example, a 1000x1500 image in a 1080px wide row gives 1500*1080/1000 =
                // 1620px.
                val contentHeight = ((imageHeight * contentWidth).toFloat() / imageWidth)
                    .toInt()
                    .coerceAtLeast(1)
                val targetHeight = if (fitCenterInViewport) {
                    val parentHeight = (binding.root.parent as? View)?.height ?: 0
                    // In fit-center mode the row fills the parent's height, for example 2000px. It
                    // falls back to the scaled height plus overflow only when the parent is not
                    // yet laid out or is no taller than the overflow.
                    if (parentHeight > topOverflow) {
                        parentHeight
                    } else {
                        contentHeight + topOverflow
                    }
                } else {
                    contentHeight + topOverflow
                }
                // The image area is whatever is left below the overflow, at least 1px.
                val imageHeightWithoutOverflow = if (fitCenterInViewport) {
                    (targetHeight - topOverflow).coerceAtLeast(1)
                } else {
                    contentHeight
                }
                val rootLayoutParams = binding.pageRoot.layoutParams
                if (rootLayoutParams.height != targetHeight) {
                    rootLayoutParams.height = targetHeight
                    binding.pageRoot.layoutParams = rootLayoutParams
                }
                val imageLayoutParams = binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams
                if (imageLayoutParams != null &&
                    (imageLayoutParams.height != imageHeightWithoutOverflow || imageLayoutParams.topMargin != topOverflow)
                ) {
                    imageLayoutParams.height = imageHeightWithoutOverflow
                    imageLayoutParams.topMargin = topOverflow
                    binding.imageContainer.layoutParams = imageLayoutParams
                }
                // Glide gets the image area's size, so the bitmap matches the container it fills.
                onSizeReady?.invoke(contentWidth, imageHeightWithoutOverflow)
            }
            // This runs at once, before the posted layout, so the overlay offset is correct even
            // if the post is skipped.
            binding.annotationOverlay.setContentTopOffset(topOverflow)
        }

        // Score stamps reach above the page, so reserve some space on top for them.
        private fun resolveTopOverflow(annotations: List<EssayAnnotationItem>): Int {
            return if (annotations.any { it.type == EssayAnnotationType.SCORE_STAMP }) dp(SCORE_STAMP_TOP_OVERFLOW_DP) else 0
        }

        private fun dp(value: Int): Int {
            val density = binding.root.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest pixel; 8dp at density 2.75 is 22.0 + 0.5, which
            // truncates to 22.
            return (value * density + 0.5f).toInt()
        }

        private companion object {
            const val PAGE_BOTTOM_MARGIN_DP = 8
            const val DEFAULT_IMAGE_WIDTH = 750
            const val DEFAULT_IMAGE_HEIGHT = 1000
        }
    }

    /**
     * The tip row only inflates its layout and binds nothing.
     */
    class PreviewTipViewHolder(
        binding: StudyItemEssayExplainPreviewTipBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

// The larger of the summed weights and the latest animation end, never below 1.
private fun List<EssayAnnotationItem>.totalAnimationWeight(): Float {
    // Summed in Double and turned back into Float; an empty list gives 0.
    val sequentialWeight = sumOf { it.animationWeight.toDouble() }.toFloat()
    // For example, items starting at 0 and 2 with weights 1 and 3 give a latest end of 5, which is
    // larger than the sum of 4, so 5 is returned.
    val latestEnd = maxOfOrNull { it.animationStart + it.animationWeight } ?: 0f
    return max(sequentialWeight, max(latestEnd, 1f))
}
