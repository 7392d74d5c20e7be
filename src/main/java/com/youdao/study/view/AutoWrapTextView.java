/*
 * Splits text into lines by adding up per-character pixel widths against the view's content width.
 * The lines are then joined with a space after each broken line. When there are more lines than
 * getMaxLines(), only that many are kept and the last kept line ends in an ellipsis.
 */
package com.youdao.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 用于计算文本自动换行，超过maxLine用...展示
 */
public class AutoWrapTextView extends AppCompatTextView {


    public AutoWrapTextView(Context context) {
        super(context);
    }

    public AutoWrapTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据maxLine进行拆分文本
     *
     * @param text need to split text
     * @return 返回拆分后的文本
     */
    public String splitText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        List<StringBuilder> lines = new ArrayList<>();
        // The measured width is available only after layout; at 0 or less, every character gets
        // its own line.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int countWidth = 0;
        StringBuilder lineTemp = new StringBuilder();
        int textLength = text.length();
        for (int i = 0; i < textLength; i++) {
            char single = text.charAt(i);
            countWidth = (int) (countWidth + getSingleCharWidth(single));
            // An overflowing character closes the line with a trailing space, and i-- reprocesses
            // it as the start of the next line. On an empty line a character is kept even if it is
            // too wide, so the loop always advances.
            if (countWidth > width && lineTemp.length() > 0) {
                lines.add(lineTemp.append(" "));
                lineTemp = new StringBuilder();
                countWidth = 0;
                i--;
            } else {
                lineTemp.append(single);
                // The last line never reaches the overflow branch, so it is added here without a
                // trailing space.
                if (i == textLength - 1) {
                    lines.add(lineTemp);
                }
            }
        }
        int maxLineCount = getMaxLines();
        StringBuilder result = new StringBuilder();
        //是否超过最大行数
        boolean isOutOfLines = false;
        if (lines.size() > maxLineCount) {
            //超过最大行数
            isOutOfLines = true;
        }
        //超过maxLine后，取actually行数
        List<StringBuilder> actually = isOutOfLines
                ? lines.subList(0, maxLineCount)
                : lines;

        for (StringBuilder stringBuilder : actually) {
            result.append(stringBuilder);
        }

        // Each kept line ends in a space, so [length-2, length-1) is the last visible character;
        // e.g. "abcd " becomes "abc... ".
        if (isOutOfLines) {
            int resultLength = result.length();
            result.replace(resultLength - 2, resultLength - 1, "...");
        }
        return result.toString();
    }

    /**
     * 获取单个字符的宽度
     *
     * @param singleChar char 单个字符
     * @return 字符文本宽度
     */
    private float getSingleCharWidth(char singleChar) {
        float[] width = new float[1];
        getPaint().getTextWidths(new char[]{singleChar}, 0, 1, width);
        return width[0];
    }
}
