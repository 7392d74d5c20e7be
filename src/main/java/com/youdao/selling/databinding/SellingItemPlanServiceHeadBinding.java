/*
 * Binds the selling_item_plan_service_head layout, a ConstraintLayout root with three text views:
 * a service title, a time and a time hint. inflate creates the tree and passes it to bind, which
 * finds the three views by ID in order; it returns a binding only if all are present, otherwise it
 * throws with the first missing ID.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingItemPlanServiceHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Private and called only from bind after the three lookups succeed, so tvServiceTitle, tvTime
   * and tvTimeHint are never null.
   */
  private SellingItemPlanServiceHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemPlanServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemPlanServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; addView runs below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.selling_item_plan_service_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemPlanServiceHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // The lookups run in the order tv_service_title, tv_time, tv_time_hint. If tv_time is missing,
    // the break leaves id at R.id.tv_time and tv_time_hint is never looked for.
    missingId: {
      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type throws
      // ClassCastException after the lookups.
      return new SellingItemPlanServiceHeadBinding((ConstraintLayout) rootView, tvServiceTitle,
          tvTime, tvTimeHint);
    }
    // Only reached through a break; the stored ID becomes a readable resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
