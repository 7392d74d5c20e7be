/*
 * Binds the essay history month picker dialog layout, a ConstraintLayout root with two
 * year-navigation images, a month RecyclerView and four text views. Both inflate overloads finish
 * in bind, which looks up seven ids in field order. It returns a binding only when every view is
 * present and otherwise throws naming the first absent id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyDialogEssayHistoryMonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPrevYear;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvAllRecords;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; stores arguments unchecked since bind rejects nulls before calling it.
   */
  private StudyDialogEssayHistoryMonthPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNextYear, @NonNull ImageView ivPrevYear,
      @NonNull RecyclerView rvMonth, @NonNull TextView tvAllRecords,
      @NonNull TextView tvDialogSubTitle, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivNextYear = ivNextYear;
    this.ivPrevYear = ivPrevYear;
    this.rvMonth = rvMonth;
    this.tvAllRecords = tvAllRecords;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDialogEssayHistoryMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDialogEssayHistoryMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params. A non-null parent is required
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.study_dialog_essay_history_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDialogEssayHistoryMonthPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: with ivNextYear and tvYear both absent, the first check breaks, so the message
      // names ivNextYear and tvYear is never looked up.
      id = R.id.ivNextYear;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.ivPrevYear;
      ImageView ivPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevYear == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tvAllRecords;
      TextView tvAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecords == null) {
        break missingId;
      }

      id = R.id.tvDialogSubTitle;
      TextView tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the ConstraintLayout cast comes last.
      return new StudyDialogEssayHistoryMonthPickerBinding((ConstraintLayout) rootView, ivNextYear,
          ivPrevYear, rvMonth, tvAllRecords, tvDialogSubTitle, tvDialogTitle, tvYear);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
