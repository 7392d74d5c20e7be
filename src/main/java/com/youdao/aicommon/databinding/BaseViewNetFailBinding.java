/*
 * Binding for base_view_net_fail, giving typed fields for its image, RelativeLayout container,
 * button title and title text. Unlike the empty-state binding it carries a separate title
 * TextView, and its container is a RelativeLayout rather than a ConstraintLayout. Creation always
 * goes through ViewDataBinding with R.layout.base_view_net_fail, whose mapper entry yields
 * BaseViewNetFailBindingImpl.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public abstract class BaseViewNetFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are taken in the order ivImg, llContainer, tvBtnTitle, tvTitle. Swapping the
   * two TextView arguments would still compile but bind the wrong views.
   */
  protected BaseViewNetFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout llContainer, TextView tvBtnTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseViewNetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, yet the method still returns
    // the binding of the inflated layout and not of the parent.
    return ViewDataBinding.<BaseViewNetFailBinding>inflateInternal(inflater, R.layout.base_view_net_fail, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewNetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseViewNetFailBinding>inflateInternal(inflater, R.layout.base_view_net_fail, null, false, component);
  }

  public static BaseViewNetFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewNetFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseViewNetFailBinding)bind(component, view, R.layout.base_view_net_fail);
  }
}
