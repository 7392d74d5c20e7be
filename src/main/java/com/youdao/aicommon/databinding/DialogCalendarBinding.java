/*
 * Holds direct references to the views of the calendar dialog layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find, so a binding
 * object only exists once all ten child views were found. Every field is final and set once in the
 * private constructor, so a binding stays tied to the view tree it was built from.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.youdao.aicommon.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPrevMonth;

  @NonNull
  public final ImageView ivPrevYear;

  @NonNull
  public final LinearLayout layoutWeekHeaders;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, so the only way to create an instance is bind, which has already checked every
   * argument against null.
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNextMonth, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivPrevMonth, @NonNull ImageView ivPrevYear,
      @NonNull LinearLayout layoutWeekHeaders, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.ivPrevMonth = ivPrevMonth;
    this.ivPrevYear = ivPrevYear;
    this.layoutWeekHeaders = layoutWeekHeaders;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand afterwards matters: with attachToRoot true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then search
    // and cast the wrong view. A non-null parent is still used to build layout params for root.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched for, and reaching the return means every lookup succeeded. For example, if
    // calendarView and ivClose are found but ivNextMonth is not, id holds R.id.ivNextMonth when
    // control reaches the error path below.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches only the views beneath rootView, so the root itself never
      // matches an id.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivNextYear;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.ivPrevMonth;
      ImageView ivPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevMonth == null) {
        break missingId;
      }

      id = R.id.ivPrevYear;
      ImageView ivPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevYear == null) {
        break missingId;
      }

      id = R.id.layoutWeekHeaders;
      LinearLayout layoutWeekHeaders = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekHeaders == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when
      // every child was found.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarView, ivClose, ivNextMonth,
          ivNextYear, ivPrevMonth, ivPrevYear, layoutWeekHeaders, tvConfirm, tvTitle, tvYearMonth);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
