/*
 * Gives typed access to the two views of the ui_view_dev_input_text layout, a Button and a
 * LinearLayout, via public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public abstract class UiViewDevInputTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llInput;

  protected UiViewDevInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout llInput) {
    // Fields are assigned once from the views the subclass located and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llInput = llInput;
  }

  @NonNull
  public static UiViewDevInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiViewDevInputTextBinding>inflateInternal(inflater, R.layout.ui_view_dev_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static UiViewDevInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiViewDevInputTextBinding>inflateInternal(inflater, R.layout.ui_view_dev_input_text, null, false, component);
  }

  public static UiViewDevInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewDevInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding's bind build the right binding, which the cast narrows.
    return (UiViewDevInputTextBinding)bind(component, view, R.layout.ui_view_dev_input_text);
  }
}
