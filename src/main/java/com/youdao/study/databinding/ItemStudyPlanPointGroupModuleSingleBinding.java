/*
 * Binds the item_study_plan_point_group_module_single layout. Its FrameLayout root contains a
 * ShadowLayout, shadowContainer, along with the same group container, expand icon and two text
 * views as the plain point-group item. inflate creates the tree and defers to bind. bind searches
 * beneath the root for five ids in a fixed order, stopping at the first that is missing. A
 * returned binding therefore always has every field non-null.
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

public final class ItemStudyPlanPointGroupModuleSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Unlike the point-group binding whose root is a ShadowLayout, here the shadow container is a
   * child view and the root is a FrameLayout.
   */
  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemStudyPlanPointGroupModuleSingleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull ImageView ivExpand,
      @NonNull ShadowLayout shadowContainer, @NonNull TextView tvAction,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivExpand = ivExpand;
    this.shadowContainer = shadowContainer;
    this.tvAction = tvAction;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, so the caller supplies
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent generate layout params without
    // LayoutInflater returning parent itself.
    View root = inflater.inflate(R.layout.item_study_plan_point_group_module_single, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true is not supported here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointGroupModuleSingleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.groupContainer;
      // findChildViewById searches below the root, not the root itself, so children nested inside
      // shadowContainer are still found.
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
      // A view with this id that is not a ShadowLayout causes a ClassCastException at this
      // assignment.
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

      // Casts the bound root to FrameLayout; a layout with another root type fails here after
      // every child lookup has succeeded.
      return new ItemStudyPlanPointGroupModuleSingleBinding((FrameLayout) rootView, groupContainer,
          ivExpand, shadowContainer, tvAction, tvGroupTitle);
    }
    // Only a break reaches this, leaving id at the failed lookup. If groupContainer is found but
    // shadowContainer is not, the message names shadowContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
