/*
 * Wraps the item_plan_report layout: a FrameLayout root holding a detail LinearLayout and three
 * text views. Both inflate overloads inflate without attaching, add the root to the parent only if
 * asked, and then hand it to bind. bind looks up each child by id in a fixed order and stops at
 * the first one missing, throwing NullPointerException with that view's resource name.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class ItemPlanReportBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPlanReportBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutDetail,
      @NonNull TextView tvSubjects, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.tvSubjects = tvSubjects;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind and the FrameLayout cast need.
    View root = inflater.inflate(R.layout.item_plan_report, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanReportBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // break skips to the error path below, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's FrameLayout root; any other root type
      // throws ClassCastException.
      return new ItemPlanReportBinding((FrameLayout) rootView, layoutDetail, tvSubjects, tvTime,
          tvTitle);
    }
    // Produces the full resource name (package, type and entry name), which is clearer in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
