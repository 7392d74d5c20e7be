/*
 * Binds the score-view layout, whose root is a ConstraintLayout, to typed fields for its logo,
 * dot, score list and text views. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and always finish in bind. bind resolves nine children by id in a fixed
 * order. The first one that cannot be found ends the search, and its resource name is put into a
 * NullPointerException. The root itself is exposed twice, through getRoot and through cslScore.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.player.ui.R;

public final class PlayeruiIncludeItemScoreViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; cslScore refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civScoreLogo;

  /**
   * Not looked up by id: bind assigns the root view here, so cslScore equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cslScore;

  @NonNull
  public final CardView cvScoreLogo;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvScoreConfirm;

  @NonNull
  public final TextView tvScoreSubTitle;

  @NonNull
  public final TextView tvScoreTitle;

  private PlayeruiIncludeItemScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civScoreLogo, @NonNull ConstraintLayout cslScore,
      @NonNull CardView cvScoreLogo, @NonNull ImageView ivDot, @NonNull LinearLayout llScore,
      @NonNull RecyclerView rvScore, @NonNull TextView tvInstructor,
      @NonNull TextView tvScoreConfirm, @NonNull TextView tvScoreSubTitle,
      @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.civScoreLogo = civScoreLogo;
    this.cslScore = cslScore;
    this.cvScoreLogo = cvScoreLogo;
    this.ivDot = ivDot;
    this.llScore = llScore;
    this.rvScore = rvScore;
    this.tvInstructor = tvInstructor;
    this.tvScoreConfirm = tvScoreConfirm;
    this.tvScoreSubTitle = tvScoreSubTitle;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiIncludeItemScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiIncludeItemScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the result is the layout root. Attaching happens only through
    // parent.addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.playerui_include_item_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiIncludeItemScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown, and only the first failure is reported. For example, if
    // both rv_score and tv_score_title are missing, the exception names only rv_score, because it
    // is checked first.
    missingId: {
      id = R.id.civ_score_logo;
      ImageView civScoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (civScoreLogo == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root of another type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout cslScore = (ConstraintLayout) rootView;

      id = R.id.cv_score_logo;
      CardView cvScoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvScoreLogo == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tv_instructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tv_score_confirm;
      TextView tvScoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreConfirm == null) {
        break missingId;
      }

      id = R.id.tv_score_sub_title;
      TextView tvScoreSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // Both the first argument and cslScore are the same root view, which keeps getRoot() and
      // cslScore identical.
      return new PlayeruiIncludeItemScoreViewBinding((ConstraintLayout) rootView, civScoreLogo,
          cslScore, cvScoreLogo, ivDot, llScore, rvScore, tvInstructor, tvScoreConfirm,
          tvScoreSubTitle, tvScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
