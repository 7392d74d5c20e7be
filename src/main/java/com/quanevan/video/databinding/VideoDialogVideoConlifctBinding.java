/*
 * Gives typed access to the dialog layout. inflate creates the views and calls bind, which
 * requires a TextView with id tv_kick under the root. If that view is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.quanevan.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevan.video.R;

public final class VideoDialogVideoConlifctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKick;

  private VideoDialogVideoConlifctBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKick) {
    this.rootView = rootView;
    this.tvKick = tvKick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogVideoConlifctBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogVideoConlifctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_dialog_video_conlifct, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogVideoConlifctBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kick;
      TextView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      return new VideoDialogVideoConlifctBinding((LinearLayout) rootView, tvKick);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
