/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes six of its child views as
 * non-null fields. Both inflate overloads inflate the layout and pass the root to bind. bind is
 * also the entry point for a view that was already inflated elsewhere. It looks up every child by
 * id in a fixed order and calls the private constructor only when all lookups succeed, so a
 * constructed instance never holds a null view. No state changes after construction.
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
import com.youdao.ui.textview.ExcludeFontPaddingTextView;

public final class StudyItemPsTopBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the incoming view to LinearLayout, so a
   * root of any other type fails with ClassCastException before anything is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView complexCalendarMonth;

  @NonNull
  public final ImageView complexCalendarMonthBg;

  @NonNull
  public final TextView complexCalendarYear;

  @NonNull
  public final LinearLayout llComplexCalendarMonth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewLine;

  private StudyItemPsTopBinding(@NonNull LinearLayout rootView,
      @NonNull ExcludeFontPaddingTextView complexCalendarMonth,
      @NonNull ImageView complexCalendarMonthBg, @NonNull TextView complexCalendarYear,
      @NonNull LinearLayout llComplexCalendarMonth, @NonNull RelativeLayout rlTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.complexCalendarMonth = complexCalendarMonth;
    this.complexCalendarMonthBg = complexCalendarMonthBg;
    this.complexCalendarYear = complexCalendarYear;
    this.llComplexCalendarMonth = llComplexCalendarMonth;
    this.rlTitle = rlTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no container to be resolved
    // against, and the view is not attached; the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout params
    // built for that container, and attaching is done by the separate addView step. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.study_item_ps_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.complex_calendar_month;
      // findChildViewById searches below rootView. The checks run in this order, so if several
      // views are missing, only the first in this sequence is named in the error.
      ExcludeFontPaddingTextView complexCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (complexCalendarMonth == null) {
        break missingId;
      }

      id = R.id.complex_calendar_month_bg;
      ImageView complexCalendarMonthBg = ViewBindings.findChildViewById(rootView, id);
      if (complexCalendarMonthBg == null) {
        break missingId;
      }

      id = R.id.complex_calendar_year;
      TextView complexCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (complexCalendarYear == null) {
        break missingId;
      }

      id = R.id.ll_complex_calendar_month;
      LinearLayout llComplexCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (llComplexCalendarMonth == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new StudyItemPsTopBinding((LinearLayout) rootView, complexCalendarMonth,
          complexCalendarMonthBg, complexCalendarYear, llComplexCalendarMonth, rlTitle, viewLine);
    }
    // Converts the numeric id to its resource name for the message. A missing view is reported as
    // NullPointerException instead of yielding a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
