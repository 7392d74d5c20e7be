/*
 * Inflates the essay demo layout and exposes its root LinearLayout plus seven child views,
 * including a SeekBar, a ScrollView and a SyncTextPanelView. Inflation flows into bind, which
 * resolves each child by id in declaration order. It constructs the binding only when all seven
 * are present, and otherwise throws with the name of the first missing id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.essay.SyncTextPanelView;

public final class StudyActivityEssayDemoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type that bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SyncTextPanelView textPanel;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPosition;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private StudyActivityEssayDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull SeekBar seekBar, @NonNull SyncTextPanelView textPanel,
      @NonNull ScrollView textScroll, @NonNull TextView tvDuration, @NonNull TextView tvPlay,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.seekBar = seekBar;
    this.textPanel = textPanel;
    this.textScroll = textScroll;
    this.tvDuration = tvDuration;
    this.tvPlay = tvPlay;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityEssayDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and no container is used to resolve its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityEssayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_activity_essay_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityEssayDemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order: ivBack, seekBar, textPanel, textScroll, tvDuration, tvPlay,
    // tvPosition. If textPanel is missing, for instance, the break leaves id equal to
    // R.id.textPanel, and textScroll and the later ids are never checked.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textPanel;
      SyncTextPanelView textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.textScroll;
      ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has a different type,
      // even though every child lookup has passed.
      return new StudyActivityEssayDemoBinding((LinearLayout) rootView, ivBack, seekBar, textPanel,
          textScroll, tvDuration, tvPlay, tvPosition);
    }
    // The resulting name, such as package:id/tvPlay when tvPlay is the first view not found, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
