/*
 * Fills a video row in the level list from the SellingVideo held in the item: title, trial label,
 * an optional colored class label, a release-date line and a bottom divider. The visibility of
 * every optional view is set on each bind, since rows are reused.
 */
package com.youdao.selling.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.SellingVideo
import com.youdao.selling.bean.detail.VideoLevel
import com.youdao.selling.util.SellingUtil
import com.youdao.tools.DateUtils

class VideoLevelContentProvider : BaseItemProvider<VideoLevel>() {
    override val layoutId: Int
        get() = R.layout.selling_item_knowledge_video_level_content

    override fun convert(helper: BaseViewHolder, item: VideoLevel) {
        // The cast throws if a TYPE_VIDEO row holds anything but a SellingVideo.
        val video = item.itemObject as SellingVideo
        val title = helper.getView<TextView>(R.id.tv_title)
        val audition = helper.getView<TextView>(R.id.tv_audition)
        val classType = helper.getView<TextView>(R.id.tv_class_type)
        val time = helper.getView<TextView>(R.id.tv_time)
        val bottomView = helper.getView<View>(R.id.view_bottom)
        title.text = video.title
        if (video.isAudition) {
            audition.visibility = View.VISIBLE
        } else {
            audition.visibility = View.GONE
        }
        // The label needs both layerExclusive and a non-empty className. When classColor is null,
        // the label's text color and background stay as the view already had them.
        if (video.layerExclusive && !TextUtils.isEmpty(video.className)) {
            // 班级专属
            classType.visibility = View.VISIBLE
            classType.text = video.className
            video.classColor?.let {
                classType.setTextColor(Color.parseColor(it))
                classType.background = SellingUtil.getDrawable(context, it, false, R.drawable.selling_class_type_label_bg)
            }
        } else {
            classType.visibility = View.GONE
        }
        if (video.releaseTime == null) {
            time.visibility = View.GONE
        } else {
            video.releaseTime?.let {
                // Only packageType 21 gets the longer suffix; in both cases the date is formatted
                // as year/month/day before the suffix.
                if (video.packageType == 21) {
                    time.text = DateUtils.getSimpleDate(it, "yyyy/MM/dd") + " 提前释放"
                } else {
                    time.text = DateUtils.getSimpleDate(it, "yyyy/MM/dd") + " 释放"
                }
                time.visibility = View.VISIBLE
            }
        }
        // The divider follows the video's own isLast flag, not the row's position in the list.
        if (video.isLast) {
            bottomView.visibility = View.GONE
        } else {
            bottomView.visibility = View.VISIBLE
        }
    }

    override val itemViewType: Int
        get() = VideoLevel.TYPE_VIDEO
}
