/*
 * Draws the section header rows of the level list, showing the title of the ExamOutline held in
 * each TYPE_TITLE item.
 */
package com.youdao.selling.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.ExamOutline
import com.youdao.selling.bean.detail.VideoLevel

class VideoLevelTitleProvider : BaseItemProvider<VideoLevel>() {
    override val layoutId: Int
        get() = R.layout.selling_item_knowledge_video_level_titile

    override fun convert(helper: BaseViewHolder, item: VideoLevel) {
        // The cast throws if a title row holds anything but an ExamOutline.
        val outline = item.itemObject as ExamOutline
        val title = helper.getView<TextView>(R.id.tv_title)
        title.text = outline.title
    }

    override val itemViewType: Int
        get() = VideoLevel.TYPE_TITLE
}
