/*
 * Shows captured photo files as tiles with a title and a delete button, and hands each delete to
 * the caller's onDelete callback. setItemSize stores one tile size, and each bound row writes it
 * into its root layout params. A size change rebinds every row. Until both dimensions are
 * positive, rows keep the size their layout declares.
 */
package com.youdao.study.ui.adapter

import android.net.Uri
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.databinding.StudyItemCameraPhotoBinding

class CameraPhotoAdapter(
    private val onDelete: (CameraPhotoItem) -> Unit,
) : BaseQuickAdapter<CameraPhotoItem, BaseViewHolder>(R.layout.study_item_camera_photo) {

    /**
     * Zero means no size has been set yet, and applyItemSize leaves rows untouched while either
     * dimension is not positive.
     */
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    fun setItemSize(width: Int, height: Int) {
        // An unchanged size returns early, which avoids a full rebind through
        // notifyDataSetChanged.
        if (width == itemWidth && height == itemHeight) return
        itemWidth = width
        itemHeight = height
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CameraPhotoItem) {
        val binding = StudyItemCameraPhotoBinding.bind(holder.itemView)
        applyItemSize(holder.itemView as ViewGroup)
        binding.ivPhoto.setImageURI(Uri.fromFile(item.file))
        binding.tvTitle.text = item.title
        // The listener captures this row's item, so onDelete receives the item itself rather than
        // a position.
        binding.ivDelete.setOnClickListener { onDelete(item) }
    }

    private fun applyItemSize(root: ViewGroup) {
        val width = itemWidth
        val height = itemHeight
        if (width <= 0 || height <= 0) return

        val lp = root.layoutParams
        if (lp != null) {
            lp.width = width
            lp.height = height
        }
        // Assigning layoutParams again requests a layout pass, so the new width and height take
        // effect.
        root.layoutParams = lp
    }
}
