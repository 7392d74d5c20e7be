/*
 * Crops a bitmap to its bottom-right region, keeping 75% of the width and 64% of the height; e.g.
 * 400x500 gives a 300x320 crop taken from (100,180).
 */
package com.youdao.study.util;

import android.graphics.Bitmap;

public class ImageViveArea {
    public static Bitmap split(Bitmap bitmap) {
        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        int clipWidth = (int) (rawWidth * 0.75);
        int clipHeight = (int) (rawHeight * 0.64);
        int x = rawWidth - clipWidth;
        int y = rawHeight - clipHeight;
        return Bitmap.createBitmap(bitmap, x, y,clipWidth ,clipHeight);
    }

}
