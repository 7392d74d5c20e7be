/*
 * Gives typed access to the base_view_not_login layout: image, RelativeLayout container, button
 * title and title text. Its fields mirror those of the net-fail binding, but it is tied to
 * R.layout.base_view_not_login. A root inflated from the other layout is therefore rejected by the
 * tag check in DataBinderMapperImpl.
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

public abstract class BaseViewNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent may be null, since the factories pass whatever getDefaultComponent returns.
   */
  protected BaseViewNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout llContainer, TextView tvBtnTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseViewNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component are deprecated in favour of the overloads that pass
    // DataBindingUtil.getDefaultComponent(); the two differ only in whether a parent is supplied.
    return ViewDataBinding.<BaseViewNotLoginBinding>inflateInternal(inflater, R.layout.base_view_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseViewNotLoginBinding>inflateInternal(inflater, R.layout.base_view_not_login, null, false, component);
  }

  public static BaseViewNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged for a different layout, for example "layout/base_view_net_fail_0", fails here
    // with IllegalArgumentException even though both layouts expose the same field names.
    return (BaseViewNotLoginBinding)bind(component, view, R.layout.base_view_not_login);
  }
}
