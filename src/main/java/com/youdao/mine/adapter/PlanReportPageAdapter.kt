/*
 * Shows a fixed list of report page images, one per row, sizing each view from the page's width
 * and height before Glide loads the page url. Each PageHolder records the page it is bound to.
 * loadPage captures that page and compares it by identity in Glide's callbacks, so late results
 * for a recycled holder leave its loading and retry views alone. A failed load reveals the retry
 * view, whose click reruns loadPage. Recycling clears the page, the click listener and the pending
 * Glide request.
 */
package com.youdao.mine.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.youdao.mine.R
import com.youdao.mine.databinding.ItemPlanReportPageBinding
import com.youdao.mine.model.PlanReportImage

/**
 * 规划报告分页展示：逐页加载图片，加载失败时可点击重试。
 */
class PlanReportPageAdapter(
    private val pages: List<PlanReportImage>,
) : RecyclerView.Adapter<PlanReportPageAdapter.PageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = ItemPlanReportPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PageHolder(binding)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.page = pages[position]
        holder.binding.pageImage.setPageSize(pages[position].width, pages[position].height)
        holder.binding.pageImage.contentDescription =
            holder.binding.pageImage.context.getString(
                R.string.user_plan_report_page_description,
                position + 1,
            )
        // The click passes the holder, so a retry reads whatever page the holder holds when
        // tapped.
        holder.binding.pageRetry.setOnClickListener { loadPage(holder) }
        loadPage(holder)
    }

    override fun onViewRecycled(holder: PageHolder) {
        // With page set to null, a late callback fails its identity check and loadPage returns
        // early.
        holder.page = null
        holder.binding.pageRetry.setOnClickListener(null)
        Glide.with(holder.binding.pageImage).clear(holder.binding.pageImage)
        super.onViewRecycled(holder)
    }

    private fun loadPage(holder: PageHolder) {
        // Returns without loading when the holder is not bound.
        val page = holder.page ?: return
        val binding = holder.binding
        // Shows the spinner and hides retry before every attempt, including retries.
        binding.pageLoading.visibility = View.VISIBLE
        binding.pageRetry.visibility = View.GONE
        Glide.with(binding.pageImage)
            .load(page.url)
            .placeholder(R.color.user_plan_report_page_placeholder)
            .error(R.color.user_plan_report_page_placeholder)
            .fitCenter()
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Reference equality confirms the holder still shows the page this request
                    // started for.
                    if (holder.page === page) {
                        binding.pageLoading.visibility = View.GONE
                        binding.pageRetry.visibility = View.VISIBLE
                    }
                    // Returning false lets Glide still draw the error colour into the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (holder.page === page) {
                        binding.pageLoading.visibility = View.GONE
                        binding.pageRetry.visibility = View.GONE
                    }
                    // Returning false lets Glide set the drawable on the view itself.
                    return false
                }
            })
            .into(binding.pageImage)
    }

    /**
     * page is null whenever the holder is not bound, and loadPage relies on that.
     */
    class PageHolder(val binding: ItemPlanReportPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var page: PlanReportImage? = null
    }
}
