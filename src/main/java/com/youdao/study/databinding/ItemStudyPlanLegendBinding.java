/*
 * Wraps the item_study_plan_legend layout, a LinearLayout root holding a TextView and a plain
 * View, in typed final fields. inflate produces the view tree and delegates to bind. bind looks up
 * both children and throws if either is absent, so the private constructor only ever receives
 * non-null views.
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

public final class ItemStudyPlanLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final View viewDot;

  private ItemStudyPlanLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLegend,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvLegend = tvLegend;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root pointing at the legend's
    // LinearLayout rather than at parent.
    View root = inflater.inflate(R.layout.item_study_plan_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanLegendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tvLegend;
      // The child's type is inferred from the variable, so a view with this id but a non-TextView
      // type fails here with ClassCastException rather than returning null.
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Assumes the bound view is the legend's LinearLayout root; any other root type throws
      // ClassCastException.
      return new ItemStudyPlanLegendBinding((LinearLayout) rootView, tvLegend, viewDot);
    }
    // id holds whichever lookup broke out, so tvLegend is reported ahead of viewDot when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
