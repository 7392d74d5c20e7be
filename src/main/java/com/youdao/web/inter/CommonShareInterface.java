/*
 * Declares the sharing calls a host implements for the web layer: sharing a link, a bitmap or
 * base64 image with tracking parameters, a preview built from ShareInfo, or an image sent to a
 * named platform.
 */
package com.youdao.web.inter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.youdao.jssdk.model.ShareInfo;

import java.util.Map;

public interface CommonShareInterface {
    void shareUrl(Activity activity, String title, String desc, String url);

    void shareImage(Activity activity, Bitmap bitmap, String key, String shareChannel, String title, String base64, Map<String, String> trackParam);

    void sharePreviewImage(Activity activity, ShareInfo info, Map<String, String> trackParam);

    void shareImageWithPlatform(Activity activity, Bitmap bitmap, String platform, String title, String base64, int type);
}
