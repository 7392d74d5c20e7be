/*
 * Saves the image at the page's imgUrl into the device album. Inside the activity's lifecycle
 * scope, it loads a bitmap with Glide on the IO dispatcher and stores it with SavePictureAlbum. It
 * then shows a toast and answers with an ok or error object. If no AppCompatActivity is held, the
 * message gets no response at all.
 */
package com.youdao.web.ydk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.youdao.aicommon.utils.SavePictureAlbum
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.jssdk.common.util.JsonUtils
import com.youdao.jssdk.common.util.YDKMsgUtils
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DownloadImgToLocalHandler(
    private val api: YDKExtraApi,
) : BaseJsHandler() {
    override fun handle(message: Message) {
        val activityRef = api.mWRActivity ?: return
        val activity = activityRef.get() as? AppCompatActivity ?: return
        activity.lifecycleScope.launch {
            val imgUrl = YDKMsgUtils.optString(message, "imgUrl", null)
            // submit().get() blocks until the bitmap is ready, so it runs on IO. Any exception
            // from loading or saving becomes false rather than escaping the coroutine.
            val isSuccess = withContext(Dispatchers.IO) {
                try {
                    val bitmap = Glide.with(activity)
                        .asBitmap()
                        .load(imgUrl)
                        .submit()
                        .get()
                    SavePictureAlbum.saveBitmapToAlbumSuspend(activity, bitmap, true)
                } catch (e: Exception) {
                    false
                }
            }
            // The save call's boolean result alone picks the branch, so a save that returns false
            // is treated like a thrown exception.
            if (isSuccess) {
                ToastCustomUtils.toastCustom(activity, "图片已保存至相册")
                mYdkManager.response(message, JsonUtils.makeOkJsonObject())
            } else {
                ToastCustomUtils.toastCustom(activity, "图片保存失败")
                mYdkManager.response(message, JsonUtils.makeErrorJsonObject())
            }
        }
    }
}
