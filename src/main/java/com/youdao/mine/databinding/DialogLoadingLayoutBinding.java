/*
 * Binds a loading dialog layout: a ProgressBar and a tip TextView under a LinearLayout root.
 * inflate builds R.layout.dialog_loading_layout and delegates to bind. bind looks up
 * pb_loading_view, then tv_loading_tip, and throws naming the first one absent.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingView;

  @NonNull
  public final TextView tvLoadingTip;

  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoadingView, @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.pbLoadingView = pbLoadingView;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the manual addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ids are snake_case resource names while the fields are camelCase. The id variable, not
    // the field name, is what the error message reports.
    missingId: {
      id = R.id.pb_loading_view;
      ProgressBar pbLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogLoadingLayoutBinding((LinearLayout) rootView, pbLoadingView, tvLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
