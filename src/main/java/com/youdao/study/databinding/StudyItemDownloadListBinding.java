/*
 * Binds the study_item_download_list layout: a card image, a RecyclerView, two CustomPageTextView
 * name fields, a start text and a title. bind resolves all six children under the ConstraintLayout
 * root in declaration order, and the binding is built only after every lookup succeeds, so no
 * field of a returned instance is null. inflate turns the layout into a tree and hands the root to
 * bind, attaching it to the given parent first when asked.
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

import com.youdao.aicommon.view.CustomPageTextView;
import com.youdao.study.R;

public final class StudyItemDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  /**
   * A nested RecyclerView that this class leaves without an adapter or layout manager; the caller
   * must set them before it can show items.
   */
  @NonNull
  public final RecyclerView rlAuthor;

  /**
   * tvName and tvSubName are typed CustomPageTextView, not TextView. The layout must use that
   * class for these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomPageTextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final CustomPageTextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  private StudyItemDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull RecyclerView rlAuthor, @NonNull CustomPageTextView tvName,
      @NonNull TextView tvStart, @NonNull CustomPageTextView tvSubName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.rlAuthor = rlAuthor;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.study_item_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, each overwriting id first, so a null result leaves id pointing
    // at that view. For example, if the first three succeed and tv_start is missing, the message
    // names tv_start.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RecyclerView rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomPageTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      CustomPageTextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the field order: ivCard, rlAuthor, tvName,
      // tvStart, tvSubName, tvTitle.
      return new StudyItemDownloadListBinding((ConstraintLayout) rootView, ivCard, rlAuthor, tvName,
          tvStart, tvSubName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
