/*
 * Binds the study_item_kv_video_download layout to a ConstraintLayout root and nine required
 * descendants: a CircularProgressView, a LinearLayout, a DifficultyView, two TextViews and four
 * plain Views. bind looks each one up by id in declaration order and either builds the binding
 * with all nine or throws a NullPointerException naming the first that is missing. inflate creates
 * the tree and passes its root to bind, and bind also accepts a tree inflated elsewhere. Several
 * ids (cl_label, difficulty_star, tv_time, tv_video_name and the four view_* ids) are the same
 * ones StudyItemKvVideoBinding looks up.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.CircularProgressView;
import com.youdao.study.view.DifficultyView;

public final class StudyItemKvVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id c_progress must be a CircularProgressView; bind casts the lookup result to
   * this class.
   */
  @NonNull
  public final CircularProgressView cProgress;

  @NonNull
  public final LinearLayout clLabel;

  @NonNull
  public final DifficultyView difficultyStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceBottom;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Only bind constructs instances, after every one of the nine lookups has returned a view.
   */
  private StudyItemKvVideoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView cProgress, @NonNull LinearLayout clLabel,
      @NonNull DifficultyView difficultyStar, @NonNull TextView tvTime,
      @NonNull TextView tvVideoName, @NonNull View viewLine, @NonNull View viewSpace,
      @NonNull View viewSpaceBottom, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.cProgress = cProgress;
    this.clLabel = clLabel;
    this.difficultyStar = difficultyStar;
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
  public static StudyItemKvVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching is
    // done explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_kv_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvVideoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // c_progress is checked first and view_space_top last; e.g. if only tv_time and view_line are
    // missing, id stays R.id.tv_time and the message names tv_time.
    missingId: {
      id = R.id.c_progress;
      // The lookup result is cast on assignment, so a c_progress view of another class throws
      // ClassCastException rather than breaking to the missing-id path.
      CircularProgressView cProgress = ViewBindings.findChildViewById(rootView, id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.cl_label;
      LinearLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.difficulty_star;
      DifficultyView difficultyStar = ViewBindings.findChildViewById(rootView, id);
      if (difficultyStar == null) {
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

      // The ConstraintLayout cast happens only after all nine views were found; any other root
      // type throws ClassCastException here.
      return new StudyItemKvVideoDownloadBinding((ConstraintLayout) rootView, cProgress, clLabel,
          difficultyStar, tvTime, tvVideoName, viewLine, viewSpace, viewSpaceBottom, viewSpaceTop);
    }
    // Only reached through a break, so id is the failed lookup's id; getResourceName throws
    // Resources.NotFoundException if that id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
