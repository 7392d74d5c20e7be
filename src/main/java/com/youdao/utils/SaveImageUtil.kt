package com.youdao.utils

import android.content.Context
import android.graphics.Bitmap
import com.youdao.aicommon.utils.SavePictureAlbum

object SaveImageUtil {

    /**
     * 把图片以 JPEG 存入相册（SavePictureAlbum 命名文件，fileName 不用），当场存成时返回 true；
     * Android Q 以下尚无存储权限时先申请权限，此时返回 false。
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        var saved = false
        SavePictureAlbum.saveBitmapToAlbum(context, bitmap, doNotRecycleBitmap = true) { saved = it }
        return saved
    }
}
