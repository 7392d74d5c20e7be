/*
 * Clickable text span that draws in the splash_link color resource without an underline and
 * forwards taps to an optional listener.
 */
package com.youdao.splash.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.youdao.splash.R;

public class ClickAndColorSpan extends ClickableSpan {
    private Context mContext;
    private int spanColor;

    public void setClickTextListener(ClickTextListener clickTextListener) {
        this.clickTextListener = clickTextListener;
    }

    private ClickTextListener clickTextListener;

    public ClickAndColorSpan(Context mContext, int spanColor) {
        this.spanColor = spanColor;
        this.mContext = mContext;
    }



    @Override
    public void updateDrawState(TextPaint ds) {
        // Super applies the default link styling first, and the next two calls override its color
        // and underline.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(mContext, R.color.splash_link));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With no listener set, a tap does nothing.
        if (this.clickTextListener != null) {
            this.clickTextListener.onClickText();
        }
    }

    public interface ClickTextListener {
        void onClickText();
    }
}
