/*
 * Treats the whole order_view_toast layout as a single TextView: the root is the only view held,
 * and getRoot returns it typed as TextView.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.order.R;

public final class OrderViewToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OrderViewToastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewToastBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null view throws
    // NullPointerException with the message rootView, and a root that is not a TextView fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderViewToastBinding((TextView) rootView);
  }
}
