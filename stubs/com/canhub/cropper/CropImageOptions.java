// Stand-in for Android Image Cropper (com.canhub.cropper). The served library can't run on the JVM
// because it reads the GPU's texture limit through native EGL. These are the crop view's options. Of
// them, the stand-in view uses initialCropWindowPaddingRatio (where the crop window starts),
// allowRotation and backgroundColor. The others are kept as given.
package com.canhub.cropper;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CropImageOptions {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public boolean showCropOverlay = true;
    public boolean autoZoomEnabled = true;
    public float snapRadius;
    public boolean multiTouchEnabled;
    public boolean centerMoveEnabled = true;
    public float initialCropWindowPaddingRatio = 0.1f;
    public boolean fixAspectRatio;
    public float borderLineThickness;
    public float borderCornerThickness;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public int activityBackgroundColor = Color.WHITE;
    public int backgroundColor = Color.argb(119, 0, 0, 0);
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
}
