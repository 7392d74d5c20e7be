/*
 * Wraps the study_item_service_type layout, a LinearLayout holding a type icon and a name text, in
 * a view-binding object. Both inflate overloads end in bind, which looks up each required child by
 * id and throws before building anything, naming the first missing child.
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

public final class StudyItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvName;

  private StudyItemServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTypeIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the id that was not found, e.g. a missing tv_name leaves id equal to R.id.tv_name.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new StudyItemServiceTypeBinding((LinearLayout) rootView, ivTypeIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
