/*
 * Bottom popup shown after payment that displays a guide title, guide text and a QR code image,
 * and offers to save that image and then open WeChat. Callers construct it and call initData with
 * a PaySuccess and a listener. initData fills the texts, loads the image off the main thread, and
 * wires the close and save buttons. The loaded bitmap is shared with the save handler through a
 * captured local variable.
 */
package com.youdao.pay.dialog

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.youdao.pay.R
import com.youdao.pay.bean.PaySuccess
import com.youdao.pay.util.PayMapUtil
import com.youdao.utils.SaveImageUtil
import com.youdao.utils.WxUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 添加微信二维码弹窗
 */

class AddQrCodeDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Set in initData; notified only when the close icon is tapped.
     */
    private var mAddQrCodeDialogListener: AddQrCodeDialogListener? = null

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pay_dialog_add_code)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
                TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
                TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
    }

    /**
     * The bitmap variable is assigned by the load coroutine and later read by the save click
     * handler.
     */
    fun initData(paySuccess: PaySuccess, addQrCodeDialogListener: AddQrCodeDialogListener) {
        mAddQrCodeDialogListener = addQrCodeDialogListener
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivQrcode = findViewById<ImageView>(R.id.iv_qrcode)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvSave = findViewById<TextView>(R.id.tv_save)
        tvTitle.text = paySuccess.guideTitle
        tvContent.text = paySuccess.guideWords
        // With no QR code URL, no image is loaded.
        var bitmap: Bitmap? = null
        // A fresh scope is created on each call to initData and serves only this one image load.
        val mainScope = CoroutineScope(Dispatchers.Main)
        if (!TextUtils.isEmpty(paySuccess.qrcode)) mainScope.launch {
            bitmap = withContext(Dispatchers.IO) {
                getBitmap(paySuccess.qrcode!!)
            }
            ivQrcode.setImageBitmap(bitmap)
            // Cancels the whole scope once the image is set, since it has no further work.
            cancel()
        }

        //关闭弹窗
        ivClose.setOnClickListener {
            dismiss()
            // Closing runs before the listener, so the listener sees the popup already dismissing.
            mAddQrCodeDialogListener?.onClickDismiss()
        }
        //跳转微信
        tvSave.setOnClickListener {
            PayMapUtil.goSuccessEventTracking(context,0,"保存图片打开微信")
            // If the image has not finished loading or failed, bitmap is null: nothing is saved,
            // WeChat is not opened, but the popup still closes.
            bitmap?.let {
                // The millisecond timestamp gives each saved file a distinct name, for example
                // IMG_1700000000000.jpeg.
                val fileName = "IMG_${System.currentTimeMillis()}.jpeg"
                val result = SaveImageUtil.saveBitmap(context, it, fileName)
                if (result) {
                    WxUtil.openWx(context)
                }
            }
            dismiss()
        }

    }

    /**
     * 获取bitmap
     */
    private suspend fun getBitmap(url: String): Bitmap? {
        // Glide's blocking submit().get() waits for the download and decode, so it is only called
        // from the IO dispatcher. Any exception yields null, and the image view is then set to no
        // image.
        return try {
            Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
        } catch (ex: Exception) {
            null
        }
    }
    interface AddQrCodeDialogListener {
        fun onClickDismiss()
    }
}
