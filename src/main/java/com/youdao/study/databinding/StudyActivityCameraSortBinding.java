/*
 * Binds the study_activity_camera_sort layout's twelve child views to typed fields, with a
 * ConstraintLayout as the root. inflate builds the view tree, optionally attaches it to a parent,
 * and hands the root to bind. bind looks each view up in turn and builds the binding only when all
 * are found. Otherwise it throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyActivityCameraSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FrameLayout photoPanel;

  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final LinearLayout recognizeLayout;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private StudyActivityCameraSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull ImageView ivBack, @NonNull ImageView ivPreview,
      @NonNull FrameLayout photoPanel, @NonNull CardView previewContainer,
      @NonNull LinearLayout recognizeLayout, @NonNull RecyclerView rvPhotos,
      @NonNull FrameLayout titleBar, @NonNull TextView tvContinue, @NonNull TextView tvDragTip,
      @NonNull TextView tvRecognize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.photoPanel = photoPanel;
    this.previewContainer = previewContainer;
    this.recognizeLayout = recognizeLayout;
    this.rvPhotos = rvPhotos;
    this.titleBar = titleBar;
    this.tvContinue = tvContinue;
    this.tvDragTip = tvDragTip;
    this.tvRecognize = tvRecognize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCameraSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCameraSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent is used
    // only for layout params. Attaching, if asked for, happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.study_activity_camera_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCameraSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return, leaving id set to the lookup that failed. For
    // example, if photoPanel is missing, bottomControls, ivBack and ivPreview are found, and the
    // exception names photoPanel's id. The later eight views are not looked up.
    missingId: {
      id = R.id.bottomControls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.photoPanel;
      FrameLayout photoPanel = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.recognizeLayout;
      LinearLayout recognizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recognizeLayout == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDragTip;
      TextView tvDragTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = R.id.tvRecognize;
      TextView tvRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views.
      return new StudyActivityCameraSortBinding((ConstraintLayout) rootView, bottomControls, ivBack,
          ivPreview, photoPanel, previewContainer, recognizeLayout, rvPhotos, titleBar, tvContinue,
          tvDragTip, tvRecognize, tvTitle);
    }
    // Converts the failed id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
