/*
 * Inflates the essay-correction loading layout and holds typed references to its root
 * ConstraintLayout and nine child views. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The binding keeps no other state, and every reference is final, so each inflated
 * tree needs its own binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.EssayGlowProgressView;
import com.youdao.study.view.EssayScanView;
import com.youdao.study.view.GradientTextView;

public final class StudyActivityEssayCorrectLoadingBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, whose ConstraintLayout return type
   * matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is non-null once construction succeeds, because bind
   * constructs the binding only after each lookup has found its view.
   */
  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final FrameLayout coverContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final EssayGlowProgressView progressCorrect;

  @NonNull
  public final EssayScanView scanView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLoadingDesc;

  @NonNull
  public final GradientTextView tvLoadingTitle;

  @NonNull
  public final View vCoverMask;

  /**
   * Private, and bind is its only caller, so an instance exists only for a tree in which all nine
   * required views were found.
   */
  private StudyActivityEssayCorrectLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView coverContainer, @NonNull FrameLayout coverContent,
      @NonNull ImageView ivCover, @NonNull EssayGlowProgressView progressCorrect,
      @NonNull EssayScanView scanView, @NonNull TextView tvCountDown,
      @NonNull TextView tvLoadingDesc, @NonNull GradientTextView tvLoadingTitle,
      @NonNull View vCoverMask) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.coverContent = coverContent;
    this.ivCover = ivCover;
    this.progressCorrect = progressCorrect;
    this.scanView = scanView;
    this.tvCountDown = tvCountDown;
    this.tvLoadingDesc = tvLoadingDesc;
    this.tvLoadingTitle = tvLoadingTitle;
    this.vCoverMask = vCoverMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityEssayCorrectLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and no container shapes its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityEssayCorrectLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.study_activity_essay_correct_loading, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityEssayCorrectLoadingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still holding the failed lookup, so control falls to
    // the exception after the block; only the return inside the block avoids it.
    missingId: {
      id = R.id.coverContainer;
      CardView coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.coverContent;
      FrameLayout coverContent = ViewBindings.findChildViewById(rootView, id);
      if (coverContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progressCorrect;
      EssayGlowProgressView progressCorrect = ViewBindings.findChildViewById(rootView, id);
      if (progressCorrect == null) {
        break missingId;
      }

      id = R.id.scanView;
      EssayScanView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvLoadingDesc;
      TextView tvLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      id = R.id.tvLoadingTitle;
      GradientTextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      id = R.id.vCoverMask;
      View vCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (vCoverMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, and this happens
      // only after all nine lookups have succeeded.
      return new StudyActivityEssayCorrectLoadingBinding((ConstraintLayout) rootView,
          coverContainer, coverContent, ivCover, progressCorrect, scanView, tvCountDown,
          tvLoadingDesc, tvLoadingTitle, vCoverMask);
    }
    // Turns the numeric id into its resource name. For example, if the first eight lookups succeed
    // but vCoverMask is absent, id is R.id.vCoverMask and the message ends with a name of the form
    // package:id/vCoverMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
