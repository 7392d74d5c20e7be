/*
 * Wraps a MultistagePicker in a non-cancelable bottom sheet dialog that is half the screen tall,
 * and delegates the picker's interface calls to it. Tapping outside the sheet or completing a pick
 * hides the dialog, and hiding dismisses it after 200 ms.
 */
package com.youdao.order.dialog.region

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.youdao.order.R
import com.youdao.order.helper.region.MultistagePickerDataProvider
import com.youdao.ui.regionwidget.internal.PickerDialogInterface
import com.youdao.ui.regionwidget.internal.PickerInterface

open class MultistagePickerDialog private constructor(
    context: Context,
    private val picker: MultistagePicker
) : PickerDialogInterface, PickerInterface by picker {
    private val dialog = BottomSheetDialog(context)

    constructor(context: Context, dataProvider: MultistagePickerDataProvider) : this(
        context,
        MultistagePicker(context, dataProvider)
    )

    init {
        picker.showConfirmButton(true)
        dialog.setContentView(picker.view)
        dialog.setCancelable(false)
        dialog.window?.apply {
            // Cancel is off, so this listener on the touch-outside view is what lets an outside
            // tap close the sheet.
            findViewById<View?>(R.id.touch_outside)?.setOnClickListener {
                if (dialog.isShowing)
                    hide()
            }
        }

        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            layoutParams?.also {
                // Half of the screen height in pixels: 1920 gives 960.
                it.height = (context.resources.displayMetrics.heightPixels / 2f).toInt()
            }.also {
                layoutParams = it
            }
        }
    }

    override fun setOnPickCompletedListener(l: (Map<String, String>) -> Unit) {
        // Wraps the caller's listener so the dialog closes once it has run.
        return picker.setOnPickCompletedListener {
            l(it)
            hide()
        }
    }

    override fun show() {
        dialog.show()
    }

    override fun hide() {
        picker.view.postDelayed({ dialog.dismiss() }, 200)
    }
}
