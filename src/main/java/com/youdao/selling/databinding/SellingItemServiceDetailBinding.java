/*
 * Binds selling_item_service_detail, a layout that is a single ImageView, so the root and
 * ivService are the same object and bind only checks for null and casts.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.selling.R;

public final class SellingItemServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivService;

  private SellingItemServiceDetailBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivService) {
    this.rootView = rootView;
    this.ivService = ivService;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; the view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.selling_item_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemServiceDetailBinding bind(@NonNull View rootView) {
    // With no ID lookup to produce a named error, a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the service image; a root of any other class throws ClassCastException
    // here.
    ImageView ivService = (ImageView) rootView;

    return new SellingItemServiceDetailBinding((ImageView) rootView, ivService);
  }
}
