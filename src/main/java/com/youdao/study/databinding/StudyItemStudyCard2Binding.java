/*
 * Wraps the study_item_study_card2 layout: a RelativeLayout root holding a card image, an inner
 * RelativeLayout, an id text, and a title and subtitle typed as CustomPageTextView. Callers either
 * inflate a fresh tree or bind an existing one. Both paths run the same ordered lookups in bind,
 * which either returns a fully populated binding or throws before any object is created.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.CustomPageTextView;
import com.youdao.study.R;

public final class StudyItemStudyCard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  /**
   * Found among the root's descendants, so it is a different view from the private rootView
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as CustomPageTextView rather than TextView, so callers can use that class's own members
   * without a cast.
   */
  @NonNull
  public final CustomPageTextView tvSubtitle;

  @NonNull
  public final CustomPageTextView tvTitle;

  private StudyItemStudyCard2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvId,
      @NonNull CustomPageTextView tvSubtitle, @NonNull CustomPageTextView tvTitle) {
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
  public static StudyItemStudyCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemStudyCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_study_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemStudyCard2Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order iv_card, rl_root, tv_id, tv_subtitle, tv_title; the first null
    // ends the block with id still set to that child's id.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_root;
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
      // The found view is cast to the declared type, so an element of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      CustomPageTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomPageTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StudyItemStudyCard2Binding((RelativeLayout) rootView, ivCard, rlRoot, tvId,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example the name of tv_title when it was the only
    // child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
