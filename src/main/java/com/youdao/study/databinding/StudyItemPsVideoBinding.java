/*
 * Holds eleven child views of a layout rooted in a ConstraintLayout, found once and then kept as
 * final fields. Creation always flows through bind: the inflate overloads inflate the layout
 * detached, attach it when asked, then call bind on the result. bind walks the ids in a fixed
 * order. It either finds every view and builds the instance, or stops at the first gap and throws
 * with that id's resource name. The instance has no mutable state, so the fields stay valid for
 * the life of the inflated view.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemPsVideoBinding implements ViewBinding {
  /**
   * The root of the layout, exposed through getRoot with its concrete type. bind casts the passed
   * view to ConstraintLayout, so that view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llNoRelease;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  private StudyItemPsVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLiving,
      @NonNull LinearLayout llLiving, @NonNull LinearLayout llNoRelease, @NonNull TextView tvDot,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvVideoId, @NonNull TextView tvVideoName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.llLiving = llLiving;
    this.llNoRelease = llNoRelease;
    this.tvDot = tvDot;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVideoId = tvVideoId;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes have no container
    // to resolve against; the caller handles placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root get layout params for that
    // parent while leaving attachment to the branch below. That branch calls parent.addView and so
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_ps_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsVideoBinding bind(@NonNull View rootView) {
    // Set right before each lookup and read only after the labeled block. After a break it
    // identifies the view that was not found, such as the id of tv_status when that view is the
    // first one absent.
    int id;
    missingId: {
      id = R.id.iv_living;
      // findChildViewById searches the views below rootView. The order of these lookups decides
      // which id is reported when more than one is missing.
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_no_release;
      LinearLayout llNoRelease = ViewBindings.findChildViewById(rootView, id);
      if (llNoRelease == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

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

      id = R.id.tv_video_id;
      TextView tvVideoId = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoId == null) {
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

      // Reached only when all eleven lookups returned views, which is what lets every field carry
      // the non-null annotation.
      return new StudyItemPsVideoBinding((ConstraintLayout) rootView, ivLiving, llLiving,
          llNoRelease, tvDot, tvReleaseTime, tvStatus, tvTime, tvType, tvVideoId, tvVideoName,
          viewLine);
    }
    // getResourceName gives a readable name for the failing id. The missing view is then reported
    // as NullPointerException rather than a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
