/*
 * A centered popup with confirm and back buttons. Each button runs its optional callback and then
 * dismisses the popup. showPopupWindow calls initView before the popup appears, so the buttons get
 * their listeners every time it is shown. Scale animations play on show and on dismiss.
 */
package com.quanevan.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonDialogQuizInterceptBinding
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class QuizInterceptDialog(
    context: Context,
    private val backCB:(() -> Unit)? = null,
    private val confirmCB:(() -> Unit)? = null,
) : BasePopupWindow(context) {

    /**
     * initView reads this binding, so onCreateContentView must already have run. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CommonDialogQuizInterceptBinding

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        mBinding = CommonDialogQuizInterceptBinding.bind(createPopupById(R.layout.common_dialog_quiz_intercept));
        return mBinding.root
    }

    fun initView():QuizInterceptDialog{
        mBinding.apply {
            // The callback runs before dismiss(), so it executes while the popup is still showing.
            // If the callback is null, the click only dismisses.
            tvConfirm.setOnClickListener { it.determineTriggerSingleClick {
                confirmCB?.invoke()
                dismiss()
            } }
            tvBack.setOnClickListener { it.determineTriggerSingleClick {
                backCB?.invoke()
                dismiss()
            } }
        }
        // A touch outside closes the popup without invoking backCB, because only the tvBack
        // listener calls it.
        setOutSideTouchable(true)
        setOutSideDismiss(true)
        return this
    }

    override fun showPopupWindow() {
        initView()
        super.showPopupWindow()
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
