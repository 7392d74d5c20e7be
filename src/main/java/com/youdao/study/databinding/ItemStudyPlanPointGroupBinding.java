/*
 * Binds the item_study_plan_point_group layout, whose root is a ShadowLayout holding a container,
 * an expand icon and two text views. Inflation always ends in bind, which resolves the four
 * children in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the ShadowLayout type itself,
 * so callers need no cast to use it.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class ItemStudyPlanPointGroupBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemStudyPlanPointGroupBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull ImageView ivExpand,
      @NonNull TextView tvAction, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivExpand = ivExpand;
    this.tvAction = tvAction;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's own root; it is attached to
    // parent afterwards only when asked.
    View root = inflater.inflate(R.layout.item_study_plan_point_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order groupContainer, ivExpand, tvAction, tvGroupTitle. If both
      // ivExpand and tvGroupTitle are missing, only ivExpand is reported.
      id = R.id.groupContainer;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.ivExpand;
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

      // The root must be a ShadowLayout, or this cast throws ClassCastException after all four
      // children were already found.
      return new ItemStudyPlanPointGroupBinding((ShadowLayout) rootView, groupContainer, ivExpand,
          tvAction, tvGroupTitle);
    }
    // getResourceName yields the full package:type/entry name for the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
