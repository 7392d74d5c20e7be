/*
 * Binds the views of the study_activity_camera_question layout to typed fields, so callers reach
 * each one without their own findViewById calls. Callers get an instance from one of the two
 * inflate methods, which build the view tree from the layout and pass its root to bind. They can
 * also call bind directly when the tree already exists. bind looks up all twenty-four child views
 * by id in a fixed order. It then either passes them all to the private constructor or throws,
 * naming the first id it could not find. Each field is final, so an instance keeps referring to
 * the same views for its whole life.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.ui.view.CameraGridView;
import com.youdao.study.ui.view.CameraStepIndicatorView;

public final class StudyActivityCameraQuestionBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControls;

  /**
   * Typed as plain View, so callers get only the View API for it, whatever class the layout
   * declares.
   */
  @NonNull
  public final View btnCapture;

  @NonNull
  public final CameraGridView gridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExampleGif;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final FrameLayout permissionStateContainer;

  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final View sortMask;

  @NonNull
  public final LinearLayout sortOverlay;

  @NonNull
  public final CameraStepIndicatorView stepIndicator;

  @NonNull
  public final LinearLayout stepTips;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvOpenPermission;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvViewExample;

  @NonNull
  public final TextView zoomLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them.
   */
  private StudyActivityCameraQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControls, @NonNull View btnCapture,
      @NonNull CameraGridView gridView, @NonNull ImageView ivBack, @NonNull ImageView ivExampleGif,
      @NonNull ImageView ivFlash, @NonNull ImageView ivGallery,
      @NonNull FrameLayout permissionStateContainer, @NonNull CardView previewContainer,
      @NonNull PreviewView previewView, @NonNull RecyclerView rvPhotos, @NonNull View sortMask,
      @NonNull LinearLayout sortOverlay, @NonNull CameraStepIndicatorView stepIndicator,
      @NonNull LinearLayout stepTips, @NonNull FrameLayout titleBar, @NonNull TextView tvAdjust,
      @NonNull TextView tvOpenPermission, @NonNull TextView tvPermissionDesc,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvStepDesc,
      @NonNull TextView tvStepTitle, @NonNull TextView tvViewExample, @NonNull TextView zoomLabel) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnCapture = btnCapture;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivExampleGif = ivExampleGif;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.permissionStateContainer = permissionStateContainer;
    this.previewContainer = previewContainer;
    this.previewView = previewView;
    this.rvPhotos = rvPhotos;
    this.sortMask = sortMask;
    this.sortOverlay = sortOverlay;
    this.stepIndicator = stepIndicator;
    this.stepTips = stepTips;
    this.titleBar = titleBar;
    this.tvAdjust = tvAdjust;
    this.tvOpenPermission = tvOpenPermission;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvStepDesc = tvStepDesc;
    this.tvStepTitle = tvStepTitle;
    this.tvViewExample = tvViewExample;
    this.zoomLabel = zoomLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static StudyActivityCameraQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and nothing is
    // attached. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCameraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout's attributes. attachToRoot is always false here and attaching is done by the explicit
    // addView below, so the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.study_activity_camera_question, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast in the final
   * constructor call throws ClassCastException. Each lookup searches under rootView via
   * ViewBindings.findChildViewById, and the found view is cast to the local variable's type on
   * assignment.
   */
  @NonNull
  public static StudyActivityCameraQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup leaves this labeled block with a break, which skips the return. Control
    // reaches the code after the block only when a view is missing, and id still holds that view's
    // id then. For example, if gridView is absent, bottomControls and btnCapture are found first,
    // id is R.id.gridView when the break runs, and ivBack onward are never looked up.
    missingId: {
      // Lookups run in the order of the fields, so when several views are missing, the one
      // reported is the earliest in this sequence.
      id = R.id.bottomControls;
      ConstraintLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      View btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.gridView;
      CameraGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExampleGif;
      ImageView ivExampleGif = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleGif == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.permissionStateContainer;
      FrameLayout permissionStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionStateContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.sortMask;
      View sortMask = ViewBindings.findChildViewById(rootView, id);
      if (sortMask == null) {
        break missingId;
      }

      id = R.id.sortOverlay;
      LinearLayout sortOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sortOverlay == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      CameraStepIndicatorView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.stepTips;
      LinearLayout stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvOpenPermission;
      TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvStepDesc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tvViewExample;
      TextView tvViewExample = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExample == null) {
        break missingId;
      }

      id = R.id.zoomLabel;
      TextView zoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoomLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so every constructor argument is
      // non-null, as the annotations declare.
      return new StudyActivityCameraQuestionBinding((ConstraintLayout) rootView, bottomControls,
          btnCapture, gridView, ivBack, ivExampleGif, ivFlash, ivGallery, permissionStateContainer,
          previewContainer, previewView, rvPhotos, sortMask, sortOverlay, stepIndicator, stepTips,
          titleBar, tvAdjust, tvOpenPermission, tvPermissionDesc, tvPermissionTitle, tvStepDesc,
          tvStepTitle, tvViewExample, zoomLabel);
    }
    // getResourceName turns the numeric id into its package-qualified name of the form
    // package:type/entry, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods get it
    // without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
