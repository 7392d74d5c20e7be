/*
 * Wraps the author tag item, whose root is a single TextView returned by getRoot and also exposed
 * as itemAuthorTags. inflate creates the view detached, adds it to the parent only on request, and
 * hands it to bind.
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

public final class StudyItemAuthorTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemAuthorTags;

  private StudyItemAuthorTagBinding(@NonNull TextView rootView, @NonNull TextView itemAuthorTags) {
    this.rootView = rootView;
    this.itemAuthorTags = itemAuthorTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemAuthorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemAuthorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.study_item_author_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemAuthorTagBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no ID lookup here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemAuthorTags = (TextView) rootView;

    return new StudyItemAuthorTagBinding((TextView) rootView, itemAuthorTags);
  }
}
