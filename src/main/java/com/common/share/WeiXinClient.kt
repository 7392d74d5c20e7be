/*
 * Sends share requests to WeChat through the OpenSDK's IWXAPI, using one process-wide instance
 * that getInstance creates. share first checks that WeChat is installed. For every type except
 * text, it then makes sure the model holds a usable bitmap, either by loading shareImageUrl with
 * Glide or by falling back to the bundled share logo, before doRealShare dispatches on shareType.
 * Each share method wraps its payload in a WXMediaMessage, scales and encodes a thumbnail, and
 * hands the message to sendReq, which picks the timeline or chat scene and stamps a transaction
 * id. The application context backs the API, Glide and file URIs, while a weak reference to the
 * latest caller's context is used only to show toasts on an Activity's UI thread.
 */
package com.common.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.utils.Util
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youdao.seniorbase.R
import com.youdao.seniorbase.utils.AbLog
import com.youdao.seniorbase.utils.ToastUtils
import java.io.File
import java.lang.ref.WeakReference

class WeiXinClient private constructor(context: Context) : ShareClient {
    /**
     * Held strongly because it is the application context, or the given context when that is null.
     * The API, Glide and FileProvider all use it.
     */
    private val appContext: Context
    /**
     * Weak, so the singleton does not keep an Activity alive. Toasts that go through it appear
     * only while it still points to a live Activity; otherwise they are skipped without notice.
     */
    private var mContextRef: WeakReference<Context>? = null
    /**
     * Created and registered once per instance in init, and every share and intent call goes
     * through it. All uses are null-safe, so a null API turns those calls into no-ops.
     */
    val mWxAPI: IWXAPI?

    init {
        appContext = context.applicationContext ?: context
        // At construction the reference is still null, so the context passed in is always stored
        // here.
        if (mContextRef == null || mContextRef?.get() != appContext) {
            mContextRef = WeakReference(context)
        }
        // The same app id both creates the API and registers it, and registration happens before
        // any request can be sent.
        mWxAPI = WXAPIFactory.createWXAPI(appContext, WECHAT_APP_ID, false)
        mWxAPI?.registerApp(WECHAT_APP_ID)
    }

    /**
     * False when the API object is null; otherwise the SDK reports whether the app is present.
     */
    val isWXAppInstalled: Boolean
        get() = mWxAPI != null && mWxAPI.isWXAppInstalled

    /**
     * A null API counts as version 0, so the check fails. shareImage uses this result to decide
     * whether to pass WeChat a content URI instead of a raw file path.
     */
    fun checkVersionValid(): Boolean {
        // 微信客户端支持的 API 版本要求
        return (mWxAPI?.wxAppSupportAPI ?: 0) >= 654314752
    }

