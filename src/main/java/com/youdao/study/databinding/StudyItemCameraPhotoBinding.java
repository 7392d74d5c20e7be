/*
 * Binds the views of the study_item_camera_photo layout so callers reach a delete icon, a rounded
 * photo view and a title through fields instead of id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up all three children and packs them, with the
 * root, into a holder whose fields never change. bind can also be called on its own for a view
 * already inflated from the same layout.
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

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.study.R;

public final class StudyItemCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final KERoundCornerImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  private StudyItemCameraPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull KERoundCornerImageView ivPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, but attaching
    // stays false so the addView below decides it. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.study_item_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCameraPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so leaving this block early leaves id naming the
    // first view not found. For example, if ivDelete exists but ivPhoto does not, the message
    // names ivPhoto.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      KERoundCornerImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StudyItemCameraPhotoBinding((ConstraintLayout) rootView, ivDelete, ivPhoto,
          tvTitle);
    }
    // The integer id is turned back into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
