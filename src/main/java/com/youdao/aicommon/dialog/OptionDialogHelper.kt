/*
 * Builds a cancelable bottom sheet with a title and a three-column grid of options, and turns an
 * optional arrow image while the sheet is open. buildOptionDialog only configures and returns the
 * BottomDialog, so the caller must show it. The layout is found and wired in onBind, where picking
 * an option first calls onSelected and then dismisses. The lifecycle callback calls rotateArrowUp
 * on show and rotateArrowDown on dismiss.
 */
package com.youdao.aicommon.dialog

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.aicommon.R
import com.youdao.ui.GridSpaceItemDecoration
import kotlin.math.roundToInt

object OptionDialogHelper {

    fun buildOptionDialog(
        title: String,
        options: List<OptionItem>,
        defaultCode: String? = null,
        disableOption: String? = null,
        arrowImg: ImageView? = null,
        onSelected: (OptionItem) -> Unit
    ): BottomDialog {
        // The corner radius is 16dp converted with the system display density; for example,
        // density 3 gives 48px.
        return BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(Resources.getSystem().displayMetrics.density * 16f)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                // The close button and a selection both call dismiss, so both reach this callback
                // and turn the arrow back.
                override fun onDismiss(dialog: BottomDialog) {
                    super.onDismiss(dialog)
                    arrowImg?.let {
                        rotateArrowDown(arrowImg)
                    }
                }

                override fun onShow(dialog: BottomDialog) {
                    super.onShow(dialog)
                    arrowImg?.let {
                        rotateArrowUp(arrowImg)
                    }
                }
            })
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_common_option) {
                override fun onBind(d: BottomDialog, v: View) {
                    // 移除顶部padding
                    (d.dialogImpl.txtDialogTitle.parent as View).let { parent ->
                        parent.setPadding(parent.paddingLeft, 0, parent.paddingRight, parent.paddingBottom)
                    }

                    val titleView = v.findViewById<TextView>(R.id.tvTitle)
                    val rv = v.findViewById<RecyclerView>(R.id.bottomRecycleView)
                    val close = v.findViewById<View>(R.id.close)
                    close.setOnClickListener { d.dismiss() }
                    titleView.text = title
                    // Span count 3 matches the 3 passed to GridSpaceItemDecoration. Both spacing
                    // arguments are 12dp rounded to whole pixels; for example, density 2.75 gives
                    // 33.
                    rv.layoutManager = GridLayoutManager(v.context, 3)
                    rv.addItemDecoration(
                        GridSpaceItemDecoration(
                            3,
                            (Resources.getSystem().displayMetrics.density * 12).roundToInt(),
                            (12 * Resources.getSystem().displayMetrics.density).roundToInt()
                        )
                    )
                    // toMutableList hands the adapter a new list, so the adapter does not hold the
                    // caller's list object.
                    val adapter = OptionAdapter(
                        options.toMutableList(),
                        disableOption
                    ) { it ->
                        onSelected(it)
                        // onSelected runs before dismiss, so the arrow is turned back only after
                        // the callback returns.
                        d.dismiss()
                    }
                    rv.adapter = adapter

                    // The default selection is applied only after the adapter is attached; a null
                    // defaultCode clears the selection instead.
                    if (defaultCode != null) {
                        adapter.setDefaultSelectionByCode(defaultCode)
                    } else {
                        adapter.clearSelection()
                    }
                }
            })
    }

    /**
     * Rotation targets are absolute angles, so repeated calls leave the arrow at the same angle;
     * each animation lasts 150 ms.
     */
    fun rotateArrowUp(iv: ImageView) {
        iv.animate().rotation(180f).setDuration(150).start()
    }

    fun rotateArrowDown(iv: ImageView) {
        iv.animate().rotation(0f).setDuration(150).start()
    }
}