    /**
     * Lets the SDK dispatch an incoming intent's response to handler; does nothing when the API is
     * null.
     */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?) {

        mWxAPI?.handleIntent(intent, handler)

    }


    /**
     * true selects the timeline scene and false the one-to-one chat scene. The type becomes the
     * prefix of the transaction id, for example "img" followed by the current milliseconds.
     */
    private fun sendReq(msg: WXMediaMessage, isShareTimeline: Boolean, type: String?) {
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(type)
        req.message = msg
        req.scene = if (isShareTimeline == true) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        mWxAPI?.sendReq(req)
    }

    /**
     * Mini-program shares always go to the chat scene, whatever the platform type. The thumbnail
     * is produced by Util.bitmap2Bytes with a 128 * 1024 = 131072 argument. Any exception while
     * building or sending is printed and the share is dropped.
     */
    private fun shareMiniProgram(
        url: String?,
        userName: String?,
        withTicket: Boolean,
        type: Int,
        path: String?,
        title: String?,
        description: String?,
        shareBmp: Bitmap?
    ) {
        try {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = url // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = type// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = userName // 小程序原始id
            miniProgramObj.path = path            //小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            miniProgramObj.withShareTicket = withTicket
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = title                    // 小程序消息title
            msg.description = description               // 小程序消息desc
            msg.thumbData = if (shareBmp != null) Util.bitmap2Bytes(shareBmp, 128 * 1024) else null
            AbLog.e("WeiXinClient", "thumb size = " + msg.thumbData!!.size / 1024)
            sendReq(msg, false, "miniProgram")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null or recycled bitmap leads to a toast and nothing is sent. Otherwise imgObj carries the
     * full image, and the thumbnail is built separately from the bitmap.
     */
    private fun shareImg(isShareTimeline: Boolean, imgObj: WXImageObject, shareBmp: Bitmap?) {
        var shareBmp = shareBmp

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        if (shareBmp == null || shareBmp.isRecycled()) {

            try {

                val context = mContextRef?.get()
                (if (context is Activity) context else null)?.runOnUiThread {
                    ToastUtils.showToast("\u5206\u4eab\u5931\u8d25\uff0c \u56fe\u7247\u88ab\u56de\u6536") }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        } else {
            // Scaled to a THUMB_SIZE square, 120 x 120, ignoring aspect ratio, so a 600 x 300
            // image is stretched vertically.
            shareBmp = Bitmap.createScaledBitmap(shareBmp, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = Util.bmpToByteArray(shareBmp, true)
            sendReq(msg, isShareTimeline, "img")

        }
    }

    /**
     * Empty or null text shows the toast directly rather than through runOnUiThread, then returns.
     * Otherwise the text also fills the message description.
     */
    fun shareText(text: String?, isShareTimeline: Boolean) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("\u5206\u4eab\u6587\u6848\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }

        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        sendReq(msg, isShareTimeline, "text")
    }

    fun shareImage(isShareTimeline: Boolean, shareBmp: Bitmap?) {
        // The bitmap is saved to the gallery first, and the returned path is used as is unless the
        // check below replaces it.
        val imageUri = Util.saveImageToGallery(shareBmp)
        var imagePath: String? = imageUri


        // checkAndroidNotBelowN always returns true, so only the version check and a non-empty
        // path decide whether a content URI is used.
        if (checkVersionValid() && checkAndroidNotBelowN() && imageUri != null && imageUri.length > 0) {
            val file = File(imageUri)
            // Null when the saved file does not exist, which sends control to the embedded-bitmap
            // branch below.
            imagePath = getFileUri(appContext, file)
        }
        val imgObj: WXImageObject

        if (!TextUtils.isEmpty(imagePath)) {
            imgObj = WXImageObject()
            imgObj.setImagePath(imagePath)
        } else {
            // Used when no path is left, for example when saving failed; the bitmap itself is then
            // embedded in the object.
            imgObj = WXImageObject(shareBmp)
        }
        shareImg(isShareTimeline, imgObj, shareBmp)
    }

    /**
     * Follows the same thumbnail rule as shareImg, and additionally compresses the thumbnail when
     * its byte count reaches MAX_BITMAP. At 4 bytes per pixel, a 120 x 120 thumbnail is 57600
     * bytes, far below that limit.
     */
    fun shareMusic(
        title: String?,
        description: String?,
        isShareTimeline: Boolean,
        musicUrl: String?,
        thumb: Bitmap?
    ) {
        val music = WXMusicObject()
        music.musicUrl = musicUrl
        val msg = WXMediaMessage()
        msg.mediaObject = music
        msg.title = title
        msg.description = description
        var mThumb: Bitmap?
        if (thumb == null || thumb.isRecycled()) {

            try {
                val context = mContextRef?.get()
                (if (context is Activity) context else null)?.runOnUiThread { ToastUtils.showToast("\u5206\u4eab\u5931\u8d25\uff0c \u56fe\u7247\u88ab\u56de\u6536") }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        } else {
            mThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            if (mThumb!!.getByteCount() >= MAX_BITMAP) {
                mThumb = Util.bitmapCompress(mThumb, MAX_BITMAP)
            }
            msg.thumbData = Util.bmpToByteArray(mThumb, true)
            sendReq(msg, isShareTimeline, "music")
        }
    }

    /**
     * Mirrors shareMusic, with videoUrl carried in a WXVideoObject and the same thumbnail
     * handling.
     */
    fun shareVideo(
        title: String?,
        description: String?,
        isShareTimeline: Boolean,
        videoUrl: String?,
        thumb: Bitmap?
    ) {
        val video = WXVideoObject()
        video.videoUrl = videoUrl

        val msg = WXMediaMessage(video)
        msg.title = title
        msg.description = description

        var mThumb: Bitmap?
        if (thumb == null || thumb.isRecycled()) {
            try {
                val context = mContextRef?.get()
                (if (context is Activity) context else null)?.runOnUiThread { ToastUtils.showToast("\u5206\u4eab\u5931\u8d25\uff0c \u56fe\u7247\u88ab\u56de\u6536") }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        } else {
            mThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            if (mThumb!!.getByteCount() >= MAX_BITMAP) {
                mThumb = Util.bitmapCompress(mThumb, MAX_BITMAP)
            }

            msg.thumbData = Util.bmpToByteArray(mThumb, true)
            sendReq(msg, isShareTimeline, "video")
        }
    }

    /**
     * Returns false, with a toast, only when the app is reported absent. If the check itself
     * throws, the error is logged and true is returned, so sharing goes ahead.
     */
    private fun checkWXInstalled(): Boolean {
        try {
            if (!isWXAppInstalled) {
                val context = mContextRef?.get()
                (if (context is Activity) context else null)?.runOnUiThread { ToastUtils.showToast("\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u65e0\u6cd5\u8fdb\u884c\u5206\u4eab") }
                return false
            }
        } catch (e: Exception) {
            AbLog.e("WeiXin", "checkinstall error $e")
        }

        return true
    }

    /**
     * doRealShare reaches this for every type it does not match explicitly, with shareUrl as the
     * link. A missing or recycled thumbnail aborts the share with a toast, although share normally
     * supplies the logo beforehand.
     */
    fun shareWebPage(
        title: String?,
        description: String?,
        isShareTimeline: Boolean,
        pageUrl: String?,
        thumb: Bitmap?
    ) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = pageUrl

        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description

        var mThumb: Bitmap?
        if (thumb == null || thumb.isRecycled()) {
            try {
                val context = mContextRef?.get()
                (if (context is Activity) context else null)?.runOnUiThread { ToastUtils.showToast("\u5206\u4eab\u5931\u8d25\uff0c \u56fe\u7247\u88ab\u56de\u6536") }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } else {
            mThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            if (mThumb!!.getByteCount() >= MAX_BITMAP) {
                mThumb = Util.bitmapCompress(mThumb, MAX_BITMAP)
            }
            msg.thumbData = Util.bmpToByteArray(mThumb, true)
            sendReq(msg, isShareTimeline, "webpage")
        }
    }

    /**
     * 始终按 Android N 及以上处理，本地图片路径会转换为 FileProvider uri
     */
    fun checkAndroidNotBelowN(): Boolean {
        return true
    }

    /**
     * With no type the id is just the current milliseconds; with a type, the type is prefixed with
     * no separator. Two requests of the same type within one millisecond therefore get the same
     * id.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 获取uri
     */
    fun getFileUri(context: Context?, file: File): String? {
        // Returns null for a null context or a missing file, and callers then fall back to other
        // data.
        if (context == null || !file.exists()) return null

        // The FileProvider authority is the app's package name, so the manifest's provider must
        // declare that authority or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(context, context.getPackageName(), file)
        // Gives the WeChat package read access to this URI, since that app reads the file from its
        // own process.
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return contentUri.toString()

    }

    /**
     * Text shares skip the bitmap step. For other types, a missing or recycled bitmap is replaced
     * in the model itself. When shareImageUrl is set, Glide loads it asynchronously and
     * doRealShare runs from the callback, with the loaded image or, on failure, the logo.
     * Otherwise the logo is decoded synchronously before dispatch.
     */
    override fun share(model: ShareModel) {
        if (!checkWXInstalled()) {
            return
        }
        val context = appContext
        if (model.shareType != ShareType.TEXT) {
            if (model.bitmap == null || model.bitmap!!.isRecycled) {
                if (!TextUtils.isEmpty(model.shareImageUrl)) {
                    Glide.with(context)
                        .asBitmap()
                        .load(model.shareImageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                model.bitmap = resource
                                doRealShare(model)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                model.bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo)
                                doRealShare(model)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                    // Returns so doRealShare is not also called here; the Glide callback calls it
                    // exactly once.
                    return
                } else {
                    model.bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo)
                }
            }
        }

        doRealShare(model)
    }

    /**
     * The timeline flag is true only when platformType is identically WECHAT_TIMELINE. Any
     * exception from the chosen method is logged and swallowed. Types other than TEXT, IMAGE,
     * MUSIC, VIDIO and MINIPROGRAM go to shareWebPage.
     */
    internal fun doRealShare(model: ShareModel) {
        try {
            when (model.shareType) {
                ShareType.TEXT -> shareText(model.shareContent, model.platformType === PlatformType.WECHAT_TIMELINE)
                ShareType.IMAGE -> shareImage(model.platformType === PlatformType.WECHAT_TIMELINE, model.bitmap)
                ShareType.MUSIC -> shareMusic(
                    model.shareTitle,
                    model.shareContent,
                    model.platformType === PlatformType.WECHAT_TIMELINE,
                    model.mediaUrl,
                    model.bitmap
                )
                ShareType.VIDIO -> shareVideo(
                    model.shareTitle,
                    model.shareContent,
                    model.platformType === PlatformType.WECHAT_TIMELINE,
                    model.mediaUrl,
                    model.bitmap
                )
                ShareType.MINIPROGRAM -> shareMiniProgram(
                    model.shareUrl, model.mpUserName,
                    model.mpWithShareTicket, model.mpType, model.mpPath,
                    model.shareTitle,
                    model.shareContent,
                    model.bitmap
                )
                else -> shareWebPage(
                    model.shareTitle,
                    model.shareContent,
                    model.platformType === PlatformType.WECHAT_TIMELINE,
                    model.shareUrl,
                    model.bitmap
                )
            }
        } catch (e: Exception) {
            AbLog.e("WeiXinShare", "share error  $e")
        }

    }

    companion object {
        /**
         * 32 * 1024 * 1024 = 33554432 bytes, compared against Bitmap.getByteCount for the scaled
         * thumbnails.
         */
        const val MAX_BITMAP = 32 * 1024 * 1024
        /**
         * Edge length in pixels of the square thumbnail.
         */
        private const val THUMB_SIZE = 120
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val TIMELINE_SUPPORTED_VERSION = 0x21020001

        /**
         * Volatile, so a thread that reads this field outside the lock sees a fully constructed
         * instance.
         */
        @Volatile private var clientINSTANCE: WeiXinClient? = null

         /**
          * The first check skips the lock once the instance exists. The second check, inside the
          * lock, stops two threads from both constructing it. The first caller's context builds
          * the client; each later caller's context replaces the one used to show toasts.
          */
         fun getInstance(context: Context): WeiXinClient {
             val instance = clientINSTANCE
             if (instance != null) {
                 instance.mContextRef = WeakReference(context)
                 return instance
             }

            synchronized(this) {
                if (clientINSTANCE == null)
                clientINSTANCE = WeiXinClient(context)
                // The cast cannot fail, because the field was set above while this lock is held.
                return clientINSTANCE as WeiXinClient
            }
        }


    }
}
