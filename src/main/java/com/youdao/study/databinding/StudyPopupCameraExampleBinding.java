/*
 * View-binding holder for study_popup_camera_example: a FrameLayout root containing an image, a
 * nested FrameLayout and a text view. Unlike the snake_case ids in sibling layouts, this layout's
 * ids are camelCase, such as R.id.ivExampleGif. inflate builds the tree detached and optionally
 * adds it to the parent; bind then resolves the three children in order and stops at the first
 * missing one.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

@SuppressWarnings("unused")
public final class StudyPopupCameraExampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExampleGif;

  @NonNull
  public final FrameLayout layoutExampleCard;

  @NonNull
  public final TextView tvDismissExample;

  private StudyPopupCameraExampleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExampleGif, @NonNull FrameLayout layoutExampleCard,
      @NonNull TextView tvDismissExample) {
    this.rootView = rootView;
    this.ivExampleGif = ivExampleGif;
    this.layoutExampleCard = layoutExampleCard;
    this.tvDismissExample = tvDismissExample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPopupCameraExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPopupCameraExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind receives it rather than
    // the parent.
    View root = inflater.inflate(R.layout.study_popup_camera_example, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPopupCameraExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the id that was not found.
    missingId: {
      id = R.id.ivExampleGif;
      ImageView ivExampleGif = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleGif == null) {
        break missingId;
      }

      id = R.id.layoutExampleCard;
      // The nested card is a separate FrameLayout inside the root, not the root itself, so it is
      // looked up like the other children.
      FrameLayout layoutExampleCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleCard == null) {
        break missingId;
      }

      id = R.id.tvDismissExample;
      TextView tvDismissExample = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissExample == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new StudyPopupCameraExampleBinding((FrameLayout) rootView, ivExampleGif,
          layoutExampleCard, tvDismissExample);
    }
    // For example, if ivExampleGif and layoutExampleCard are found but tvDismissExample is not,
    // the message names tvDismissExample.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
