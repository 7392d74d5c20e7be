/*
 * Binds a single option row whose layout is just a TextView, so the root view is also the only
 * named view. inflate creates the row and bind wraps it without any id lookup.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.aicommon.R;

public final class ItemCommonOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOptionName;

  private ItemCommonOptionBinding(@NonNull TextView rootView, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind gets the TextView itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonOptionBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts unchanged and yield a binding that
    // holds null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the option name text
    TextView tvOptionName = (TextView) rootView;

    // rootView and tvOptionName end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    return new ItemCommonOptionBinding((TextView) rootView, tvOptionName);
  }
}
