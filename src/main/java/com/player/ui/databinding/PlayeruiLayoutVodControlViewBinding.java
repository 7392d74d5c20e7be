/*
 * Binds the video control layout, whose ConstraintLayout root is exposed both through getRoot and
 * as rootContainer, together with twelve required children such as a SeekBar, ImageViews, and time
 * and title TextViews. inflate loads the layout resource and hands the root to bind, the sole path
 * to the private constructor. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first missing id, so any returned binding has every field set.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;

public final class PlayeruiLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Looked up by id like the other children; bind fails if the layout has no seek_bar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  private PlayeruiLayoutVodControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivDownLoad,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout rootContainer,
      @NonNull SeekBar seekBar, @NonNull ConstraintLayout topContainer, @NonNull TextView tvCurrTime,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fullscreen = fullscreen;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownLoad = ivDownLoad;
    this.ivPlay = ivPlay;
    this.rootContainer = rootContainer;
    this.seekBar = seekBar;
    this.topContainer = topContainer;
    this.tvCurrTime = tvCurrTime;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result stands alone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root, not the parent, is returned;
    // attachment follows only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.playerui_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiLayoutVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; the break statements leave it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_down_load;
      // Each find is typed by its variable: a view with this id that is not an ImageView raises
      // ClassCastException rather than the missing-view error.
      ImageView ivDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it sits between the lookups without a null
      // check; a root that is not a ConstraintLayout throws ClassCastException here, before
      // seek_bar is searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is cast again for the
      // rootView field.
      return new PlayeruiLayoutVodControlViewBinding((ConstraintLayout) rootView, bottomContainer,
          fullscreen, ivBack, ivCollect, ivDownLoad, ivPlay, rootContainer, seekBar, topContainer,
          tvCurrTime, tvSpeed, tvTitle, tvTotalTime);
    }
    // For example, a layout lacking tv_total_time passes the eleven earlier lookups, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
