package com.youdao.study.essay

import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder

/**
 * The host's legacy image decoder has no shadow for the file-descriptor decoder this SDK asks for
 * (ImageView.setImageURI on a file Uri). This shadow reads the file as a stream instead.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false, minSdk = 28)
class ShadowFileImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 31)
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(16 * 1024), src)
    }
}
