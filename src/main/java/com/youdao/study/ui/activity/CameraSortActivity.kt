/*
 * Lets the user reorder a batch of captured photo paths before they are sent on for grading. The
 * photos come in through the intent and are shown as a horizontal strip of thumbnails above a
 * large preview of the selected photo; a long-press drag reorders them. The photoItems list holds
 * the order that is returned to the caller on back or continue. The same order is passed to
 * CameraOcrActivity after a confirm dialog. Once the views are laid out, the preview's side
 * margins and the strip's bottom margin are recomputed, with a few retries posted while the views
 * are not yet measured.
 */
package com.youdao.study.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityCameraSortBinding
import com.youdao.study.ui.adapter.CameraSortPhotoAdapter
import com.youdao.study.ui.adapter.CameraSortPhotoItem
import java.io.File
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Route(path = "/study/activity/CameraSortActivity")
class CameraSortActivity : BaseActivity<NoViewModel, StudyActivityCameraSortBinding>() {

    /**
     * Single source of the page order: filled from the intent, rearranged by drags, and read
     * whenever a result or the OCR intent is built.
     */
    private val photoItems = mutableListOf<CameraSortPhotoItem>()
    private var requestId: String? = null
    /**
     * Selection is tracked by path rather than index, so it stays with the same photo when drags
     * shift positions.
     */
    private var selectedPath: String? = null
    /**
     * Captured on the first layout pass so that later adjustments always start from the layout's
     * own margin instead of compounding.
     */
    private var photoPanelBaseBottomMargin: Int? = null
    private var previewContainerBaseHorizontalMargin: Int? = null
    /**
     * The count caps how many retries are posted until a successful pass resets it; the flag keeps
     * at most one retry pending at a time.
     */
    private var photoPanelMarginRetryCount = 0
    private var photoPanelMarginRetryPosted = false

    private val photoAdapter: CameraSortPhotoAdapter by lazy {
        CameraSortPhotoAdapter { selectPhoto(it) }
    }

    /**
     * On RESULT_OK from OCR this finishes with code 2 rather than RESULT_OK, so the caller can
     * tell a completed grading flow from a plain sorted-order return; any other result leaves the
     * user on this screen.
     */
    private val ocrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(RESULT_ESSAY_FLOW_FINISHED)
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.study_activity_camera_sort

    override fun isActivityDarkMode(): Boolean = true

    override fun statusBarColorId(): Int = Color.TRANSPARENT

