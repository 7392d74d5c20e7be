/*
 * Holds typed references into the study_item_study_card layout: a RelativeLayout root, a
 * KERoundCornerImageView card image, an inner RelativeLayout, and id, subtitle and title texts.
 * Its fields match the study_item_study_card2 binding except for the image and text widget types,
 * so the two bindings are not interchangeable. Every path to an instance passes through bind,
 * which guarantees all five child fields are non-null.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.study.R;

public final class StudyItemStudyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KERoundCornerImageView ivCard;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private StudyItemStudyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull KERoundCornerImageView ivCard, @NonNull RelativeLayout rlRoot, @NonNull TextView tvId,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.rlRoot = rlRoot;
    this.tvId = tvId;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemStudyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are dropped, so the caller must supply
    // them when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose; attaching happens below so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.study_item_study_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemStudyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card;
      // The declared class must match the XML element; a plain ImageView under iv_card would fail
      // this cast.
      KERoundCornerImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // rl_root is searched among descendants only, so it cannot resolve to rootView even if the
      // ids match.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new StudyItemStudyCardBinding((RelativeLayout) rootView, ivCard, rlRoot, tvId,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws before any binding exists, so a caller never sees a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
