/*
 * Binds the order_view_empty layout, whose RelativeLayout root holds an ImageView and a title
 * TextView. The root itself doubles as llContainer, so the holder keeps two references to the same
 * RelativeLayout, and bind searches only for the two children.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  private OrderViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvBtnTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. Attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it is made, so the thrown message names iv_img or
    // tv_btn_title, whichever is missing first.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root layout itself serves as the container view.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_btn_title;
      TextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      // The same rootView fills both the root and llContainer, so getRoot() and llContainer return
      // one object. A change made through either one affects the other.
      return new OrderViewEmptyBinding((RelativeLayout) rootView, ivImg, llContainer, tvBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
