/*
 * Declares the two typed view fields of the user_coupon_adapter_view_empty layout for the androidx
 * data binding base class. A subclass locates the views and passes them to the protected
 * constructor. The static inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given and return the layout's binding cast to this type.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public abstract class UserCouponAdapterViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  /**
   * The two views arrive already found by a subclass; the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected UserCouponAdapterViewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
  }

  @NonNull
  public static UserCouponAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCouponAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<UserCouponAdapterViewEmptyBinding>inflateInternal(inflater, R.layout.user_coupon_adapter_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static UserCouponAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCouponAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here: the view is not attached and gets no parent LayoutParams.
    return ViewDataBinding.<UserCouponAdapterViewEmptyBinding>inflateInternal(inflater, R.layout.user_coupon_adapter_view_empty, null, false, component);
  }

  public static UserCouponAdapterViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCouponAdapterViewEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of user_coupon_adapter_view_empty; for another layout, the cast to
    // this type does not hold.
    return (UserCouponAdapterViewEmptyBinding)bind(component, view, R.layout.user_coupon_adapter_view_empty);
  }
}
