// Stand-in for com.haibin.calendarview.MonthViewPager of the CalendarView library (not served by Maven Central):
// the app only names this pager (the month pages of a calendar layout) as a view type, so it is a plain ViewPager.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
