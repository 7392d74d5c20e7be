/*
 * Gives typed access to the study_item_practice_content layout, whose RelativeLayout root holds a
 * pattern image and a title. Inflation always goes through bind, which finds iv_pattern and then
 * tv_title. It either returns the holder or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class StudyItemPracticeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final TextView tvTitle;

  private StudyItemPracticeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPattern, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPattern = ivPattern;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPracticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPracticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent only when attachToParent is
    // true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.study_item_practice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPracticeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_pattern is checked before tv_title, so when both are missing the error names
      // iv_pattern.
      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, and it fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new StudyItemPracticeContentBinding((RelativeLayout) rootView, ivPattern, tvTitle);
    }
    // Here id still holds the ID whose lookup returned null, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
