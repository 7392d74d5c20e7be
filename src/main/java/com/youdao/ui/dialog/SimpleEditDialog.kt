/*
 * Builds its dialog from arguments that newInstance stores in the fragment's Bundle: the request
 * code and a Serializable DialogInfo. The listener and starting text are plain fields, set through
 * setListener and setText before onCreateDialog reads them. The button callbacks read the EditText
 * at click time, so they report what the user has typed.
 */
package com.youdao.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.Serializable

/**
 * A dialog with a title, a second line of text and one input. "确定" hands the input to the
 * listener's onPositiveBtnClick, "取消" calls onNegativeBtnClick; both close the dialog.
 */
class SimpleEditDialog : DialogFragment() {

    /**
     * Serializable so it can travel in the arguments Bundle through putSerializable.
     */
    class DialogInfo(
        val firstTitle: String,
        val secondTitle: String,
        val editHint: String
    ) : Serializable {
        var isHasOtherInput = false
        var isAiMathInput = false
    }

    private var listener: IDialogFragmentListener? = null
    private var text: String = ""

    fun setListener(listener: IDialogFragmentListener?) {
        this.listener = listener
    }

    /**
     * Text the input starts with.
     */
    fun setText(text: String) {
        this.text = text
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if no arguments were set, so newInstance is the expected way to
        // create this fragment.
        val requestCode = requireArguments().getInt(KEY_REQUEST_CODE)
        @Suppress("DEPRECATION")
        val info = requireArguments().getSerializable(KEY_INFO) as DialogInfo
        val context = requireContext()
        // 20 dp in pixels: at density 3 this is 60 px at the sides, 30 on top and none below.
        val padding = (20 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
        }
        // An empty secondTitle adds no TextView, so the input sits right under the title.
        if (info.secondTitle.isNotEmpty()) {
            content.addView(TextView(context).apply { text = info.secondTitle })
        }
        val input = EditText(context).apply {
            hint = info.editHint
            // Prefilled from setText; empty when setText was never called.
            setText(this@SimpleEditDialog.text)
            setSingleLine()
        }
        content.addView(input)
        return AlertDialog.Builder(context)
            .setTitle(info.firstTitle)
            .setView(content)
            .setPositiveButton("确定") { _, _ ->
                listener?.onPositiveBtnClick(requestCode, input.text.toString(), 0)
            }
            .setNegativeButton("取消") { _, _ ->
                listener?.onNegativeBtnClick(requestCode, input.text.toString())
            }
            .create()
    }

    companion object {
        private const val KEY_REQUEST_CODE = "request_code"
        private const val KEY_INFO = "dialog_info"

        @JvmStatic
        fun newInstance(requestCode: Int, info: DialogInfo): SimpleEditDialog {
            return SimpleEditDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_REQUEST_CODE, requestCode)
                    putSerializable(KEY_INFO, info)
                }
            }
        }
    }
}
