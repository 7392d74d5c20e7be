/*
 * Binds the item_study_plan_point_group_plain layout, a FrameLayout root holding a group
 * container, an expand icon, two text views and a divider. No shadow container is involved. Both
 * inflate paths hand the root to bind. bind finds the five children in a fixed order, and it
 * builds the binding only when none is missing. Otherwise it throws and names the first absent id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class ItemStudyPlanPointGroupPlainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * A plain View is enough for a divider, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View vRootDivider;

  private ItemStudyPlanPointGroupPlainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull ImageView ivExpand,
      @NonNull TextView tvAction, @NonNull TextView tvGroupTitle, @NonNull View vRootDivider) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivExpand = ivExpand;
    this.tvAction = tvAction;
    this.tvGroupTitle = tvGroupTitle;
    this.vRootDivider = vRootDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointGroupPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // and the caller must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointGroupPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root instead of parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_study_plan_point_group_plain, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointGroupPlainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // findChildViewById looks only among descendants of rootView, so an id on the root itself
      // would not match.
      id = R.id.groupContainer;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Last in the lookup order; it is reported only when the four earlier children all exist.
      id = R.id.vRootDivider;
      View vRootDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRootDivider == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout; other root types throw ClassCastException
      // here.
      return new ItemStudyPlanPointGroupPlainBinding((FrameLayout) rootView, groupContainer,
          ivExpand, tvAction, tvGroupTitle, vRootDivider);
    }
    // Reached only after a break, so id names the first child that could not be found. If ivExpand
    // is missing, the message names ivExpand even if the later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
