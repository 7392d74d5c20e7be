package com.youdao.study.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Singleton wrapper around a RenderScript blur. Each call creates its own RenderScript context.
 */
public class BlurBitmapUtil {

    /**
     * Downscale divisor. A 1000x500 background is blurred as a 200x100 bitmap, which cuts the work
     * by 25 times.
     */
    private static final int BITMAP_SCALE = 5;

    private static BlurBitmapUtil sInstance;

    /**
     * lazily created singleton
     *
     * @return Singleton of BlurBitmapUtil
     */
    public static BlurBitmapUtil instance() {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    private BlurBitmapUtil() {
    }

    /**
     * blur bitmap
     *
     * @param context     Context
     * @param image       origin bitmap
     * @param blurRadius  blur radius
     * @param blurBgWidth background width
     * @param blurBgHeight background height
     * @return blurred bitmap
     */
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int blurBgWidth, int blurBgHeight) {
        // Scale the source image smaller for faster processing
        int width = blurBgWidth / BITMAP_SCALE;
        int height = blurBgHeight / BITMAP_SCALE;
        // Background sizes under 5 px divide to 0, and createScaledBitmap rejects a zero width or
        // height.
        Bitmap inputBmp = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBmp = Bitmap.createBitmap(inputBmp);
        RenderScript rs = RenderScript.create(context);
        // U8_4 matches ARGB_8888 pixels. setRadius accepts only values above 0 up to 25.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation input = Allocation.createFromBitmap(rs, inputBmp);
        Allocation output = Allocation.createFromBitmap(rs, outputBmp);
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(input);
        theIntrinsic.forEach(output);
        // The result keeps the reduced size, not blurBgWidth by blurBgHeight.
        output.copyTo(outputBmp);
        input.destroy();
        output.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outputBmp;
    }
}
