/*
 * Binds downloaded product records into list rows, each showing a cover image, a title and an
 * optional horizontal author list. Clicking a row opens the download-complete detail screen for
 * that product. Each call to convert rebinds a recycled row, so every view whose state depends on
 * the item is set in both branches.
 */
package com.youdao.study.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.databinding.StudyItemDownloadListBinding
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.manager.StudyIntentManager

class DownloadListAdapter(data: MutableList<SqlProductDetail>)
    : BaseQuickAdapter<SqlProductDetail, BaseViewHolder>(R.layout.study_item_download_list, data) {

    /**
     * Reassigned on every convert call, so it refers to whichever row was bound most recently.
     */
    private lateinit var mBinding : StudyItemDownloadListBinding

    override fun convert(holder: BaseViewHolder, item: SqlProductDetail) {
        mBinding = StudyItemDownloadListBinding.bind(holder.itemView)
        val ivCard = mBinding.ivCard
        val tvTitle = mBinding.tvTitle
        val rlAuthor = mBinding.rlAuthor
        val tvName = mBinding.tvName
        val tvSubName = mBinding.tvSubName
        // An empty detail image means the base image is used and the name and extendName text are
        // shown. Otherwise the detail image is used and that text is hidden. Both branches set
        // visibility so a recycled row does not keep the previous item's state.
        val imageUrl = if (TextUtils.isEmpty(item.detailHeaderImage)) {
            tvName.setText(item.name)
            tvSubName.setText(item.extendName)
            tvName.visibility = View.VISIBLE
            tvSubName.visibility = View.VISIBLE
            item.baseHeaderImage.toString()
        } else {
            tvName.visibility = View.GONE
            tvSubName.visibility = View.GONE
            item.detailHeaderImage.toString()
        }
        Glide.with(ivCard)
            .load(imageUrl)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(ivCard)
        tvTitle.text = item.title

        // Each bind with authors builds a new layout manager and a new AuthorAdapter from a copy
        // of the list.
        if (item.authors.isEmpty()) {
            rlAuthor.visibility = View.GONE
        } else {
            rlAuthor.visibility = View.VISIBLE
            // Stops the inner horizontal list from passing nested scroll events to the outer list.
            rlAuthor.isNestedScrollingEnabled = false
            rlAuthor.layoutManager = LinearLayoutManager(rlAuthor.context, RecyclerView.HORIZONTAL, false)
            rlAuthor.adapter = AuthorAdapter(item.authors.toMutableList())
        }

        // The click goes through determineTriggerSingleClick, which runs the lambda that passes
        // the item's id and title to the detail-screen launcher.
        holder.itemView.setOnClickListener {
            it.determineTriggerSingleClick {
                StudyIntentManager.startProductDetailDownloadCompleteActivity(context, item.id, item.title)
            }
        }
    }
}
