/*
 * Binds the gesture-control overlay: a FrameLayout root and four required children, namely a
 * LinearLayout, an ImageView, a ProgressBar and a TextView. inflate builds the view tree from the
 * layout resource and delegates to bind, which resolves the children by id in declaration order
 * and either returns a complete binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;

public final class PlayeruiLayoutGestureControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  private PlayeruiLayoutGestureControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull ImageView ivIcon,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.ivIcon = ivIcon;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; adding it
    // afterwards gives the same attachment when requested.
    View root = inflater.inflate(R.layout.playerui_layout_gesture_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiLayoutGestureControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_container;
      // Searches the root's descendants for the id; a null result means the layout lacks this
      // view.
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new PlayeruiLayoutGestureControlViewBinding((FrameLayout) rootView, centerContainer,
          ivIcon, proPercent, tvPercent);
    }
    // Names the failing id, for example the center_container entry when the very first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
