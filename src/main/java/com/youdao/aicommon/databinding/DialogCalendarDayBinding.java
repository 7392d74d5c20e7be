/*
 * Wraps the single-day cell of the calendar, a FrameLayout holding one TextView for the day. The
 * inflate overloads build the view tree and bind resolves the tvDay child, throwing when it is
 * absent, so every instance carries a non-null tvDay.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class DialogCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  private DialogCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the cell itself rather than the
    // parent; here the parent only supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarDayBinding bind(@NonNull View rootView) {
    int id = R.id.tvDay;
    TextView tvDay = ViewBindings.findChildViewById(rootView, id);
    // A missing tvDay is reported by its full resource name rather than by the raw integer id.
    if (tvDay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new DialogCalendarDayBinding((FrameLayout) rootView, tvDay);
  }
}
