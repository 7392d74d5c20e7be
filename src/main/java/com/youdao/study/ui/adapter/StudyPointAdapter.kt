/*
 * Renders one card per SubOutlines entry, each holding a title and a vertical nested list whose
 * adapter is chosen by the constructor's type. convert builds a fresh inner adapter on every bind,
 * records it in innerAdapters under the holder's adapter position, and hides the card when that
 * adapter has no rows. getInnerAdapter reads that cache. The two notify helpers drop cache entries
 * before asking for rebinds, so the entries are filled again when those rows are bound.
 */
package com.youdao.study.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.detail.video.SubOutlines
import com.youdao.study.ui.adapter.download.StudyVideoDownloadAdapter
import com.youdao.study.ui.adapter.download.StudyVideoDownloadCompleteAdapter
import com.youdao.ui.shdow.ShadowLayout

class StudyPointAdapter(data: MutableList<SubOutlines>,
                        private val type: Int = 0) : BaseQuickAdapter<SubOutlines, BaseViewHolder>(R.layout.study_item_kv_project, data) {

    /**
     * Keyed by adapter position. An entry exists only for positions bound with a non-null inner
     * adapter, so lookups can return null.
     */
    private val innerAdapters = SparseArray<RecyclerView.Adapter<*>>()

    override fun convert(holder: BaseViewHolder, item: SubOutlines) {
        val tv_title: TextView = holder.getView(R.id.tv_title)
        val rl_video: RecyclerView = holder.getView(R.id.rl_video)
        val slCard: ShadowLayout = holder.getView(R.id.sl_card)
        tv_title.text = item.title

        val adapter = createInnerAdapter(item)

        // A null adapter is not stored, so an earlier entry at this position stays until one of
        // the notify helpers clears it.
        adapter?.let { innerAdapters.put(holder.adapterPosition, it) }

        rl_video.let {

            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.isNestedScrollingEnabled = false
            it.scheduleLayoutAnimation()
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = adapter
            // A null adapter makes data null, which counts as empty, so the card is hidden in that
            // case as well.
            slCard.visibility =
                if (adapter?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun getInnerAdapter(position: Int): RecyclerView.Adapter<*>? {
        return innerAdapters[position]
    }

    fun setNotifyDataSetChanged() {
        innerAdapters.clear()
        notifyDataSetChanged()
    }

    fun setNotifyItemChanged(position: Int) {
        innerAdapters.remove(position)
        notifyItemChanged(position)
    }

    private fun createInnerAdapter(item: SubOutlines): BaseQuickAdapter<*, *>? {
        // Type 1 wraps videos in a download adapter, type 2 wraps children in a completed-download
        // adapter, and any other value wraps videos in StudyVideoAdapter. A null source list
        // yields a null adapter.
        return when (type) {
            1 -> {
                item.videos?.let {
                    StudyVideoDownloadAdapter(it)
                }
            }
            2 -> {
                item.children?.let {
                    StudyVideoDownloadCompleteAdapter(it)
                }
            }
            else -> {
                item.videos?.let {
                    StudyVideoAdapter(it)
                }
            }
        }
    }

}
