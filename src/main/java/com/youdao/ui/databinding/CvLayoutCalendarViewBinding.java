/*
 * Holds typed references to the calendar layout's content frame, divider line, year pager, month
 * pager and week pager. inflate merges the layout into a required parent and then binds against
 * that parent, so getRoot returns the parent itself rather than a separate layout root. bind looks
 * up each child by id in a fixed order and throws on the first one that is absent, naming its
 * resource.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;
import com.youdao.ui.R;

public final class CvLayoutCalendarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final MonthViewPager vpMonth;

  @NonNull
  public final WeekViewPager vpWeek;

  private CvLayoutCalendarViewBinding(@NonNull View rootView, @NonNull FrameLayout frameContent,
      @NonNull View line, @NonNull YearViewPager selectLayout, @NonNull MonthViewPager vpMonth,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.selectLayout = selectLayout;
    this.vpMonth = vpMonth;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the layout's views are added straight into parent, and
    // parent is then the view that bind searches and keeps as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_layout_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLayoutCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path while id still holds the id
    // that failed; for example, if R.id.line is absent, frameContent was found, id equals
    // R.id.line, and the exception names that resource.
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }
      id = R.id.vp_month;
      MonthViewPager vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }
      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }
      return new CvLayoutCalendarViewBinding(rootView, frameContent, line, selectLayout, vpMonth,
          vpWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
