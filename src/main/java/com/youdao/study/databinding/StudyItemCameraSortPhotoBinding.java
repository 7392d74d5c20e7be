/*
 * Holds typed references into the study_item_camera_sort_photo layout: a rounded photo, its
 * FrameLayout container, a title and a border view. inflate creates the tree from the layout and
 * passes the root to bind. bind finds the four children in a fixed order and returns a holder
 * whose fields are final. getRoot returns the ConstraintLayout to place on screen.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.study.R;

public final class StudyItemCameraSortPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KERoundCornerImageView ivPhoto;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only View methods such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View viewSelectedBorder;

  private StudyItemCameraSortPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull KERoundCornerImageView ivPhoto, @NonNull FrameLayout photoContainer,
      @NonNull TextView tvTitle, @NonNull View viewSelectedBorder) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.photoContainer = photoContainer;
    this.tvTitle = tvTitle;
    this.viewSelectedBorder = viewSelectedBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCameraSortPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no LayoutParams to go into, so the caller
    // sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCameraSortPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_camera_sort_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCameraSortPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivPhoto, photoContainer, tvTitle, viewSelectedBorder. Only the first absent view
    // is reported, because the block is left at that point.
    missingId: {
      id = R.id.ivPhoto;
      KERoundCornerImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSelectedBorder;
      View viewSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBorder == null) {
        break missingId;
      }

      return new StudyItemCameraSortPhotoBinding((ConstraintLayout) rootView, ivPhoto,
          photoContainer, tvTitle, viewSelectedBorder);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    // The failure is thrown as NullPointerException, so a catch must match that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
