// Stand-in for com.haibin.calendarview.WeekViewPager of the CalendarView library (not served by Maven Central):
// the app only names this pager (the week pages of a calendar layout) as a view type, so it is a plain ViewPager.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {

    public WeekViewPager(Context context) {
        super(context);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
