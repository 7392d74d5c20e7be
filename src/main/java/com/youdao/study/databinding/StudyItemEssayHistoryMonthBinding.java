/*
 * View binding for a layout whose root is itself the month TextView, so there are no children to
 * look up. inflate inflates without attaching, optionally adds the view to the parent, and calls
 * bind. bind checks for null, casts the root and stores it in both fields.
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

public final class StudyItemEssayHistoryMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMonth;

  private StudyItemEssayHistoryMonthBinding(@NonNull TextView rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemEssayHistoryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemEssayHistoryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_essay_history_month, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemEssayHistoryMonthBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMonth is the root itself; ClassCastException is thrown if the layout's root is not a
    // TextView.
    TextView tvMonth = (TextView) rootView;

    return new StudyItemEssayHistoryMonthBinding((TextView) rootView, tvMonth);
  }
}
