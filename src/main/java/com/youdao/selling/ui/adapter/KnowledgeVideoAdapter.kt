/*
 * Shows one title per video outline row and hides the divider line under the row whose layout
 * position equals the data size.
 */
package com.youdao.selling.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.VideoOutline

class KnowledgeVideoAdapter(data : MutableList<VideoOutline>?) :
    BaseQuickAdapter<VideoOutline, BaseViewHolder>(R.layout.selling_item_knowledge_video, data) {

    override fun convert(holder: BaseViewHolder, item: VideoOutline) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val view = holder.getView<View>(R.id.view_line)

        title.text = item.title
        // The test reduces to layoutPosition == data.size. With 3 items, only position 3 hides the
        // line, which is the last item when one row sits ahead of the data. Both branches set
        // visibility because views are reused.
        if (holder.layoutPosition -1 == data.size-1) {
            //最后一个
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }


}
