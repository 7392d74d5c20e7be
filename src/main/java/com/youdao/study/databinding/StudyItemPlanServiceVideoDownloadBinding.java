/*
 * Holds typed references to the views of the study_item_plan_service_video_download layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout unattached, optionally add
 * it to a parent, then call bind. bind looks up each required child by ID in a fixed order. It
 * returns a fully populated holder only if every child is found, and otherwise throws with the
 * name of the first ID that is missing.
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
import com.youdao.study.view.CircularProgressView;

public final class StudyItemPlanServiceVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView cProgress;

  @NonNull
  public final ConstraintLayout clPsVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  private StudyItemPlanServiceVideoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView cProgress, @NonNull ConstraintLayout clPsVideo,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvVideoName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cProgress = cProgress;
    this.clPsVideo = clPsVideo;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPlanServiceVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPlanServiceVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand when requested, so bind still
    // gets the layout root and not the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.study_item_plan_service_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPlanServiceVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order: c_progress, tv_time, tv_type, tv_video_name, view_line. If
      // both tv_time and view_line were absent, the exception would name tv_time, because the
      // first miss exits the block.
      id = R.id.c_progress;
      CircularProgressView cProgress = ViewBindings.findChildViewById(rootView, id);
      if (cProgress == null) {
        break missingId;
      }

      // This cast comes after the first lookup and needs no null check, since the root is already
      // in hand. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clPsVideo = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new StudyItemPlanServiceVideoDownloadBinding((ConstraintLayout) rootView, cProgress,
          clPsVideo, tvTime, tvType, tvVideoName, viewLine);
    }
    // This is reached only through a break, with id holding the ID that failed, and it converts
    // that ID to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
