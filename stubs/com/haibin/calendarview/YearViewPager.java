// Stand-in for com.haibin.calendarview.YearViewPager of the CalendarView library (not served by Maven Central):
// the app only names this pager (the year pages of a calendar layout) as a view type, so it is a plain ViewPager.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {

    public YearViewPager(Context context) {
        super(context);
    }

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
