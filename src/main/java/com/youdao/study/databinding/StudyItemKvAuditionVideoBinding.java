/*
 * View binding for the study_item_kv_audition_video layout. It exposes the ConstraintLayout root
 * and twenty public view fields, one of which, clRoot, is the root itself. inflate inflates
 * without attaching, adds the view to the parent only on request, and hands it to bind. bind looks
 * up the other nineteen children by id in a fixed order and constructs the binding only when every
 * one is found. Otherwise it throws with the resource name of the first missing id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.DifficultyView;

public final class StudyItemKvAuditionVideoBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind fills it and clRoot from the same cast root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clLabel;

  /**
   * This is the same object as rootView, taken from the root rather than by lookup, so it is never
   * the reported missing view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DifficultyView difficultyStar;

  @NonNull
  public final DifficultyView difficultyStar2;

  @NonNull
  public final ImageView ivExerciseRedPoint;

  @NonNull
  public final ImageView ivGoVideo;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final RelativeLayout rlPattern;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusUndelivered;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoName;

  /**
   * viewLine and viewTop are typed as plain View, so whatever class the layout declares under
   * those ids satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views as given and does no checks. Every check happens in bind, the only caller of
   * this private constructor.
   */
  private StudyItemKvAuditionVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLabel, @NonNull ConstraintLayout clRoot,
      @NonNull DifficultyView difficultyStar, @NonNull DifficultyView difficultyStar2,
      @NonNull ImageView ivExerciseRedPoint, @NonNull ImageView ivGoVideo,
      @NonNull ImageView ivPattern, @NonNull LinearLayout llExercise,
      @NonNull RelativeLayout rlPattern, @NonNull TextView tvAudition,
      @NonNull TextView tvClassType, @NonNull TextView tvExercise, @NonNull TextView tvLast,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusUndelivered, @NonNull TextView tvTime,
      @NonNull TextView tvVideoId, @NonNull TextView tvVideoName, @NonNull View viewLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.clRoot = clRoot;
    this.difficultyStar = difficultyStar;
    this.difficultyStar2 = difficultyStar2;
    this.ivExerciseRedPoint = ivExerciseRedPoint;
    this.ivGoVideo = ivGoVideo;
    this.ivPattern = ivPattern;
    this.llExercise = llExercise;
    this.rlPattern = rlPattern;
    this.tvAudition = tvAudition;
    this.tvClassType = tvClassType;
    this.tvExercise = tvExercise;
    this.tvLast = tvLast;
    this.tvStatus = tvStatus;
    this.tvStatusUndelivered = tvStatusUndelivered;
    this.tvTime = tvTime;
    this.tvVideoId = tvVideoId;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvAuditionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from it without adding the view.
    // Attaching is done below so that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.study_item_kv_audition_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view, so the code after this block runs
    // only on failure.
    missingId: {
      id = R.id.cl_label;
      LinearLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported. For example, with both star views missing, the error names difficulty_star.
      id = R.id.difficulty_star;
      DifficultyView difficultyStar = ViewBindings.findChildViewById(rootView, id);
      if (difficultyStar == null) {
        break missingId;
      }

      id = R.id.difficulty_star2;
      DifficultyView difficultyStar2 = ViewBindings.findChildViewById(rootView, id);
      if (difficultyStar2 == null) {
        break missingId;
      }

      id = R.id.iv_exercise_red_point;
      ImageView ivExerciseRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_go_video;
      ImageView ivGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVideo == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.ll_exercise;
      LinearLayout llExercise = ViewBindings.findChildViewById(rootView, id);
      if (llExercise == null) {
        break missingId;
      }

      id = R.id.rl_pattern;
      RelativeLayout rlPattern = ViewBindings.findChildViewById(rootView, id);
      if (rlPattern == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_undelivered;
      TextView tvStatusUndelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUndelivered == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The arguments must follow the
      // constructor's parameter order, and rootView and clRoot receive the same object.
      return new StudyItemKvAuditionVideoBinding((ConstraintLayout) rootView, clLabel, clRoot,
          difficultyStar, difficultyStar2, ivExerciseRedPoint, ivGoVideo, ivPattern, llExercise,
          rlPattern, tvAudition, tvClassType, tvExercise, tvLast, tvStatus, tvStatusUndelivered,
          tvTime, tvVideoId, tvVideoName, viewLine, viewTop);
    }
    // getResourceName gives the package-qualified name, so if tv_time is the first missing view
    // the message ends in its id/tv_time entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
