/*
 * Binds the player screen layout, whose root is a FrameLayout holding the player view, a retry
 * label, a seek feedback label and a playback speed overlay with its dismiss area, options list
 * and scrolling panel. Either inflate overload builds the layout, optionally adds it to a parent,
 * and passes the new root to bind. bind looks up the seven children by id in order and throws,
 * naming the first one missing. The root is kept as a FrameLayout and returned from getRoot.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.youdao.mine.R;

public final class ViewStewardVideoPlayerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the narrower type; bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView videoRetry;

  @NonNull
  public final TextView videoSeekFeedback;

  @NonNull
  public final View videoSpeedDismiss;

  @NonNull
  public final LinearLayout videoSpeedOptions;

  @NonNull
  public final FrameLayout videoSpeedOverlay;

  @NonNull
  public final ScrollView videoSpeedPanel;

  private ViewStewardVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull TextView videoRetry,
      @NonNull TextView videoSeekFeedback, @NonNull View videoSpeedDismiss,
      @NonNull LinearLayout videoSpeedOptions, @NonNull FrameLayout videoSpeedOverlay,
      @NonNull ScrollView videoSpeedPanel) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.videoRetry = videoRetry;
    this.videoSeekFeedback = videoSeekFeedback;
    this.videoSpeedDismiss = videoSpeedDismiss;
    this.videoSpeedOptions = videoSpeedOptions;
    this.videoSpeedOverlay = videoSpeedOverlay;
    this.videoSpeedPanel = videoSpeedPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStewardVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not turned into
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStewardVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_steward_video_player, parent, false);
    // attachToParent may only be true when parent is non-null, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStewardVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, which the code after the block turns into a name.
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoRetry;
      TextView videoRetry = ViewBindings.findChildViewById(rootView, id);
      if (videoRetry == null) {
        break missingId;
      }

      id = R.id.videoSeekFeedback;
      TextView videoSeekFeedback = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekFeedback == null) {
        break missingId;
      }

      id = R.id.videoSpeedDismiss;
      View videoSpeedDismiss = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedDismiss == null) {
        break missingId;
      }

      id = R.id.videoSpeedOptions;
      LinearLayout videoSpeedOptions = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedOptions == null) {
        break missingId;
      }

      id = R.id.videoSpeedOverlay;
      FrameLayout videoSpeedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedOverlay == null) {
        break missingId;
      }

      id = R.id.videoSpeedPanel;
      ScrollView videoSpeedPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPanel == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ViewStewardVideoPlayerBinding((FrameLayout) rootView, playerView, videoRetry,
          videoSeekFeedback, videoSpeedDismiss, videoSpeedOptions, videoSpeedOverlay,
          videoSpeedPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
