/*
 * Binds the study_item_kv_num_download layout to typed fields: a ConstraintLayout root, an
 * ImageView, three TextViews, a DrawableTextView and a plain View, each found by id in bind. The
 * root is exposed twice, through getRoot and as rlDownload, because bind takes rlDownload from the
 * root itself instead of searching for it. inflate creates the tree and delegates to bind. A
 * missing descendant ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.textview.DrawableTextView;

public final class StudyItemKvNumDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Always the same object getRoot returns, assigned from rootView in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rlDownload;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvDownload;

  /**
   * The view with id tv_num must be a DrawableTextView; bind's assignment of the lookup result
   * casts to this class.
   */
  @NonNull
  public final DrawableTextView tvNum;

  @NonNull
  public final View view1;

  private StudyItemKvNumDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ConstraintLayout rlDownload,
      @NonNull TextView tvAll, @NonNull TextView tvDot, @NonNull TextView tvDownload,
      @NonNull DrawableTextView tvNum, @NonNull View view1) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.rlDownload = rlDownload;
    this.tvAll = tvAll;
    this.tvDot = tvDot;
    this.tvDownload = tvDownload;
    this.tvNum = tvNum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvNumDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvNumDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attached explicitly when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.study_item_kv_num_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvNumDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root doubles as rlDownload, so it is cast instead of searched for and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout rlDownload = (ConstraintLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The lookup's result is cast on assignment, so a tv_num view of another class throws
      // ClassCastException instead of taking the missing-id path.
      DrawableTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView and rlDownload are the same reference, so both fields hold one view.
      return new StudyItemKvNumDownloadBinding((ConstraintLayout) rootView, ivDownload,
          rlDownload, tvAll, tvDot, tvDownload, tvNum, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
