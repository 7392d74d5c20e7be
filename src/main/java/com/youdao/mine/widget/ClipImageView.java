/*
 * Lets the user position an image under a fixed square and cut out what lies inside it. All
 * placement goes through one Matrix. resetMatrix sets the smallest scale that covers the square
 * and centres the image there. Touch handling adds pans and pinch scaling, and applyMatrix pushes
 * the image back over any gap before showing it. onDraw dims everything outside the square and
 * outlines it, and clip renders the same matrix into a bitmap of the square's size.
 */
package com.youdao.mine.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for cropping an avatar: a square clip border sits in the middle of the view with
 * a dimmed area around it; the image can be dragged and pinch-zoomed but always covers the border.
 * clip() returns the part of the image inside the border.
 */
public class ClipImageView extends AppCompatImageView {

    /**
     * Zoom limit as a multiple of mMinScale: the image can grow to four times the scale that just
     * covers the border.
     */
    private static final float MAX_SCALE_TIMES = 4f;

    private final Matrix mMatrix = new Matrix();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final ScaleGestureDetector mScaleDetector;
    private final int mBorderMargin;
    /**
     * The scale at which the image just covers the border. resetMatrix recomputes it, and pinch
     * zoom never goes below it.
     */
    private float mMinScale = 1f;
    private float mLastX;
    private float mLastY;
    /**
     * The finger count of the previous event, reset to 0 when a gesture ends, so the next touch
     * re-anchors mLastX and mLastY.
     */
    private int mLastPointerCount;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        mBorderMargin = (int) (20 * getResources().getDisplayMetrics().density);
        // A dark overlay with alpha 0x99, about 60 percent.
        mMaskPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the new scale, then turns it back into a factor relative to the current
                // scale. With mMinScale 0.5, current 1.8 and a pinch of 1.25, the target is
                // min(2.0, 2.25) = 2.0 and the applied factor is 2.0 / 1.8, about 1.11.
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_TIMES, current * factor));
                factor = target / current;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /** The square crop area, centred in the view, 20 dp in from the shorter side. */
    public Rect getClipBorder() {
        // A negative side becomes 0, so a view less than 40 dp across gets an empty border.
        // resetMatrix, onDraw and clip all treat that as nothing to do.
        int side = Math.max(0, Math.min(getWidth(), getHeight()) - 2 * mBorderMargin);
        // A 1080 x 1920 view with a 60 px margin gives side 960, left 60 and top 480.
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size moves the border and changes the minimum scale, so zoom and position start
        // over.
        resetMatrix();
    }

    /** Scales the image so it just covers the border and centres it there. */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        Rect border = getClipBorder();
        if (drawable == null || border.isEmpty()
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the shorter side fit exactly. A 2000 x 1000 image with a 960
        // border gives max(0.48, 0.96) = 0.96, so the image becomes 1920 x 960.
        mMinScale = Math.max(border.width() / (float) dw, border.height() / (float) dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        // For that image the x offset is border.centerX() - 960, which puts the image's centre on
        // the border's centre.
        mMatrix.postTranslate(border.centerX() - dw * mMinScale / 2f, border.centerY() - dh * mMinScale / 2f);
        applyMatrix();
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // This class only applies equal X and Y scales plus translations, so the X scale stands
        // for the zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the image back so that it keeps covering the border, then shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(bounds);
            Rect border = getClipBorder();
            float dx = 0;
            float dy = 0;
            // Only a gap is closed. If the left edge moved inside the border it is pulled left,
            // otherwise a right edge inside is pushed right. At or above mMinScale the image is at
            // least as wide as the border, so only one of these can apply.
            if (bounds.left > border.left) {
                dx = border.left - bounds.left;
            } else if (bounds.right < border.right) {
                dx = border.right - bounds.right;
            }
            if (bounds.top > border.top) {
                dy = border.top - bounds.top;
            } else if (bounds.bottom < border.bottom) {
                dy = border.bottom - bounds.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Without an image, touches are not consumed.
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        // Uses the average position of all pointers, so a two-finger move pans from their
        // midpoint.
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // A change in the number of fingers restarts the drag from the new focus point.
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves by the change in focus since the last event, then clamps again so the
                // border stays covered.
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                applyMatrix();
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Makes the next touch start from its own position instead of jumping from where
                // the last gesture ended.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect border = getClipBorder();
        if (border.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        // With EVEN_ODD fill, the outer rectangle plus the border rectangle leaves the border as a
        // hole, so only the area around it is dimmed.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(new RectF(border), Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawRect(border, mBorderPaint);
    }

    /** The image inside the clip border at screen size, or null when there is no image yet. */
    public Bitmap clip() {
        Drawable drawable = getDrawable();
        Rect border = getClipBorder();
        if (drawable == null || border.isEmpty()) {
            return null;
        }
        // A 960 px border gives a 960 x 960 bitmap, whatever the source image's size.
        Bitmap bitmap = Bitmap.createBitmap(border.width(), border.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the border's top-left corner and then applying the view matrix puts that
        // corner at bitmap position 0,0.
        canvas.translate(-border.left, -border.top);
        canvas.concat(mMatrix);
        drawable.draw(canvas);
        return bitmap;
    }
}
