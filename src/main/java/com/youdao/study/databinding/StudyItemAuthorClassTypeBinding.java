/*
 * Wraps the class-type item layout, whose root is its only view. That KERoundCornerImageView is
 * returned by getRoot and also exposed as ivClassType. inflate creates the view detached, adds it
 * to the parent only on request, and hands it to bind, which needs no ID lookups.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.study.R;

public final class StudyItemAuthorClassTypeBinding implements ViewBinding {
  @NonNull
  private final KERoundCornerImageView rootView;

  @NonNull
  public final KERoundCornerImageView ivClassType;

  private StudyItemAuthorClassTypeBinding(@NonNull KERoundCornerImageView rootView,
      @NonNull KERoundCornerImageView ivClassType) {
    this.rootView = rootView;
    this.ivClassType = ivClassType;
  }

  @Override
  @NonNull
  public KERoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemAuthorClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemAuthorClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.study_item_author_class_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemAuthorClassTypeBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    KERoundCornerImageView ivClassType = (KERoundCornerImageView) rootView;

    return new StudyItemAuthorClassTypeBinding((KERoundCornerImageView) rootView, ivClassType);
  }
}
