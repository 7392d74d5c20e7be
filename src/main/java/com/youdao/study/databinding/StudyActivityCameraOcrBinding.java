/*
 * Holds the views of study_activity_camera_ocr so a screen can reach its title bar, three edit
 * fields inside a scroll container, loading indicators and bottom controls without repeated
 * lookups. inflate always inflates the layout unattached, optionally adds it to a parent, and
 * hands the root to bind. bind looks up nineteen required children in a fixed order; only when
 * every one is found does it build the holder through the private constructor, and otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.GradientTextView;
import com.youdao.study.view.StudyBubbleTextView;

public final class StudyActivityCameraOcrBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is a different view from rootContainer, which is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final StudyBubbleTextView bubbleTips;

  @NonNull
  public final ScrollView editContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoadingCenter;

  /**
   * Typed TextView, unlike the ImageView fields around it; bind requires a TextView at this id.
   */
  @NonNull
  public final TextView ivLoadingNumber;

  @NonNull
  public final ImageView ivLoadingRight;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvBackToPhoto;

  @NonNull
  public final TextView tvConfirmCorrect;

  @NonNull
  public final GradientTextView tvLoadingText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View whiteMask;

  private StudyActivityCameraOcrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull StudyBubbleTextView bubbleTips,
      @NonNull ScrollView editContainer, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull EditText etTopic, @NonNull ImageView ivBack, @NonNull ImageView ivLoadingCenter,
      @NonNull TextView ivLoadingNumber, @NonNull ImageView ivLoadingRight,
      @NonNull ImageView ivRobot, @NonNull ConstraintLayout loadingContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout titleBar,
      @NonNull TextView tvBackToPhoto, @NonNull TextView tvConfirmCorrect,
      @NonNull GradientTextView tvLoadingText, @NonNull TextView tvTitle, @NonNull View whiteMask) {
    // Only bind calls this, after every lookup returned non-null, so every field here is non-null
    // for the life of the holder.
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.bubbleTips = bubbleTips;
    this.editContainer = editContainer;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.etTopic = etTopic;
    this.ivBack = ivBack;
    this.ivLoadingCenter = ivLoadingCenter;
    this.ivLoadingNumber = ivLoadingNumber;
    this.ivLoadingRight = ivLoadingRight;
    this.ivRobot = ivRobot;
    this.loadingContainer = loadingContainer;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.tvBackToPhoto = tvBackToPhoto;
    this.tvConfirmCorrect = tvConfirmCorrect;
    this.tvLoadingText = tvLoadingText;
    this.tvTitle = tvTitle;
    this.whiteMask = whiteMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCameraOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCameraOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so parent only supplies layout parameters and root
    // stays the layout's own root for bind; addView below does the attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.study_activity_camera_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCameraOcrBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomControls;
      // The lookup order decides which id is reported when several views are missing: e.g. if both
      // bubbleTips and whiteMask are absent, bubbleTips is named because its check breaks out
      // first.
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.bubbleTips;
      StudyBubbleTextView bubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTips == null) {
        break missingId;
      }

      id = R.id.editContainer;
      ScrollView editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etTopic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoadingCenter;
      ImageView ivLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCenter == null) {
        break missingId;
      }

      id = R.id.ivLoadingNumber;
      // The variable type decides the cast: a view at this id that is not a TextView throws
      // ClassCastException here rather than the missing-view error.
      TextView ivLoadingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingNumber == null) {
        break missingId;
      }

      id = R.id.ivLoadingRight;
      ImageView ivLoadingRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingRight == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      // This child is a ConstraintLayout separate from rootView; findChildViewById searches only
      // below rootView, so the root itself cannot satisfy this lookup.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBackToPhoto;
      TextView tvBackToPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToPhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirmCorrect;
      TextView tvConfirmCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCorrect == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      GradientTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whiteMask;
      // Last of the nineteen lookups; passing it means the holder can be built.
      View whiteMask = ViewBindings.findChildViewById(rootView, id);
      if (whiteMask == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class fails with ClassCastException instead of a missing-view error.
      return new StudyActivityCameraOcrBinding((ConstraintLayout) rootView, bottomControls,
          bubbleTips, editContainer, etContent, etTitle, etTopic, ivBack, ivLoadingCenter,
          ivLoadingNumber, ivLoadingRight, ivRobot, loadingContainer, rootContainer, titleBar,
          tvBackToPhoto, tvConfirmCorrect, tvLoadingText, tvTitle, whiteMask);
    }
    // Reached only through a break, so id is the one that failed; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
