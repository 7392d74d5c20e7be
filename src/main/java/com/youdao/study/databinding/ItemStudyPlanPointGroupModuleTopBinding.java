/*
 * Binds the item_study_plan_point_group_module_top layout: a FrameLayout root with a ShadowLayout
 * container, group container, expand icon, two text views and a divider view. Inflation always
 * funnels through bind. bind resolves six children by id in a fixed order and either returns a
 * binding with all of them set or throws. The throw names only the first id it could not find.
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
import com.youdao.ui.shdow.ShadowLayout;

public final class ItemStudyPlanPointGroupModuleTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vRootDivider;

  private ItemStudyPlanPointGroupModuleTopBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull ImageView ivExpand,
      @NonNull ShadowLayout shadowContainer, @NonNull TextView tvAction,
      @NonNull TextView tvGroupTitle, @NonNull View vRootDivider) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivExpand = ivExpand;
    this.shadowContainer = shadowContainer;
    this.tvAction = tvAction;
    this.tvGroupTitle = tvGroupTitle;
    this.vRootDivider = vRootDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, not shadowContainer, so code that styles the shadow must use
    // the shadowContainer field.
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's FrameLayout; when attaching, the
    // explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_study_plan_point_group_module_top, parent, false);
    if (attachToParent) {
      // When this is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.groupContainer;
      // Each result is inferred to the declared type, so an id that matches a view of the wrong
      // class throws ClassCastException here rather than being treated as missing.
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.shadowContainer;
      ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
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

      // Checked last, so vRootDivider is reported only when all five earlier children are present.
      id = R.id.vRootDivider;
      View vRootDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRootDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemStudyPlanPointGroupModuleTopBinding((FrameLayout) rootView, groupContainer,
          ivExpand, shadowContainer, tvAction, tvGroupTitle, vRootDivider);
    }
    // id keeps the value of the lookup that broke out, so, for example, a missing tvAction is
    // reported even if tvGroupTitle and vRootDivider are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
