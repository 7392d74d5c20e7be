/*
 * Wraps the common_view_loading_progress layout, whose root is a LinearLayout; no child views are
 * bound, so the binding keeps only the root and bind just checks for null and casts.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.aicommon.R;

public final class CommonViewLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonViewLoadingProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.common_view_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewLoadingProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new CommonViewLoadingProgressBinding((LinearLayout) rootView);
  }
}
