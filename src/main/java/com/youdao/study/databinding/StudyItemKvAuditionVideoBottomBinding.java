/*
 * View binding for the study_item_kv_audition_video_bottom layout, which exposes only its
 * ConstraintLayout root. inflate inflates the view detached and attaches it on request. bind wraps
 * the root without looking up any children.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;

public final class StudyItemKvAuditionVideoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StudyItemKvAuditionVideoBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.study_item_kv_audition_video_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottomBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException at this cast.
    return new StudyItemKvAuditionVideoBottomBinding((ConstraintLayout) rootView);
  }
}
