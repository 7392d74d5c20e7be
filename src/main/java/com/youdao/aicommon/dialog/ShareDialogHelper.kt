/*
 * Builds and immediately shows a rounded bottom sheet with share-to-WeChat, copy-link and cancel
 * for a web page. Both show overloads lead into the ShareDialogParams version. It rejects a blank
 * URL with a toast and returns null; otherwise it returns the dialog already shown. Views are
 * wired in bindShareDialog when DialogX binds the custom layout, and every action does its work
 * first and then dismisses the sheet.
 */
package com.youdao.aicommon.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.share.PlatformType
import com.common.share.ShareModel
import com.common.share.ShareType
import com.common.share.WeiXinClient
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.aicommon.R
import com.youdao.seniorbase.utils.ToastUtils

/**
 * 通用微信分享弹窗
 */
object ShareDialogHelper {

    /**
     * Packs the separate arguments into ShareDialogParams and leaves dialogTitle at its default.
     */
    fun show(
        context: Context,
        url: String,
        title: String,
        desc: String? = null,
        imageUrl: String? = null
    ): BottomDialog? {
        return show(
            context = context,
            params = ShareDialogParams(
                url = url,
                title = title,
                desc = desc,
                imageUrl = imageUrl
            )
        )
    }

    fun show(
        context: Context,
        params: ShareDialogParams
    ): BottomDialog? {
        // isBlank also rejects whitespace-only URLs such as " ", so no dialog is built for them.
        if (params.url.isBlank()) {
            ToastUtils.showToast("分享链接为空")
            return null
        }

        val dialog = BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(Resources.getSystem().displayMetrics.density * 16f)
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.common_dialog_share) {
                // The safe cast skips the padding reset when the title's parent is not a View.
                // Unlike the option dialog, all four paddings are cleared here.
                override fun onBind(dialog: BottomDialog, v: View) {
                    (dialog.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)
                    bindShareDialog(
                        dialog = dialog,
                        root = v,
                        context = context,
                        params = params
                    )
                }
            })

        // Unlike OptionDialogHelper.buildOptionDialog, this method shows the dialog itself, so
        // callers receive one that is already visible.
        dialog.show()
        return dialog
    }

    private fun bindShareDialog(
        dialog: BottomDialog,
        root: View,
        context: Context,
        params: ShareDialogParams
    ) {
        root.findViewById<TextView>(R.id.tv_title).text = params.dialogTitle

        // The WeChat action always passes PlatformType.WECHAT, and the share call runs before the
        // dismiss.
        bindClick(root, R.id.iv_wechat, R.id.tv_wechat) {
            shareToWechat(
                context = context,
                params = params,
                platformType = PlatformType.WECHAT
            )
            dialog.dismiss()
        }

        // 分享复制链接
        bindClick(root, R.id.iv_copy, R.id.tv_copy) {
            copyLink(context, params.url)
            dialog.dismiss()
        }

        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Binds one handler to an icon and to its label. If either id is missing from the layout, the
     * call on the null view throws a NullPointerException.
     */
    private fun bindClick(
        root: View,
        imageId: Int,
        textId: Int,
        onClick: () -> Unit
    ) {
        root.findViewById<ImageView>(imageId).setOnClickListener { onClick() }
        root.findViewById<TextView>(textId).setOnClickListener { onClick() }
    }

    private fun shareToWechat(
        context: Context,
        params: ShareDialogParams,
        platformType: PlatformType
    ) {
        // Shares as a web page: url, title, desc and imageUrl map one to one onto ShareModel, and
        // null values pass through unchanged.
        val client = WeiXinClient.getInstance(context)
        client.share(
            ShareModel(
                shareType = ShareType.WEBPAGE,
                shareUrl = params.url,
                shareTitle = params.title,
                shareContent = params.desc,
                shareImageUrl = params.imageUrl,
                platformType = platformType
            )
        )
    }

    private fun copyLink(context: Context, url: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip with a plain-text clip labeled "url", then confirms
        // with a toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
        ToastUtils.showToast("复制成功")
    }
}
