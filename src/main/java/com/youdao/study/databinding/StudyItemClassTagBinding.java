/*
 * Wraps study_item_class_tag, a layout made of a single TextView that is both the root and the tag
 * label. bind needs no id lookup: it casts the root and stores the same object in rootView and
 * itemTag.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;

public final class StudyItemClassTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTag;

  private StudyItemClassTagBinding(@NonNull TextView rootView, @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemClassTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemClassTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_class_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemClassTagBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTag and getRoot refer to one view, so setting text on itemTag changes the root.
    TextView itemTag = (TextView) rootView;

    return new StudyItemClassTagBinding((TextView) rootView, itemTag);
  }
}
