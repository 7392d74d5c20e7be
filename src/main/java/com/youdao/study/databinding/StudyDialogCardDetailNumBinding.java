/*
 * Binds the card detail number dialog layout, a FrameLayout root holding a close image, a
 * RecyclerView and a hint text. inflate calls bind, which looks up iv_close, rl_num and tv_hint in
 * that order. It builds the binding only when all three exist and otherwise throws for the first
 * one missing.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyDialogCardDetailNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlNum;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; arguments are stored unchecked because bind rejects nulls before calling it.
   */
  private StudyDialogCardDetailNumBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlNum, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlNum = rlNum;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDialogCardDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDialogCardDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_dialog_card_detail_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDialogCardDetailNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RecyclerView rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a root of another type
      // gives a ClassCastException, not the missing-view error.
      return new StudyDialogCardDetailNumBinding((FrameLayout) rootView, ivClose, rlNum, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
