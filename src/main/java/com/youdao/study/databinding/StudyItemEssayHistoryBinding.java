/*
 * View binding for an essay history row: a ConstraintLayout root with twelve required children,
 * namely a divider, arrow and lock icons, three nested containers, and six text views for title,
 * level, score, score unit, lock state and a right-side hint. inflate inflates with the parent's
 * layout params but without attaching, optionally adds the view to the parent, and then calls
 * bind. bind resolves each child in a fixed order and stops at the first missing one. A missing id
 * makes bind throw a NullPointerException with that id's resource name, so removing or renaming
 * any of these ids in the layout breaks every caller.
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

import com.youdao.study.R;

public final class StudyItemEssayHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLock;

  /**
   * leftContainer, lockContainer and scoreContainer are nested ConstraintLayouts found by id,
   * unlike rootView, which is the cast root.
   */
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout lockContainer;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLockState;

  @NonNull
  public final TextView tvRightHint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvTitle;

  private StudyItemEssayHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLock, @NonNull ConstraintLayout leftContainer,
      @NonNull ConstraintLayout lockContainer, @NonNull ConstraintLayout scoreContainer,
      @NonNull TextView tvLevel, @NonNull TextView tvLockState, @NonNull TextView tvRightHint,
      @NonNull TextView tvScore, @NonNull TextView tvScoreUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivLock = ivLock;
    this.leftContainer = leftContainer;
    this.lockContainer = lockContainer;
    this.scoreContainer = scoreContainer;
    this.tvLevel = tvLevel;
    this.tvLockState = tvLockState;
    this.tvRightHint = tvRightHint;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.study_item_essay_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemEssayHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path, and id records which lookup
    // failed.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns the typed view or null; a view with the right id but the wrong
      // class fails at this assignment with ClassCastException instead.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The container lookups sit between the icon and text lookups only because of this fixed
      // order, which decides which id is reported when several are missing.
      id = R.id.leftContainer;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.lockContainer;
      ConstraintLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLockState;
      TextView tvLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvLockState == null) {
        break missingId;
      }

      id = R.id.tvRightHint;
      TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHint == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is of another type.
      return new StudyItemEssayHistoryBinding((ConstraintLayout) rootView, divider, ivArrow,
          ivLock, leftContainer, lockContainer, scoreContainer, tvLevel, tvLockState, tvRightHint,
          tvScore, tvScoreUnit, tvTitle);
    }
    // Example: if only tvScore were missing, the lookups up to tvRightHint succeed, id holds
    // R.id.tvScore at the break, and the message ends with that id's package:id/tvScore name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
