/*
 * Shows a centered popup with a title and a confirm button, scaling in and out from the center.
 * The binding is created in onCreateContentView. bindData must be called after that, since it
 * fills in the title and wires the confirm button through determineTriggerSingleClick to dismiss.
 */
package com.youdao.aicommon.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonDialogPayErrorBinding
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PayErrorDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Assigned only in onCreateContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CommonDialogPayErrorBinding

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        mBinding = CommonDialogPayErrorBinding.bind(createPopupById(R.layout.common_dialog_pay_error))
        return mBinding.root
    }

    fun bindData(title: String): PayErrorDialog {
        mBinding.tvTitle.text = title
        mBinding.tvConfirm.setOnClickListener {
            it.determineTriggerSingleClick {
                dismiss()
            }
        }
        // Outside touches are turned off and do not dismiss the popup, so in this class only the
        // confirm button closes it.
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        return this
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }
}
