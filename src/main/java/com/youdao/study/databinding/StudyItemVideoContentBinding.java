/*
 * View-binding holder for study_item_video_content, a ConstraintLayout root with nine required
 * child views. The root is also kept a second time as clContent. inflate builds the tree detached,
 * adds it to the parent only on request, and passes the root to bind. bind casts the root, then
 * looks up the children in field order, stopping at the first one missing with a
 * NullPointerException that names its id.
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
import com.youdao.study.view.DifficultyView;

@SuppressWarnings("unused")
public final class StudyItemVideoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept under the root's own layout id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clLabel;

  @NonNull
  public final DifficultyView difficultyStar;

  @NonNull
  public final ImageView ivGoVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Plain View references, found by id like the rest and equally required.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceBottom;

  @NonNull
  public final View viewSpaceTop;

  private StudyItemVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clLabel,
      @NonNull DifficultyView difficultyStar, @NonNull ImageView ivGoVideo, @NonNull TextView tvTime,
      @NonNull TextView tvVideoName, @NonNull View viewLine, @NonNull View viewSpace,
      @NonNull View viewSpaceBottom, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLabel = clLabel;
    this.difficultyStar = difficultyStar;
    this.ivGoVideo = ivGoVideo;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind expects, while
    // still letting parent supply layout params.
    View root = inflater.inflate(R.layout.study_item_video_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly with no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is set before each lookup, so whichever lookup fails, the error path reports that id.
      id = R.id.cl_label;
      LinearLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.difficulty_star;
      // The search result is assigned straight to DifficultyView; a view with this id of another
      // type would fail the cast rather than the null check.
      DifficultyView difficultyStar = ViewBindings.findChildViewById(rootView, id);
      if (difficultyStar == null) {
        break missingId;
      }

      id = R.id.iv_go_video;
      ImageView ivGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVideo == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      View viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // clContent and the cast root are the same view, passed for two separate fields.
      return new StudyItemVideoContentBinding((ConstraintLayout) rootView, clContent, clLabel,
          difficultyStar, ivGoVideo, tvTime, tvVideoName, viewLine, viewSpace, viewSpaceBottom,
          viewSpaceTop);
    }
    // For example, if view_line is absent, the first five lookups succeed, the block breaks at
    // view_line, and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
