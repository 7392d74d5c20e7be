/*
 * Binds the score header layout: a ConstraintLayout root holding an ImageView, a CustomRatingBar
 * and a TextView. inflate creates the root without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind finds each child by id in order and builds the binding only when all
 * three exist.
 */
package com.player.ui.databinding;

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

import com.player.ui.R;
import com.youdao.ui.customRatingBar.CustomRatingBar;

public final class PlayeruiItemScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CustomRatingBar ratingbar;

  @NonNull
  public final TextView tv;

  private PlayeruiItemScoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull CustomRatingBar ratingbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ratingbar = ratingbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view itself is returned. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.playerui_item_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiItemScoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, id still holds that child's id, so the thrown NullPointerException names
    // it; for example, it names ratingbar when the rating bar is absent.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      CustomRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new PlayeruiItemScoreHeaderBinding((ConstraintLayout) rootView, ivLine, ratingbar, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