    /**
     * Blank paths are dropped, and a missing extra becomes an empty list through orEmpty.
     */
    override fun readIntent() {
        requestId = intent.getStringExtra("ai_camera_request_id")
        val paths = intent.getStringArrayListExtra("ai_camera_photo_paths").orEmpty()
        photoItems.clear()
        photoItems.addAll(paths.filter { it.isNotBlank() }.map { CameraSortPhotoItem(it) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With nothing to sort, the activity closes without setting a result.
        if (photoItems.isEmpty()) {
            finish()
            return
        }
        initActions()
        initPhotoList()
        selectPhoto(0)
        // Posted so the margin pass runs after the first layout, when view bounds are known.
        mBinding.photoPanel.post { updatePhotoPanelBottomMargin() }
    }

    override fun initData() = Unit

    /**
     * Back returns the current order with RESULT_OK instead of cancelling, so the reordering is
     * kept.
     */
    override fun onBackPressed() {
        finishWithSortedResult()
    }

    private fun initActions() {
        mBinding.ivBack.setOnClickListener { finishWithSortedResult() }
        mBinding.tvContinue.setOnClickListener { finishWithSortedResult() }
        mBinding.recognizeLayout.setOnClickListener { showRecognizeConfirmDialog() }
    }

    private fun initPhotoList() {
        mBinding.rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvPhotos.adapter = photoAdapter
        // The dp value is converted with the system display density; for example, 124dp at density
        // 3 gives 372px.
        val minHeightPx = (PHOTO_PANEL_MIN_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        mBinding.rvPhotos.minimumHeight = minHeightPx
        (mBinding.rvPhotos.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        photoAdapter.setList(photoItems)
        // Every layout change reruns the margin pass; its early returns on unchanged values stop
        // it from looping.
        mBinding.photoPanel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updatePhotoPanelBottomMargin()
        }
        ItemTouchHelper(SortTouchCallback()).attachToRecyclerView(mBinding.rvPhotos)
    }

    /**
     * Positions outside the list, such as the -1 that bindingAdapterPosition reports for a
     * detached holder, are ignored.
     */
    private fun selectPhoto(position: Int) {
        if (position !in photoItems.indices) return
        selectedPath = photoItems[position].path
        photoAdapter.setSelectedPath(selectedPath)
        mBinding.ivPreview.setImageURI(Uri.fromFile(File(photoItems[position].path)))
    }

    /**
     * Returning false tells ItemTouchHelper that the move was not applied.
     */
    private fun movePhoto(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition !in photoItems.indices || toPosition !in photoItems.indices) return false
        if (fromPosition == toPosition) return true
        // The dragged photo becomes the selected one if it was not already.
        if (selectedPath != photoItems[fromPosition].path) {
            selectPhoto(fromPosition)
        }
        moveItem(photoItems, fromPosition, toPosition)
        val adapterList = photoAdapter.data
        // The adapter's list may be the same object as photoItems; moving it a second time would
        // undo or scramble the first move.
        if (adapterList !== photoItems) {
            moveItem(adapterList, fromPosition, toPosition)
        }
        photoAdapter.notifyItemMoved(fromPosition, toPosition)
        // The range covers every row whose index shifted; for example, a move from 4 to 1
        // refreshes rows 1 through 4, a count of 4.
        photoAdapter.notifyItemRangeChanged(
            min(fromPosition, toPosition),
            abs(fromPosition - toPosition) + 1,
            PAYLOAD_TITLE_OR_SELECTED_CHANGED
        )
        syncSelectedPhotoAfterMove()
        return true
    }

    private fun syncSelectedPhotoAfterMove() {
        // indexOfFirst gives -1 when no item matches, and the range check then skips the preview
        // update.
        val selectedIndex = photoItems.indexOfFirst { it.path == selectedPath }
        if (selectedIndex !in photoItems.indices) return
        mBinding.ivPreview.setImageURI(Uri.fromFile(File(photoItems[selectedIndex].path)))
    }

    private fun <T> moveItem(list: MutableList<T>, fromPosition: Int, toPosition: Int) {
        // Inserting at toPosition after the removal puts the item exactly at toPosition; for
        // example, [A,B,C,D] moved from 0 to 2 gives [B,C,A,D].
        list.add(toPosition, list.removeAt(fromPosition))
    }

    // Pushes the photo panel up so it sits no more than its max height below the preview.
    private fun updatePhotoPanelBottomMargin() {
        val layoutParams = mBinding.photoPanel.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val baseBottomMargin = photoPanelBaseBottomMargin ?: layoutParams.bottomMargin.also {
            photoPanelBaseBottomMargin = it
        }
        // Changed preview margins make the current bounds stale, so the bottom margin is computed
        // on a later pass.
        if (adjustPreviewContainerHorizontalMargin(baseBottomMargin)) {
            schedulePhotoPanelMarginRetry()
            return
        }
        val previewBottom = mBinding.previewContainer.bottom
        val controlsTop = mBinding.bottomControls.top
        // Either the preview is not laid out yet or there is no gap to split, so the pass is
        // retried.
        if (previewBottom <= 0 || controlsTop <= previewBottom) {
            schedulePhotoPanelMarginRetry()
            return
        }
        photoPanelMarginRetryCount = 0
        photoPanelMarginRetryPosted = false
        // Example: controlsTop 2000, previewBottom 1400 and base 40 give extraGap 560; 160dp at
        // density 3 is 480, so the target is 40 + 80 = 120. Any gap of 480 or less keeps the base
        // margin.
        val extraGap = controlsTop - previewBottom - baseBottomMargin
        val maxHeightPx = (PHOTO_PANEL_MAX_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        val targetBottomMargin = baseBottomMargin + (extraGap - maxHeightPx).coerceAtLeast(0)
        // Skipping an unchanged value avoids setting layout params, which would trigger another
        // layout and another call.
        if (layoutParams.bottomMargin == targetBottomMargin) return
        layoutParams.bottomMargin = targetBottomMargin
        mBinding.photoPanel.layoutParams = layoutParams
    }

    // Widens the preview's side margins so its 3:4 frame fits above the photo panel;
    // returns true when the margins were changed.
    private fun adjustPreviewContainerHorizontalMargin(photoPanelBottomMargin: Int): Boolean {
        val previewLayoutParams = mBinding.previewContainer.layoutParams as? ConstraintLayout.LayoutParams
            ?: return false
        val dragTipLayoutParams = mBinding.tvDragTip.layoutParams as? ConstraintLayout.LayoutParams
        val rootWidth = mBinding.root.width
        val titleBarBottom = mBinding.titleBar.bottom
        val controlsTop = mBinding.bottomControls.top
        // Unmeasured views return false, leaving the caller's own checks to decide whether to
        // retry.
        if (rootWidth <= 0 || titleBarBottom <= 0 || controlsTop <= titleBarBottom) return false

        val baseHorizontalMargin = previewContainerBaseHorizontalMargin
            ?: max(previewLayoutParams.leftMargin, previewLayoutParams.rightMargin).also {
                previewContainerBaseHorizontalMargin = it
            }
        val bottomAreaTop = controlsTop - photoPanelBottomMargin
        val dragTipTopMargin = dragTipLayoutParams?.topMargin ?: 0
        val dragTipSpace = mBinding.tvDragTip.height + dragTipTopMargin
        val minPhotoPanelHeight = (PHOTO_PANEL_MIN_HEIGHT_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        // Height left for the preview between the title bar and the strip area, after reserving
        // the drag tip and the minimum strip height.
        val verticalLimitHeight = bottomAreaTop - dragTipSpace - minPhotoPanelHeight - titleBarBottom
        if (verticalLimitHeight <= 0) return false

        // Example: a height of 1200 gives a 3:4 width of 900; with rootWidth 1080, each margin is
        // ceil(90) = 90, but never less than the base margin.
        val verticalLimitWidth = (verticalLimitHeight * PREVIEW_RATIO_WIDTH / PREVIEW_RATIO_HEIGHT).toInt()
        val minVisibleMargin = ceil((rootWidth - verticalLimitWidth) / 2f).toInt().coerceAtLeast(baseHorizontalMargin)
        val minPreviewWidth = (PREVIEW_MIN_WIDTH_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        // Keeps the preview at least 280dp wide; at density 3 that is 840px, so the margin is
        // capped at (1080 - 840) / 2 = 120. When the two limits conflict, the minimum width wins.
        val maxHorizontalMargin = ((rootWidth - minPreviewWidth) / 2).coerceAtLeast(baseHorizontalMargin)
        val targetHorizontalMargin = minVisibleMargin.coerceAtMost(maxHorizontalMargin)
        if (previewLayoutParams.leftMargin == targetHorizontalMargin &&
            previewLayoutParams.rightMargin == targetHorizontalMargin
        ) {
            // Unchanged margins return false so the caller goes on to the bottom margin instead of
            // retrying.
            return false
        }

        previewLayoutParams.leftMargin = targetHorizontalMargin
        previewLayoutParams.rightMargin = targetHorizontalMargin
        mBinding.previewContainer.layoutParams = previewLayoutParams
        return true
    }

    private fun schedulePhotoPanelMarginRetry() {
        // With the cap at 5, a view that never becomes measurable stops being retried after five
        // posts.
        if (photoPanelMarginRetryPosted || photoPanelMarginRetryCount >= MAX_PHOTO_PANEL_MARGIN_RETRY_COUNT) return
        photoPanelMarginRetryPosted = true
        photoPanelMarginRetryCount += 1
        mBinding.root.post {
            // The flag is cleared before the rerun so that the rerun can schedule the next retry.
            photoPanelMarginRetryPosted = false
            updatePhotoPanelBottomMargin()
        }
    }

    private fun showRecognizeConfirmDialog() {
        val dialog = HorizontalButtonDialog(this)
        dialog.setTitleText("请确认作文页面顺序是否正确")
        dialog.setMessageText("按住拖拽可调整页面顺序\n错误的顺序会影响最终的批改结果\n请仔细核对哦～")
        // The left button only closes the dialog and returns to sorting; the right one proceeds to
        // grading.
        dialog.setLeftBtn("返回调整") { dialog.dismiss() }
        dialog.setRightBtn("开始批改") {
            dialog.dismiss()
            openOcrActivity()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The button and message views are nullable, so each style step is skipped when a view is
        // absent.
        dialog.message?.gravity = Gravity.CENTER
        dialog.leftBtn?.setTextColor(Color.parseColor("#1F242E"))
        dialog.leftBtn?.background = ContextCompat.getDrawable(this, R.drawable.bg_plan_points_exceeded_btn_secondary)
        dialog.rightBtn?.setTextColor(Color.WHITE)
        dialog.rightBtn?.background = ContextCompat.getDrawable(this, R.drawable.bg_plan_points_exceeded_btn_primary)
    }

    private fun finishWithSortedResult() {
        // The result carries the paths in the current dragged order.
        val result = Intent().putStringArrayListExtra(
            "ai_camera_photo_paths",
            ArrayList(photoItems.map { it.path })
        )
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun openOcrActivity() {
        // A local copy lets the null check smart-cast the property.
        val requestId = requestId
        if (requestId.isNullOrBlank()) {
            ToastUtils.showToast("缺少批改请求参数")
            return
        }
        val paths = ArrayList(photoItems.map { it.path })
        if (paths.isEmpty()) {
            ToastUtils.showToast("请先拍摄作文图片")
            return
        }
        val intent = Intent(this, CameraOcrActivity::class.java).apply {
            putExtra("ai_camera_request_id", requestId)
            putStringArrayListExtra("ai_camera_photo_paths", paths)
        }
        ocrLauncher.launch(intent)
    }

    private inner class SortTouchCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        0
    ) {
        override fun isLongPressDragEnabled(): Boolean = true

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Adapter positions can be -1 mid-animation; movePhoto rejects those and returns
            // false.
            return movePhoto(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Picking up a photo also selects it, so the preview shows the page being dragged.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                selectPhoto(viewHolder.bindingAdapterPosition)
            }
        }
    }

    private companion object {
        /**
         * A value of 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), keeping the two kinds
         * of return distinct for the caller.
         */
        const val RESULT_ESSAY_FLOW_FINISHED = 2
        const val PHOTO_PANEL_MAX_HEIGHT_DP = 160
        const val PHOTO_PANEL_MIN_HEIGHT_DP = 124
        const val PREVIEW_RATIO_WIDTH = 3f
        const val PREVIEW_RATIO_HEIGHT = 4f
        const val PREVIEW_MIN_WIDTH_DP = 280
        const val MAX_PHOTO_PANEL_MARGIN_RETRY_COUNT = 5
        const val PAYLOAD_TITLE_OR_SELECTED_CHANGED = "title_or_selected_changed"
    }
}
