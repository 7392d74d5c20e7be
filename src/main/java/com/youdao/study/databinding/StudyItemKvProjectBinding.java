/*
 * Binds the study_item_kv_project layout: a LinearLayout root with a RecyclerView, a ShadowLayout
 * and a TextView beneath it, found by id in bind and kept in final fields. inflate builds the tree
 * and calls bind; bind can also wrap a tree that already exists. Any missing id stops the lookups
 * and raises a NullPointerException naming that id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class StudyItemKvProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final ShadowLayout slCard;

  @NonNull
  public final TextView tvTitle;

  private StudyItemKvProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlVideo, @NonNull ShadowLayout slCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlVideo = rlVideo;
    this.slCard = slCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attachment happens explicitly below, so the returned root
    // is the layout's own LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_kv_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run rl_video, sl_card, tv_title in that order; e.g. with both sl_card and tv_title
    // absent, the message names sl_card only.
    missingId: {
      id = R.id.rl_video;
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sl_card;
      ShadowLayout slCard = ViewBindings.findChildViewById(rootView, id);
      if (slCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three views were found.
      return new StudyItemKvProjectBinding((LinearLayout) rootView, rlVideo, slCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
