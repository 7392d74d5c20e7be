/*
 * Wraps a layout whose root is a SlideLayout and exposes no child views, only the root through
 * getRoot. The inflate overloads inflate it detached, attach it on request and pass it to bind.
 * bind wraps the view after a cast.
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

public final class StudyItemPsVideoDeleteBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  private StudyItemPsVideoDeleteBinding(@NonNull SlideLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_ps_video_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsVideoDeleteBinding bind(@NonNull View rootView) {
    // An explicit null check: the caller gets a NullPointerException naming rootView, not a
    // failure further inside the code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the passed view to be a SlideLayout; any other view type throws
    // ClassCastException.
    return new StudyItemPsVideoDeleteBinding((SlideLayout) rootView);
  }
}
