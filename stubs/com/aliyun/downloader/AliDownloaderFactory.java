// Stand-in for the Aliyun media downloader SDK (not served by Maven Central; native code):
// com.aliyun.downloader.AliDownloaderFactory makes the stand-in downloader.
package com.aliyun.downloader;

import android.content.Context;

public final class AliDownloaderFactory {

    private AliDownloaderFactory() {
    }

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
