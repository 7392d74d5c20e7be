/*
 * Lists photo paths as thumbnails, marks at most one path as selected and reports clicks by the
 * row's current position. setSelectedPath moves the selection and refreshes only the old and new
 * rows. The payload overload rebinds only the background, the border and the title when a payload
 * is present, and falls back to the full bind otherwise. Titles come from the row position, not
 * from the item, so moving rows changes their titles.
 */
package com.youdao.study.ui.adapter

import android.net.Uri
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.databinding.StudyItemCameraSortPhotoBinding
import java.io.File

/**
 * 图片排序列表：选中的缩略图显示边框，标题按位置生成。
 */
class CameraSortPhotoAdapter(
    private val onItemClick: (position: Int) -> Unit
) : BaseQuickAdapter<CameraSortPhotoItem, BaseViewHolder>(R.layout.study_item_camera_sort_photo) {

    /**
     * Selection is kept by path rather than position, so it follows the photo when rows move; null
     * means nothing is selected.
     */
    private var selectedPath: String? = null

    fun setSelectedPath(path: String?) {
        if (path == selectedPath) return
        // The old index must be found before selectedPath is replaced. An index of -1 means the
        // path is not in the list, so no refresh is issued. For example, moving the selection from
        // row 1 to row 3 refreshes just rows 1 and 3.
        val oldPosition = data.indexOfFirst { it.path == selectedPath }
        val newPosition = data.indexOfFirst { it.path == path }
        selectedPath = path
        if (oldPosition != -1) notifyItemChanged(oldPosition)
        if (newPosition != -1) notifyItemChanged(newPosition)
    }

    override fun convert(holder: BaseViewHolder, item: CameraSortPhotoItem) {
        val binding = StudyItemCameraSortPhotoBinding.bind(holder.itemView)
        val position = holder.bindingAdapterPosition
        val selected = item.path == selectedPath

        binding.ivPhoto.setImageURI(Uri.fromFile(File(item.path)))
        bindState(binding, position, selected)

        // The position is read again at click time because the row may have moved since binding.
        // The value -1 means the row has no adapter position, and then no click is reported.
        holder.itemView.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition != RecyclerViewNoPosition) {
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CameraSortPhotoItem,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind, so the image is loaded again through the full
        // convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        val binding = StudyItemCameraSortPhotoBinding.bind(holder.itemView)
        bindState(
            binding = binding,
            position = holder.bindingAdapterPosition,
            selected = item.path == selectedPath
        )
    }

    /**
     * 绑定缩略图的背景、选中边框和标题。
     */
    private fun bindState(
        binding: StudyItemCameraSortPhotoBinding,
        position: Int,
        selected: Boolean
    ) {
        // The background is set on every bind because recycled views may carry state from another
        // row.
        binding.photoContainer.setBackgroundResource(R.drawable.bg_camera_sort_thumbnail_normal)

        binding.viewSelectedBorder.isVisible = selected
        binding.tvTitle.text = getFixedTitle(position)
    }

    /**
     * Row 0 is titled as the subject photo and every later row as a numbered page: for example,
     * position 2 gives "第2页".
     */
    private fun getFixedTitle(position: Int): String =
        if (position == 0) "题目" else "第${position}页"

    private companion object {
        const val RecyclerViewNoPosition = -1
    }
}
