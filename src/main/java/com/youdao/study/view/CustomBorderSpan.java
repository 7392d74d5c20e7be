/*
 * Replaces a run of text with the same text drawn in its own size and color inside a rounded
 * one-stroke border. getSize reports the text width at textSize plus horizontal padding on both
 * sides. draw measures the same way, so the border fills the space that getSize reserved. draw
 * changes the passed paint's text size and sets it back at the end.
 */
package com.youdao.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.seniorbase.utils.DensityUtils;

public class CustomBorderSpan extends ReplacementSpan {
    private final float horizontalPadding = 4;
    private final float cornerRadius = 4;
    private final int textColor;
    private final int borderColor;
    private final float textSize;

    private Context context;

    // 构造函数传入文本颜色、外边框颜色和文本大小
    public CustomBorderSpan(Context context, int textColor, int borderColor, float textSize) {
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.textSize = textSize;

        this.context = context;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // A copy is measured so the caller's paint keeps its size; fm is not modified.
        Paint clonePaint = new Paint(paint);
        clonePaint.setTextSize(DensityUtils.dpToPx(context,textSize));
        // E.g. if dpToPx gives 12 for the padding and the text measures 100 px at the scaled size,
        // the width is 124.
        return (int) (clonePaint.measureText(text, start, end) + DensityUtils.dpToPx(context,horizontalPadding)*2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {

        // The border height comes from the font metrics before the size change. It is centered
        // between top and bottom and inset by dpToPx(1) at each edge.
        float originSize = paint.getTextSize();

         // 获取当前文本的高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        // 绘制外边框
        float borderTop = (top + bottom) / 2.0f - textHeight / 2.0f + DensityUtils.dpToPx(context,1);
        float borderBottom = (top + bottom) / 2.0f + textHeight / 2.0f - DensityUtils.dpToPx(context,1);

        paint.setTextSize(DensityUtils.dpToPx(context,textSize));
        RectF borderRect = new RectF(x + DensityUtils.dpToPx(context,1), borderTop, x + paint.measureText(text, start, end)+DensityUtils.dpToPx(context,this.horizontalPadding)*2, borderBottom);

        Paint borderPaint = new Paint(paint); // 克隆当前的Paint对象
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(context,1)); // 设置线宽为1dp
        borderPaint.setColor(borderColor);
        canvas.drawRoundRect(borderRect, DensityUtils.dpToPx(context,cornerRadius), DensityUtils.dpToPx(context,cornerRadius), borderPaint);

        // 绘制文本
        Paint.FontMetrics textFontMetrics = paint.getFontMetrics();
        // The baseline centers the text's ascent-to-descent box between top and bottom, using the
        // metrics at the new size.
        float textY = (top + bottom) / 2.0f - (textFontMetrics.descent + textFontMetrics.ascent) / 2.0f;
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + DensityUtils.dpToPx(context,horizontalPadding), textY, paint);

        // Sets back the caller's text size for any text drawn with this paint afterwards.
        paint.setTextSize(originSize);
    }
}
