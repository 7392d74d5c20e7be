/*
 * View binding for the study_item_konwledge_video layout: a ConstraintLayout root holding a title
 * RelativeLayout, a RecyclerView and a title TextView. Both inflate overloads inflate without
 * attaching, add the view to the parent themselves only when asked, and then call bind. bind looks
 * up each child by id and builds the binding only when all three are found.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemKonwledgeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView tvProjectTitle;

  private StudyItemKonwledgeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlVideo,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlVideo = rlVideo;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKonwledgeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKonwledgeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens next so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.study_item_konwledge_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKonwledgeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new StudyItemKonwledgeVideoBinding((ConstraintLayout) rootView, rlTitle, rlVideo,
          tvProjectTitle);
    }
    // Example: if rl_video is absent, id equals R.id.rl_video and the message ends with its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
