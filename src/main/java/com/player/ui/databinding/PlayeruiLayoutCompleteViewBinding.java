/*
 * Wraps the inflated completion layout and exposes its root plus seven required child views as
 * final fields. The inflate overloads inflate the layout resource, optionally attach it, and pass
 * the root to bind, which is the one place that builds an instance. bind looks up each child id in
 * turn and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id, so a returned binding always has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;
import com.youdao.keuirepos.image.KERoundCornerImageView;

public final class PlayeruiLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout completeContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final KERoundCornerImageView ivThumb;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final TextView tvTitle;

  private PlayeruiLayoutCompleteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull ImageView ivReplay,
      @NonNull KERoundCornerImageView ivThumb, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llReplay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivReplay = ivReplay;
    this.ivThumb = ivThumb;
    this.llNext = llNext;
    this.llReplay = llReplay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it; attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.playerui_layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiLayoutCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the id that was missing
    // for the message below.
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout; this happens before any child is searched.
      ConstraintLayout completeContainer = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      KERoundCornerImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayeruiLayoutCompleteViewBinding((ConstraintLayout) rootView, completeContainer,
          ivBack, ivNext, ivReplay, ivThumb, llNext, llReplay, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
