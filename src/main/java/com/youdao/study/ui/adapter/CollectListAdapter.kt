/*
 * Binds product cards, each with a header image, a title, a horizontal list of teachers and a
 * click that opens the collect detail screen for the product id. Which header image is used also
 * decides whether the name and subtitle show. Each bind builds a fresh AuthorAdapter from that
 * row's teachers.
 */
package com.youdao.study.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.detail.Product
import com.youdao.study.databinding.StudyItemDownloadListBinding
import com.youdao.study.manager.StudyIntentManager

class CollectListAdapter(data: MutableList<Product>) :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.study_item_download_list, data) {

    /**
     * Holds the binding of the most recently bound row only, because each convert overwrites it.
     */
    private lateinit var mBinding: StudyItemDownloadListBinding

    override fun convert(holder: BaseViewHolder, item: Product) {
        mBinding = StudyItemDownloadListBinding.bind(holder.itemView)
        var imgUrl: String
        val ivCard = mBinding.ivCard
        val tvTitle = mBinding.tvTitle
        val rvAuthors = mBinding.rlAuthor
        val tvName = mBinding.tvName
        val tvSubName = mBinding.tvSubName

        // A null or empty detail image selects the base image and shows the name rows; otherwise
        // the name rows are hidden. Both branches set visibility because views are recycled.
        if (TextUtils.isEmpty(item.detailHeaderImage)) {
            imgUrl = item.baseHeaderImage.toString()
            tvName.text = item.name
            tvSubName.text = item.extendName
            tvName.visibility = View.VISIBLE
            tvSubName.visibility = View.VISIBLE
        } else {
            imgUrl = item.detailHeaderImage.toString()
            tvName.visibility = View.GONE
            tvSubName.visibility = View.GONE
        }
        Glide.with(ivCard)
            .load(imgUrl)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(ivCard)
        tvTitle.text = item.title
        // Null or empty teachers hide the author list. Otherwise a new horizontal
        // LinearLayoutManager and AuthorAdapter are set on every bind, with nested scrolling off
        // so the inner list does not take part in the outer list's nested scrolling.
        if (item.teachers.isNullOrEmpty()) {
            rvAuthors.visibility = View.GONE
        } else {
            rvAuthors.visibility = View.VISIBLE
            rvAuthors.isNestedScrollingEnabled = false
            rvAuthors.layoutManager = LinearLayoutManager(rvAuthors.context, LinearLayoutManager.HORIZONTAL, false)
            // The !! holds because the isNullOrEmpty check has excluded null, and toMutableList
            // gives the inner adapter its own new list.
            rvAuthors.adapter = AuthorAdapter(item.teachers!!.toMutableList())
        }
        holder.itemView.setOnClickListener {
            it.determineTriggerSingleClick {
                // The product id is captured when the row is bound, so the click opens the item
                // this row showed at that bind.
                StudyIntentManager.startCollectDetailActivity(this@CollectListAdapter.context,item.id)
            }
        }

    }
}
