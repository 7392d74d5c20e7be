/*
 * Exposes the two views of the ui_view_dev_simple_button layout, a LinearLayout and a TextView, as
 * public final fields. All inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, while bind wraps an already inflated view of it. Overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public abstract class UiViewDevSimpleButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTitle;

  protected UiViewDevSimpleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButtons, TextView tvTitle) {
    // Each field is fixed here from views the subclass found and is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiViewDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params, and the inflated root is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiViewDevSimpleButtonBinding>inflateInternal(inflater, R.layout.ui_view_dev_simple_button, root, attachToRoot, component);
  }

  @NonNull
  public static UiViewDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached and must be added by the caller.
    return ViewDataBinding.<UiViewDevSimpleButtonBinding>inflateInternal(inflater, R.layout.ui_view_dev_simple_button, null, false, component);
  }

  public static UiViewDevSimpleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewDevSimpleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding's bind to build this type for the given layout id.
    return (UiViewDevSimpleButtonBinding)bind(component, view, R.layout.ui_view_dev_simple_button);
  }
}
