/*
 * Gives typed access to the three views of the ui_view_dev_radio_group layout, a RadioGroup and
 * two TextViews, through public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads lacking a component argument use DataBindingUtil's default component.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public abstract class UiViewDevRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final TextView tvSetUrl;

  @NonNull
  public final TextView tvTitle;

  protected UiViewDevRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgSelector, TextView tvSetUrl, TextView tvTitle) {
    // The subclass passes in the views it found; each field is set here once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rgSelector = rgSelector;
    this.tvSetUrl = tvSetUrl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiViewDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params; the view joins it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiViewDevRadioGroupBinding>inflateInternal(inflater, R.layout.ui_view_dev_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static UiViewDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<UiViewDevRadioGroupBinding>inflateInternal(inflater, R.layout.ui_view_dev_radio_group, null, false, component);
  }

  public static UiViewDevRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewDevRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers ViewDataBinding's bind to this binding type, which the cast assumes.
    return (UiViewDevRadioGroupBinding)bind(component, view, R.layout.ui_view_dev_radio_group);
  }
}
