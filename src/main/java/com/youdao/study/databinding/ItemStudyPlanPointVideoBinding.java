/*
 * Binds the item_study_plan_point_video layout. Its FrameLayout root contains an inner
 * LinearLayout, videoItemRoot, as well as a select icon, a StudyRatingView, two text views, a
 * divider and a second LinearLayout. Each inflate overload produces the tree and passes its root
 * to bind. bind resolves all seven children in a fixed order and throws on the first one missing,
 * so a returned binding always has every field set. getRoot returns the outer FrameLayout, not
 * videoItemRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.StudyRatingView;

public final class ItemStudyPlanPointVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoSelect;

  /**
   * Typed as StudyRatingView, so the layout must use that class for this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StudyRatingView ratingView;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vVideoDivider;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * This is a child LinearLayout found by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout videoItemRoot;

  private ItemStudyPlanPointVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoSelect, @NonNull StudyRatingView ratingView,
      @NonNull TextView tvLearned, @NonNull TextView tvVideoTitle, @NonNull View vVideoDivider,
      @NonNull LinearLayout videoContainer, @NonNull LinearLayout videoItemRoot) {
    this.rootView = rootView;
    this.ivVideoSelect = ivVideoSelect;
    this.ratingView = ratingView;
    this.tvLearned = tvLearned;
    this.tvVideoTitle = tvVideoTitle;
    this.vVideoDivider = vVideoDivider;
    this.videoContainer = videoContainer;
    this.videoItemRoot = videoItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout; callers after the inner row use videoItemRoot instead.
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes are not resolved and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_study_plan_point_video, parent, false);
    if (attachToParent) {
      // A null parent is not allowed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run ivVideoSelect, ratingView, tvLearned, tvVideoTitle, vVideoDivider,
      // videoContainer, videoItemRoot. Only the first missing one is reported.
      id = R.id.ivVideoSelect;
      ImageView ivVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelect == null) {
        break missingId;
      }

      id = R.id.ratingView;
      // The inferred type is StudyRatingView, so a matching id on any other view class throws here
      // instead of breaking out.
      StudyRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tvLearned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.vVideoDivider;
      View vVideoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vVideoDivider == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so videoItemRoot must be a descendant of
      // the FrameLayout root, not the root itself.
      id = R.id.videoItemRoot;
      LinearLayout videoItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after every child was found.
      return new ItemStudyPlanPointVideoBinding((FrameLayout) rootView, ivVideoSelect, ratingView,
          tvLearned, tvVideoTitle, vVideoDivider, videoContainer, videoItemRoot);
    }
    // id still holds the failed lookup. If only videoContainer and videoItemRoot are missing, the
    // message names videoContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
