/*
 * Holds typed references to the video activity layout. inflate builds the view tree and hands it
 * to bind, which looks up the required video view by id. It then either wraps that view with the
 * root or throws, naming the missing id.
 */
package com.quanevan.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.core.videoview.OnlyFullVideoView;
import com.quanevan.video.R;

public final class VideoActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnlyFullVideoView videoView;

  private VideoActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull OnlyFullVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching
    // happens separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves the labelled block, skips the return and falls through to the error path
    // with id still set.
    missingId: {
      id = R.id.video_view;
      OnlyFullVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new VideoActivityVideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
