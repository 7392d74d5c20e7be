/*
 * Binds a set of video playback controls (a top bar, a bottom bar with position, duration and a
 * time bar, and play/pause, speed and fullscreen buttons) to typed fields. inflate adds the
 * layout's views straight into a caller-supplied parent, then passes that parent to bind, so the
 * parent becomes the root. bind looks up each required child by id in a fixed order. It builds the
 * object only when all nine are found; otherwise it throws, naming the first missing id.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.youdao.mine.R;

public final class ViewStewardVideoControlsBinding implements ViewBinding {
  /**
   * Holds the view the children were found under; after inflate this is the parent itself, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoBottomBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton stewardPlayPause;

  @NonNull
  public final TextView stewardPlaybackSpeed;

  @NonNull
  public final ImageButton stewardVideoFullscreen;

  @NonNull
  public final ImageButton stewardVideoFullscreenBack;

  @NonNull
  public final FrameLayout stewardVideoTopBar;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ViewStewardVideoControlsBinding(@NonNull View rootView,
      @NonNull LinearLayout exoBottomBar, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton stewardPlayPause, @NonNull TextView stewardPlaybackSpeed,
      @NonNull ImageButton stewardVideoFullscreen,
      @NonNull ImageButton stewardVideoFullscreenBack, @NonNull FrameLayout stewardVideoTopBar) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.stewardPlayPause = stewardPlayPause;
    this.stewardPlaybackSpeed = stewardPlaybackSpeed;
    this.stewardVideoFullscreen = stewardVideoFullscreen;
    this.stewardVideoFullscreenBack = stewardVideoFullscreenBack;
    this.stewardVideoTopBar = stewardVideoTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStewardVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached straight into it; a null parent fails
    // here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // then searches under parent.
    inflater.inflate(R.layout.view_steward_video_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStewardVideoControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, leaving id set to the lookup that
    // failed; reaching the return means all nine views were found.
    missingId: {
      id = R.id.exo_bottom_bar;
      // Searches the views under rootView for this id, giving null when none matches.
      LinearLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.stewardPlayPause;
      ImageButton stewardPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (stewardPlayPause == null) {
        break missingId;
      }

      id = R.id.stewardPlaybackSpeed;
      TextView stewardPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stewardPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.stewardVideoFullscreen;
      ImageButton stewardVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (stewardVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.stewardVideoFullscreenBack;
      ImageButton stewardVideoFullscreenBack = ViewBindings.findChildViewById(rootView, id);
      if (stewardVideoFullscreenBack == null) {
        break missingId;
      }

      id = R.id.stewardVideoTopBar;
      FrameLayout stewardVideoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (stewardVideoTopBar == null) {
        break missingId;
      }

      return new ViewStewardVideoControlsBinding(rootView, exoBottomBar, exoDuration, exoPosition,
          exoProgress, stewardPlayPause, stewardPlaybackSpeed, stewardVideoFullscreen,
          stewardVideoFullscreenBack, stewardVideoTopBar);
    }
    // Example: if exo_duration is absent, the first lookup passes and the second breaks out with
    // id equal to R.id.exo_duration, whose full resource name goes into the message. Views after
    // the first missing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
