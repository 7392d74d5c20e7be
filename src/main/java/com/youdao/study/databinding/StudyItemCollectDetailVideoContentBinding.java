/*
 * Exposes the study_item_collect_detail_video_content layout: its ConstraintLayout root, a time
 * text and a video name text. bind sets clContent to the root itself, then looks up tv_time and
 * tv_video_name below it. It throws with the missing id's name if either is absent. inflate only
 * produces the tree and delegates to bind.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemCollectDetailVideoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent, rootView and getRoot all refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  private StudyItemCollectDetailVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvTime,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCollectDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCollectDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_collect_detail_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCollectDetailVideoContentBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a ConstraintLayout fails here whatever its
    // children are.
    ConstraintLayout clContent = (ConstraintLayout) rootView;
    int id;
    // tv_time is searched first. If it is absent, tv_video_name is never checked and the message
    // names tv_time.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new StudyItemCollectDetailVideoContentBinding((ConstraintLayout) rootView, clContent,
          tvTime, tvVideoName);
    }
    // The id is mapped back to its resource name so the message identifies the view, for example a
    // name ending in id/tv_video_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
