/*
 * Inflates or binds the calendar day item layout and exposes its day label and the LinearLayout
 * holding its videos as typed fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws if any is absent, so a binding never holds a null view.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class ItemGeneratePlanCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LinearLayout videoListLayout;

  private ItemGeneratePlanCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull LinearLayout videoListLayout) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.videoListLayout = videoListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratePlanCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratePlanCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent only supplies layout params.
    // Attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_generate_plan_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratePlanCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, an absent videoListLayout reports the resource name of R.id.videoListLayout.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.videoListLayout;
      LinearLayout videoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListLayout == null) {
        break missingId;
      }

      return new ItemGeneratePlanCalendarDayBinding((LinearLayout) rootView, tvDay,
          videoListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
