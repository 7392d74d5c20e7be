/*
 * Binds the study_item_practice_title layout, whose root is itself a single TextView, so there are
 * no children to look up. Both inflate overloads end in bind, which only checks for null and casts
 * the root.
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

public final class StudyItemPracticeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as rootView, because bind passes one cast view into both constructor
   * slots.
   */
  @NonNull
  public final TextView tvTitle;

  private StudyItemPracticeTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPracticeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPracticeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_practice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPracticeTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView, for example when
    // the wrong layout root is given.
    TextView textView = (TextView) rootView;

    return new StudyItemPracticeTitleBinding(textView, textView);
  }
}
