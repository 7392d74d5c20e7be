/*
 * Draws one of four download states chosen by status: a full-size idle image, a progress ring with
 * a centered icon for the active and paused states, or a full-size completion image. The
 * constructor reads the CircularProgressView styleable attributes and decodes the four icons from
 * drawable resources. onMeasure stores the padded content size and a centered square's bounds in
 * fields that the draw helpers read. Setters update the status, progress, paints or icons, and
 * most of them then call postInvalidate.
 */
package com.youdao.study.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.youdao.study.R;

public class CircularProgressView extends View {



    //画背景圆的画笔
    private Paint mBackPaint;
    //画进度圆的画笔
    private Paint mProgPaint;
    //圆的外接矩形
    private RectF mRectF = new RectF();
    /**
     * The icon's target rect is reset on every draw rather than allocated anew.
     */
    private RectF mIconRectF = new RectF();
    /**
     * Side and edges of the square ring bounds from onMeasure; the icon rect is centered within
     * them.
     */
    private int mRectLength;
    private int mRectLeft;
    private int mRectTop;
    private int mRectRight;
    private int mRectBottom;

    /**
     * The constructor fills these from default drawables. Each setter decodes a new bitmap from a
     * resource id and requests no redraw.
     */
    private Bitmap pauseBitmap;
    private Bitmap finishBitmap;
    private Bitmap defaultBitmap;
    private Bitmap downloadBitmap;

    private int[] mColorArray;
    /**
     * Content size without padding, saved by onMeasure and used as the target size for the idle
     * and finished images.
     */
    private int width;
    private int height;
    //暂停
    
    public static final int DOWNLOAD_PAUSE = 1;    //下载完成
    /**
     * onDraw matches 0 idle, 1 paused, 2 in progress and 3 finished. status starts at 0, so the
     * idle image shows until setStatus is called.
     */
    public static final int DOWNLOAD_FINISH = 3;
    
    public static final int DOWNLOAD_DEF = 0;    //默认状态
    
