/*
 * Binds selling_item_lable, a layout made of a single TextView, so the root and tvName are the
 * same object and no child lookup is needed.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.selling.R;

public final class SellingItemLableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private SellingItemLableBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; adding to it happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.selling_item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemLableBinding bind(@NonNull View rootView) {
    // Explicit null guard, because this bind does no ID lookup that would otherwise give a named
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the label text; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvName = (TextView) rootView;

    return new SellingItemLableBinding((TextView) rootView, tvName);
  }
}
