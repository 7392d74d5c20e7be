/*
 * Wraps the study_item_kv_video_delete layout, whose root is a SlideLayout, without looking up any
 * descendants. inflate creates the tree and bind casts its root, so getRoot is the only view this
 * binding exposes.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;
import com.youdao.study.view.SlideLayout;

public final class StudyItemKvVideoDeleteBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  private StudyItemKvVideoDeleteBinding(@NonNull SlideLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; the root is attached below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_kv_video_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvVideoDeleteBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this null check is the only test before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than SlideLayout throws ClassCastException here.
    return new StudyItemKvVideoDeleteBinding((SlideLayout) rootView);
  }
}