    public static final int DOWNLOAD_ING = 2;
    //当前状态
    private int status;
    //当前进度
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defUi) {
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

        // The fields are still null here, so each getter returns the bitmap decoded from its
        // default drawable.
        pauseBitmap=getPauseBitmap();
        finishBitmap=getFinishBitmap();
        defaultBitmap=getDefaultBitmap();
        downloadBitmap=getDownloadBitmap();

        //获取多色进度条的开始颜色和结束颜色
        int mStartColor = typedArray.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int mFirstColor = typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, -1);

        // The gradient is kept only when both color attributes are present.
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
     * The side is the smaller content dimension minus the wider stroke, centered in the padded
     * area. E.g. content 120x120 with strokes 5 and 10 gives side 110, 5 px inside the padding on
     * each edge.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //去掉内边距后的可用宽高
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int length=width<=height?width:height;
        mRectLength = (int) (length - Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()));
        mRectLeft = getPaddingLeft() + ((width - mRectLength) / 2);
        mRectTop = getPaddingTop() + ((height - mRectLength) / 2);
        mRectRight = mRectLeft + mRectLength;
        mRectBottom = mRectTop + mRectLength;
        mRectF = new RectF(mRectLeft, mRectTop, mRectRight, mRectBottom);

        if (mColorArray != null && mColorArray.length > 1) {
            //重置Shader
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }

    }


    /**
     * A status other than the four constants draws nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        switch (status){
            case DOWNLOAD_DEF:
                drawDefault(canvas);
                break;
            case DOWNLOAD_PAUSE:
                drawPause(canvas);
                break;
            case DOWNLOAD_ING:
                drawProgress(canvas);
                break;
            case DOWNLOAD_FINISH:
                drawDownloadFinish(canvas);
                break;

        }
        super.onDraw(canvas);
    }

    /**
     * The paused state draws the ring with downloadBitmap in the middle. The arc starts at 275
     * degrees, 5 degrees clockwise past 12 o'clock.
     */
    private void drawPause(Canvas canvas){
        //绘制背景圆
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        //绘制进度圆
        canvas.drawArc(mRectF, 275, mProgress * 360 / 100, false, mProgPaint);
        if (downloadBitmap != null){
            // The icon is a 12 dp square converted to pixels, and the insets center it. E.g. side
            // 110 with a 36 px icon gives a 37 px inset on each side.
            float picWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 ,this.getResources().getDisplayMetrics());
            float picHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 ,this.getResources().getDisplayMetrics());
            mIconRectF.set(mRectLeft + (mRectLength - picWidth) / 2, mRectTop + (mRectLength - picHeight) / 2,
                    mRectRight - (mRectLength - picWidth) / 2, mRectBottom - (mRectLength - picHeight) / 2);

            canvas.drawBitmap(downloadBitmap, null, mIconRectF, null);
        }
    }
    /**
     * The active state draws the same ring as the paused one but shows pauseBitmap in the middle.
     */
    private void drawProgress(Canvas canvas){
        //绘制背景圆
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        //绘制进度圆
        canvas.drawArc(mRectF, 275, mProgress * 360 / 100, false, mProgPaint);
        if (pauseBitmap != null){
            float picWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 ,this.getResources().getDisplayMetrics());
            float picHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 ,this.getResources().getDisplayMetrics());
            mIconRectF.set(mRectLeft + (mRectLength - picWidth) / 2, mRectTop + (mRectLength - picHeight) / 2,
                    mRectRight - (mRectLength - picWidth) / 2, mRectBottom - (mRectLength - picHeight) / 2);

            canvas.drawBitmap(pauseBitmap, null, mIconRectF, null);
        }
    }
    /**
     * Returns a new filtered bitmap scaled to the target size; e.g. a 48x48 image scaled to 96x72
     * uses scales 2.0 and 1.5.
     */
    private Bitmap setBitmapSize(Bitmap bm, int newWidth, int newHeight){
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float)newWidth) / width;
        float scaleHeight = ((float)newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0,width, height, matrix, true);
    }
    /**
     * Returns the field when it is set, otherwise the decoded default drawable; the constructor
     * relies on this fallback.
     */
    private Bitmap getPauseBitmap(){
        return this.pauseBitmap!=null?this.pauseBitmap:BitmapFactory.decodeResource(this.getResources(), R.drawable.study_download_pause);
    }
    /**
     * Takes a drawable resource id. The image shows on the next redraw, because none is requested
     * here.
     */
    public void setPauseBitmap(int pauseImage) {
        this.pauseBitmap = BitmapFactory.decodeResource(this.getResources(), pauseImage);
    }
    private Bitmap getFinishBitmap(){
        return this.finishBitmap!=null?this.finishBitmap:BitmapFactory.decodeResource(this.getResources(), R.drawable.study_download_complete);
    }
    public void setFinishBitmap(int finishImage) {
        this.finishBitmap = BitmapFactory.decodeResource(this.getResources(), finishImage);
    }
    private Bitmap getDefaultBitmap(){
        return this.defaultBitmap!=null?this.defaultBitmap:BitmapFactory.decodeResource(this.getResources(), R.drawable.study_download_no);
    }
    public void setDefaultBitmap(int defaultImage) {
        this.defaultBitmap = BitmapFactory.decodeResource(this.getResources(), defaultImage);
    }
    private Bitmap getDownloadBitmap(){
        return this.downloadBitmap!=null?this.downloadBitmap:BitmapFactory.decodeResource(this.getResources(), R.drawable.study_download_start);
    }
    public void setDownloadBitmap(int downloadImage) {
        this.downloadBitmap = BitmapFactory.decodeResource(this.getResources(), downloadImage);
    }
    /**
     * Scales the image to the content size on every draw and places it at the canvas origin, with
     * no padding offset and no ring.
     */
    private void drawDefault(Canvas canvas){
        canvas.drawBitmap(setBitmapSize(defaultBitmap,width,height), 0, 0, mBackPaint);
    }
    private void drawDownloadFinish(Canvas canvas){
        canvas.drawBitmap(setBitmapSize(finishBitmap,width,height), 0, 0, mBackPaint);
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
        // Only negative values are rejected; values above 100 are stored and give a sweep past a
        // full turn.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.mProgress = progress;
        //调用此方法，onDraw会重新执行一次
        postInvalidate();
    }

    /**
     * The bounds from the last onMeasure are kept; the ring is refitted only on the next measure.
     */
    public synchronized void setBackWidth(int size) {
        mBackPaint.setStrokeWidth(size);
        postInvalidate();
    }

    public synchronized void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        postInvalidate();
    }

    public synchronized void setProgWidth(int size) {
        mProgPaint.setStrokeWidth(size);
        postInvalidate();
    }

    /**
     * Clears the gradient so onMeasure will not reinstall it, and uses the single resolved
     * resource color.
     */
    public synchronized void setProgColor(@ColorRes int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        mProgPaint.setShader(null);
        mColorArray = null;
        postInvalidate();
    }

    /**
     * The arguments are color resource ids. Before the first measure, getMeasuredWidth() is 0, and
     * onMeasure later rebuilds the shader from mColorArray.
     */
    public synchronized void setProgColor(@ColorRes int startColor, @ColorRes int firstColor) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), firstColor)};
        //重置Shader
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        postInvalidate();
    }

    /**
     * Null arrays or arrays with fewer than two entries are ignored; each entry is a color
     * resource id resolved into a new mColorArray.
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

    /**
     * Any int is stored, but onDraw draws only for the four status constants.
     */
    public synchronized void setStatus(int status){
        this.status = status;
        postInvalidate();
    }
    public synchronized int getStatus(){
        return this.status;
    }
}
