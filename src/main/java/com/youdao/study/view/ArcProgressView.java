/*
 * Draws a circular progress ring: a full background circle and, over it, a clockwise arc from the
 * top whose sweep is mProgress percent of 360 degrees. Stroke widths, colors, an optional
 * two-color gradient and the starting progress are read from the CircularProgressView styleable
 * attributes in the constructor. onMeasure fits a square bounding rect into the padded content
 * area and rebuilds the gradient shader, and onDraw reads that rect on each frame. The setters
 * change a paint or the progress under the view's lock and then call postInvalidate to schedule a
 * redraw.
 */
package com.youdao.study.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.youdao.study.R;

public class ArcProgressView extends View {

    /**
     * Canvas arc angles run clockwise from the 3 o'clock position, so 270 starts both arcs at 12
     * o'clock and 360 is a full sweep.
     */
    private static final int ANGLE_360 = 360;
    private static final int ANGLE_270 = 270;

    //画背景圆的画笔
    private final Paint mBackPaint;
    //画进度圆的画笔
    private final Paint mProgPaint;
    //圆的外接矩形
    private RectF mRectF = new RectF();

    /**
     * Gradient colors for the progress arc; null means the plain mProgPaint color is used, and
     * onMeasure applies a shader only when this holds two or more entries.
     */
    private int[] mColorArray;

    //当前进度
    private int mProgress;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defUi) {
        super(context, attrs, defUi);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        //获取粗细，默认5
        float backWidth = typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5);
        int backColor = typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY);
        //画背景圆的画笔
        mBackPaint = new Paint();
        //设置空心圆
        mBackPaint.setStyle(Paint.Style.STROKE);
        //设置画笔两端样式为圆形
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        //开启抗锯齿
        mBackPaint.setAntiAlias(true);
        //开启抖动
        mBackPaint.setDither(true);
        //设置粗细
        mBackPaint.setStrokeWidth(backWidth);
        //设置颜色
        mBackPaint.setColor(backColor);

        //获取粗细，默认10
        float progWidth = typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 10);
        int progColor = typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE);
        //画进度圆的画笔
        mProgPaint = new Paint();
        //设置空心圆
        mProgPaint.setStyle(Paint.Style.STROKE);
        //设置画笔两端样式为圆形
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        //开启抗锯齿
        mProgPaint.setAntiAlias(true);
        //开启抖动
        mProgPaint.setDither(true);
        //设置粗细
        mProgPaint.setStrokeWidth(progWidth);
        //设置颜色
        mProgPaint.setColor(progColor);

        //获取多色进度条的开始颜色和结束颜色
        int mStartColor = typedArray.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int mFirstColor = typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, -1);

        // The gradient is kept only when both color attributes are set, so the -1 fallbacks above
        // are never stored.
        if (typedArray.hasValue(R.styleable.CircularProgressView_progStartColor) && typedArray.hasValue(R.styleable.CircularProgressView_progFirstColor)) {
            mColorArray = new int[]{mStartColor, mFirstColor};
        } else {
            mColorArray = null;
        }
        //当前进度
        mProgress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0);
        typedArray.recycle();
    }

    /**
     * The square's side is the smaller content dimension minus the wider stroke, because a stroke
     * straddles the arc path. E.g. content 200x120 with strokes 5 and 10 gives side 110, placed 45
     * px in from the left padding and 5 px down from the top padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //去掉内边距后的可用宽高
        int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int rectLength = (int) (Math.min(contentWidth, contentHeight) - Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()));

        int rectLeft = getPaddingLeft() + ((contentWidth - rectLength) / 2);
        int rectTop = getPaddingTop() + ((contentHeight - rectLength) / 2);
        int rectRight = rectLeft + rectLength;
        int rectBottom = rectTop + rectLength;
        mRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);

        // The shader runs from y 0 to the measured width; setters called before the first measure
        // see a width of 0, and this rebuild replaces that shader.
        if (mColorArray != null && mColorArray.length > 1) {
            //重置Shader
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    /**
     * The background circle is drawn first so the progress arc paints over it. The sweep uses
     * integer math: progress 25 gives 90 degrees and 33 gives 118.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景圆
        canvas.drawArc(mRectF, ANGLE_270, ANGLE_360, false, mBackPaint);
        //绘制进度圆
        canvas.drawArc(mRectF, ANGLE_270, mProgress * ANGLE_360 / 100, false, mProgPaint);
        super.onDraw(canvas);
    }

    /**
     * get progress
     *
     * @return return progress
     */
    public synchronized int getProgress() {
        return mProgress;
    }

    /**
     * @param progress 当前进度
     */
    public synchronized void setProgress(int progress) {
        // Only negative values are rejected; any other value is stored as given.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.mProgress = progress;
        //调用此方法，onDraw会重新执行一次
        postInvalidate();
    }

    /**
     * Changing a stroke width keeps the bounds from the last onMeasure; the ring is refitted only
     * on the next measure.
     */
    public synchronized void setBackWidth(int size) {
        mBackPaint.setStrokeWidth(size);
        postInvalidate();
    }

    /**
     * Takes a color resource id, which is resolved through ContextCompat against this view's
     * context.
     */
    public synchronized void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        postInvalidate();
    }

    public synchronized void setProgWidth(int size) {
        mProgPaint.setStrokeWidth(size);
        postInvalidate();
    }

    /**
     * Clearing both the shader and mColorArray switches to the single color and stops onMeasure
     * from reinstalling the gradient.
     */
    public synchronized void setProgColor(@ColorRes int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        mProgPaint.setShader(null);
        mColorArray = null;
        postInvalidate();
    }

    public synchronized void setProgColor(@ColorRes int startColor, @ColorRes int firstColor) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), firstColor)};
        //重置Shader
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        postInvalidate();
    }

    /**
     * Null arrays or arrays with fewer than two entries are ignored and the current colors stay.
     * Each entry is a color resource id, resolved into a new mColorArray.
     */
    public synchronized void setProgColor(int[] colorArray) {
        if (colorArray == null || colorArray.length < 2) {
            return;
        }
        mColorArray = new int[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(), colorArray[i]);
        }
        //重置Shader
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        postInvalidate();
    }
}
