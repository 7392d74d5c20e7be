/*
 * Holds the views of study_activity_camera_crop, whose root must be a ConstraintLayout, so a
 * screen can reach the crop view, its buttons and its labels without repeated lookups. Both
 * inflate overloads inflate the layout unattached and pass it to bind, which looks up eight
 * required children in a fixed order and builds the holder only when all are found. If any is
 * absent, bind stops at the first missing one and throws a NullPointerException naming that id's
 * resource, so a layout that drops or renames a view fails at bind time rather than on later use.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.youdao.study.R;

public final class StudyActivityCameraCropBinding implements ViewBinding {
  /**
   * The inflated root itself, kept apart from the named children and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActions;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCropHint;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTitle;

  private StudyActivityCameraCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActions, @NonNull ImageView btnConfirm,
      @NonNull CropImageView cropImageView, @NonNull ImageView ivBack, @NonNull TextView tvCropHint,
      @NonNull TextView tvRetry, @NonNull TextView tvRotate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.btnConfirm = btnConfirm;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.tvCropHint = tvCropHint;
    this.tvRetry = tvRetry;
    this.tvRotate = tvRotate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCameraCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCameraCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so parent only supplies layout parameters and bind
    // receives the layout's own root; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.study_activity_camera_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCameraCropBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomActions;
      // findChildViewById searches below rootView, so the root itself never matches; the result
      // type comes from the variable, and a view of another class at this id makes the assignment
      // throw ClassCastException.
      ConstraintLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCropHint;
      TextView tvCropHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCropHint == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new StudyActivityCameraCropBinding((ConstraintLayout) rootView, bottomActions,
          btnConfirm, cropImageView, ivBack, tvCropHint, tvRetry, tvRotate, tvTitle);
    }
    // id still holds the last id tried, e.g. R.id.cropImageView when the first two views were
    // found but the crop view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
