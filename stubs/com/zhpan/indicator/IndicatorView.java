// Stand-in for com.zhpan.indicator.IndicatorView of the viewpagerindicator library (not served by Maven
// Central): a horizontal row that BannerViewPager.setIndicatorView fills with one dot per page and marks
// the current page in.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
