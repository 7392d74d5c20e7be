/*
 * Gives typed access to the study_item_service_type_one layout: a RelativeLayout root with a
 * right-side image, a type icon and a name text. Inflation always goes through bind, which checks
 * the three children in declaration order and throws NullPointerException naming the first absent
 * id, so a binding is never built with a null field.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemServiceTypeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvName;

  private StudyItemServiceTypeOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull ImageView ivTypeIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivTypeIcon = ivTypeIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemServiceTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemServiceTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for that parent type even though
    // the view is not attached yet.
    View root = inflater.inflate(R.layout.study_item_service_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemServiceTypeOneBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_right, iv_type_icon, tv_name; if both images were missing, the
    // error would name only iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a RelativeLayout or
      // this cast fails.
      return new StudyItemServiceTypeOneBinding((RelativeLayout) rootView, ivRight, ivTypeIcon,
          tvName);
    }
    // id always holds one of the R.id constants above, so the name lookup has an entry to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
