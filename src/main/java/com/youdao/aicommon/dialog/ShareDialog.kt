/*
 * A bottom popup that slides in from the bottom edge, slides back out, and reports the user's
 * share choice through callBack. initDialog looks up the icons and labels in the inflated layout.
 * It must be called before the popup is used, otherwise none of the buttons respond. Each wired
 * handler invokes callBack with its CallBackType and then dismisses, so the caller receives the
 * choice before the popup closes.
 */
package com.youdao.aicommon.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.youdao.aicommon.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ShareDialog(
    context: Context,
    private val callBack: ((CallBackType) -> Unit)
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.common_dialog_share)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * The image and text for one action share a single listener instance, so tapping either gives
     * the same single callback.
     */
    fun initDialog() {
        //微信
        val ivWechat = findViewById<ImageView>(R.id.iv_wechat)
        //复制链接
        val ivCopy = findViewById<ImageView>(R.id.iv_copy)
        //取消
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)

        //点击微信文字
        val tvWechat = findViewById<TextView>(R.id.tv_wechat)
        //点击复制链接文字
        val tvCopy = findViewById<TextView>(R.id.tv_copy)

        // Cancel also reports through callBack. Closing the popup any other way does not invoke
        // callBack, so callers can tell an explicit cancel apart.
        tvCancel.setOnClickListener {
            this.callBack.invoke(CallBackType.CANCEL)
            this.dismiss()
        }
        // 微信好友
        val wechatClickListener = View.OnClickListener {
            this.callBack.invoke(CallBackType.WECHAT)
            this.dismiss()
        }
        val wechatPyqClickListener = View.OnClickListener {
            this.callBack.invoke(CallBackType.WECHAT_PYQ)
            this.dismiss()
        }
        // 分享复制链接
        val copyClickListener = View.OnClickListener {
            this.callBack.invoke(CallBackType.COPY)
            this.dismiss()
        }
        ivWechat.setOnClickListener(wechatClickListener)
        tvWechat.setOnClickListener(wechatClickListener)
        // 复制链接
        ivCopy.setOnClickListener(copyClickListener)
        tvCopy.setOnClickListener(copyClickListener)
    }
}
