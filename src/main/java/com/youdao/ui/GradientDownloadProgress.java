/*
 * Custom View that paints a horizontal progress bar. A solid rounded rectangle fills the whole
 * view, then a rounded rectangle with a left-to-right gradient covers progress divided by max of
 * the view width. The background color, max and eight corner radii come from XML attributes in the
 * constructor, and the isDownloadIng flag picks one of two fixed gradients at draw time.
 * setProgress clamps to max and posts a redraw, while setMax, setDownloadIng and the radius
 * setters only change fields, so their effect appears at the next draw.
 */
package com.youdao.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientDownloadProgress extends View {
    /**
     * Replaced by a new Paint on every draw, so a shader set in one frame never carries into the
     * next background fill.
     */
    private Paint paint = new Paint();
    private int bgColor;
    /**
     * Defaults to 100 from XML; setMax rejects negatives, and 0 draws an empty bar.
     */
    private int max;
    private int progress;
    private float bgLeftTopRadius;
    private float bgLeftBottomRadius;
    private float bgRightTopRadius;
    private float bgRightBottomRadius;
    private float proLeftTopRadius;
    private float proLeftBottomRadius;
    private float proRightBottomRadius;
    private float proRightTopRadius;
    /**
     * True selects the download gradient and false the pause gradient; starts as true.
     */
    private boolean isDownloadIng = true;
    /**
     * Each color array pairs with the positions array below it and must keep the same length, as
     * LinearGradient requires.
     */
    private final int[] colorsDownload;
    private final float[] areasDownload;
    private final int[] colorsPause;
    private final float[] areasPause;


    public GradientDownloadProgress(Context context) {
        this(context, null);
    }

    public GradientDownloadProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientDownloadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes fall back to white, 100 and zero radii, which give square corners;
        // the TypedArray is recycled once all values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientDownloadProgress);
        bgColor = ta.getColor(R.styleable.GradientDownloadProgress_grp_bgColor, Color.WHITE);
        max = ta.getInteger(R.styleable.GradientDownloadProgress_grp_max, 100);
        bgLeftTopRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_bgLeftTopRadius, 0.0f);
        bgLeftBottomRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_bgLeftBottomRadius, 0.0f);
        bgRightTopRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_bgRightTopRadius, 0.0f);
        bgRightBottomRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_bgRightBottomRadius, 0.0f);

        proLeftTopRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_proLeftTopRadius, 0.0f);
        proLeftBottomRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_proLeftBottomRadius, 0.0f);
        proRightBottomRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_proRightBottomRadius, 0.0f);
        proRightTopRadius = ta.getDimension(R.styleable.GradientDownloadProgress_grp_proRightTopRadius, 0.0f);

        colorsDownload = new int[]{Color.parseColor("#FFE2E2"),
                Color.parseColor("#FFD0BA"), Color.parseColor("#FFE2C7"), Color.parseColor("#FAF2DF"),
                Color.parseColor("#D5F1FF"), Color.parseColor("#F3FBFF"), Color.parseColor("#E3F6FF")
        };
        // Stops are fractions of the full view width, rising from 0 to 1.
        areasDownload = new float[]{0f, 0.1f, 0.32f, 0.46f, 0.68f, 0.84f, 1f};

        colorsPause = new int[]{Color.parseColor("#DEF4FF"),
                Color.parseColor("#CCE9FF"), Color.parseColor("#E9F7FF"), Color.parseColor("#D1F0FF")
        };
        areasPause = new float[]{0f, 0.32f, 0.72f, 1f};

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressRoundRectMode(canvas);
    }

    private void drawProgressRoundRectMode(Canvas canvas) {
        final int height = getHeight();
        final int width = getWidth();

        // 1.设置画笔属性

        paint = new Paint();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // 1.设置背景属性

        float[] radii_bg = {bgLeftTopRadius, bgLeftTopRadius, bgRightTopRadius, bgRightTopRadius,
                bgRightBottomRadius, bgRightBottomRadius, bgLeftBottomRadius, bgLeftBottomRadius};
        // The background always covers the full view, whatever the progress.
        RectF rectf_bg = new RectF(0, 0, width, height);

        Path path_bg = new Path();
        path_bg.addRoundRect(rectf_bg, radii_bg, Path.Direction.CW);
        // Drawn before the bar, so the bar covers it from the left edge.
        canvas.drawPath(path_bg, paint);


        // 2.设置进度条属性

        float percent = max == 0 ? 0 : progress * 1.0f / max;
        // Example: width 300, progress 40 and max 100 give percent 0.4 and a 120-pixel bar; max 0
        // gives width 0 rather than dividing by zero.
        float progressWidth = width * percent;
        LinearGradient lg;
        if (isDownloadIng) {
            // The gradient spans the whole view width, not just the bar, so each stop keeps a
            // fixed position and a growing bar uncovers more of the colors. CLAMP repeats the edge
            // colors beyond the ends.
            lg = new LinearGradient(0, 0, width, 0, colorsDownload, areasDownload, Shader.TileMode.CLAMP);
            paint.setShader(lg);
        } else {
            lg = new LinearGradient(0, 0, width, 0, colorsPause, areasPause, Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }

        // Corners go top-left, top-right, bottom-right, bottom-left, each as an x and a y radius,
        // the order Path.addRoundRect expects.
        float[] radii_progress = {proLeftTopRadius, proLeftTopRadius, proRightTopRadius, proRightTopRadius,
                proRightBottomRadius, proRightBottomRadius, proLeftBottomRadius, proLeftBottomRadius};

        RectF rectf_progress = new RectF(0, 0, progressWidth, getHeight());

        Path path_progress = new Path();
        path_progress.addRoundRect(rectf_progress, radii_progress, Path.Direction.CW);
        // The shader replaces the paint's background color for this fill.
        canvas.drawPath(path_progress, paint);
    }

    /**
     * Takes effect at the next draw, because this setter does not invalidate.
     */
    public void setDownloadIng(boolean downloadIng) {
        isDownloadIng = downloadIng;
    }

    /**
     * Only zeroes corners: false sets that radius to 0 and true keeps the current value, so a
     * zeroed corner cannot be restored here.
     */
    public void setBgRadius(boolean isBgLeftTopRadius, boolean isRightTopRadius, boolean isLeftBottomRadius, boolean isRightBottomRadius) {
        if (!isBgLeftTopRadius) {
            this.bgLeftTopRadius = 0.0f;
        }
        if (!isRightTopRadius) {
            this.bgRightTopRadius = 0.0f;
        }
        if (!isLeftBottomRadius) {
            this.bgLeftBottomRadius = 0.0f;
        }
        if (!isRightBottomRadius) {
            this.bgRightBottomRadius = 0.0f;
        }
    }

    /**
     * Same rule as setBgRadius, applied to the bar's corners.
     */
    public void setProBgRadius(boolean isProLeftTopRadius, boolean isProRightTopRadius, boolean isProLeftBottomRadius, boolean isProRightBottomRadius) {
        if (!isProLeftTopRadius) {
            this.proLeftTopRadius = 0.0f;
        }
        if (!isProRightTopRadius) {
            this.proRightTopRadius = 0.0f;
        }
        if (!isProLeftBottomRadius) {
            this.proLeftBottomRadius = 0.0f;
        }
        if (!isProRightBottomRadius) {
            this.proRightBottomRadius = 0.0f;
        }
    }

    /**
     * Neither clamps the current progress nor redraws; a progress above the new max keeps its
     * value until the next setProgress.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Clamps high values, e.g. max 100 and progress 150 stores 100, while negatives throw.
     * postInvalidate schedules onDraw and may be called off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();
    }
}
