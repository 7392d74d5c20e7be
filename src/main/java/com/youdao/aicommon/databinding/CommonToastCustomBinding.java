/*
 * Wraps the common_toast_custom layout, whose root is itself a TextView with no children, so bind
 * does no id lookups and the binding exposes only the root. inflate always returns a binding for
 * the layout's own root, adding it to parent separately when asked.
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

public final class CommonToastCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonToastCustomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastCustomBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no child lookup that would fail first; a root that
    // is not a TextView instead fails on the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonToastCustomBinding((TextView) rootView);
  }
}
