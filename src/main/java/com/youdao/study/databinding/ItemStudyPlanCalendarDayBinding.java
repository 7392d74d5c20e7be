/*
 * Gives direct access to the three children of the item_study_plan_calendar_day layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id once and hands them to the private constructor. Because bind is the
 * only way to get an instance and it rejects any missing child, a returned binding always has all
 * four fields set.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.youdao.study.R;

public final class ItemStudyPlanCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dayCard;

  @NonNull
  public final FlexboxLayout dotFlexLayout;

  @NonNull
  public final TextView tvDay;

  private ItemStudyPlanCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dayCard, @NonNull FlexboxLayout dotFlexLayout,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.dayCard = dayCard;
    this.dotFlexLayout = dotFlexLayout;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_study_plan_calendar_day, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanCalendarDayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dayCard;
      FrameLayout dayCard = ViewBindings.findChildViewById(rootView, id);
      if (dayCard == null) {
        break missingId;
      }

      id = R.id.dotFlexLayout;
      FlexboxLayout dotFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotFlexLayout == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemStudyPlanCalendarDayBinding((ConstraintLayout) rootView, dayCard,
          dotFlexLayout, tvDay);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // dayCard is present but dotFlexLayout is absent, the message names the dotFlexLayout
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
