/*
 * Wraps study_item_collect_detail, whose only bound view is its SlideLayout root; no child views
 * get fields. inflate builds the tree, and bind checks the root for null and then casts it.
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

public final class StudyItemCollectDetailBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  private StudyItemCollectDetailBinding(@NonNull SlideLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.study_item_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCollectDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root that is not a SlideLayout throws ClassCastException.
    return new StudyItemCollectDetailBinding((SlideLayout) rootView);
  }
}
