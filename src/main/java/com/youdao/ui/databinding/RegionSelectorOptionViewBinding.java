/*
 * Inflates the option view layout, whose FrameLayout root holds one text view, and returns a
 * binding that keeps both. Like the other bindings in this package, it inflates detached and
 * attaches to a parent only when asked.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.ui.R;

public final class RegionSelectorOptionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView optionText;

  private RegionSelectorOptionViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionSelectorOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionSelectorOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.region_selector_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionSelectorOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block exits early only when optionText is absent, and the
    // message then names that id.
    missingId: {
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the getRoot type.
      return new RegionSelectorOptionViewBinding((FrameLayout) rootView, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
