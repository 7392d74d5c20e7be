/*
 * Gives typed access to five child views of a layout rooted in a LinearLayout, following the same
 * inflate-then-bind path as the other row bindings. inflate always produces the view detached and
 * then optionally adds it to the parent. bind resolves each id in turn and aborts on the first one
 * that has no view. Callers read the public final fields directly after bind returns.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemPsTopDayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after a cast, so that view must
   * itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView complexCalendarMonthBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayInfo;

  @NonNull
  public final View viewLine;

  private StudyItemPsTopDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView complexCalendarMonthBg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDay, @NonNull TextView tvDayInfo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.complexCalendarMonthBg = complexCalendarMonthBg;
    this.rlTitle = rlTitle;
    this.tvDay = tvDay;
    this.tvDayInfo = tvDayInfo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsTopDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; equivalent to calling the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsTopDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent without adding it.
    // Adding happens below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.study_item_ps_top_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsTopDayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either stores a view or breaks out of this block. Falling through to the
    // code after it therefore always means the current value of id was not found.
    missingId: {
      id = R.id.complex_calendar_month_bg;
      // The first lookup, so a layout lacking this id reports it ahead of any other missing view.
      ImageView complexCalendarMonthBg = ViewBindings.findChildViewById(rootView, id);
      if (complexCalendarMonthBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_info;
      TextView tvDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new StudyItemPsTopDayBinding((LinearLayout) rootView, complexCalendarMonthBg, rlTitle,
          tvDay, tvDayInfo, viewLine);
    }
    // Builds the error text from the resource name of the failing id, for example the name behind
    // R.id.tv_day if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
