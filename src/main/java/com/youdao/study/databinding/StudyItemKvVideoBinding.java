/*
 * Binds the study_item_kv_video layout to fourteen references: the ConstraintLayout root plus
 * thirteen required descendants, among them a LinearLayout, a DifficultyView, an ImageView, six
 * TextViews and four plain Views. bind searches for them by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id. inflate
 * produces the tree and hands it to bind, while callers that already hold an inflated view can
 * call bind directly. All fields are final, so a binding always refers to the views found when it
 * was made.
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

public final class StudyItemKvVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id cl_label must be a LinearLayout, because bind casts the lookup result to this
   * type.
   */
  @NonNull
  public final LinearLayout clLabel;

  @NonNull
  public final DifficultyView difficultyStar;

  @NonNull
  public final ImageView ivGoVideo;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoId;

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
   * Private and reached only from bind after all thirteen lookups succeed, so every field is
   * non-null in every instance.
   */
  private StudyItemKvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLabel, @NonNull DifficultyView difficultyStar,
      @NonNull ImageView ivGoVideo, @NonNull TextView tvClassType, @NonNull TextView tvLast,
      @NonNull TextView tvLearned, @NonNull TextView tvTime, @NonNull TextView tvVideoId,
      @NonNull TextView tvVideoName, @NonNull View viewLine, @NonNull View viewSpace,
      @NonNull View viewSpaceBottom, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.difficultyStar = difficultyStar;
    this.ivGoVideo = ivGoVideo;
    this.tvClassType = tvClassType;
    this.tvLast = tvLast;
    this.tvLearned = tvLearned;
    this.tvTime = tvTime;
    this.tvVideoId = tvVideoId;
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
  public static StudyItemKvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root; the explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_kv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in declaration order and the first null stops the rest; e.g. if
    // tv_learned is absent, id stays R.id.tv_learned, tv_time through view_space_top are never
    // searched, and the message names tv_learned.
    missingId: {
      id = R.id.cl_label;
      // The lookup result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-id path; the same holds for
      // difficulty_star and iv_go_video below.
      LinearLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.difficulty_star;
      DifficultyView difficultyStar = ViewBindings.findChildViewById(rootView, id);
      if (difficultyStar == null) {
        break missingId;
      }

      id = R.id.iv_go_video;
      ImageView ivGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVideo == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_learned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast requires a ConstraintLayout root and runs only after every lookup has succeeded.
      return new StudyItemKvVideoBinding((ConstraintLayout) rootView, clLabel, difficultyStar,
          ivGoVideo, tvClassType, tvLast, tvLearned, tvTime, tvVideoId, tvVideoName, viewLine,
          viewSpace, viewSpaceBottom, viewSpaceTop);
    }
    // getResourceName yields the full package:type/entry form of the failed id, or throws
    // Resources.NotFoundException if id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
