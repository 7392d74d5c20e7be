/*
 * Wraps the address empty-state item layout, which exposes no child views, so the binding only
 * holds its LinearLayout root and returns it from getRoot.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.order.R;

public final class ItemAddressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddressEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_address_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a null view fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemAddressEmptyViewBinding((LinearLayout) rootView);
  }
}
