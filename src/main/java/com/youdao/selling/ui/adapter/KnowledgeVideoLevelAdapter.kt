/*
 * Mixes title rows and video rows in one list; each VideoLevel's type picks the registered
 * provider whose itemViewType matches.
 */
package com.youdao.selling.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.youdao.selling.bean.detail.VideoLevel

class KnowledgeVideoLevelAdapter(data: MutableList<VideoLevel>) : BaseProviderMultiAdapter<VideoLevel>(data) {

    init {
        addItemProvider(VideoLevelTitleProvider())
        addItemProvider(VideoLevelContentProvider())
    }
    /**
     * TYPE_TITLE routes to VideoLevelTitleProvider and TYPE_VIDEO routes to
     * VideoLevelContentProvider.
     */
    override fun getItemType(data: List<VideoLevel>, position: Int): Int {
        return data[position].type
    }
}
