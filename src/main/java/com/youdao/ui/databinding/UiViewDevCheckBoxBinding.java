/*
 * Gives typed access to the five views of the ui_view_dev_check_box layout through public final
 * fields, so callers skip view lookups. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass finds the views and hands them to the constructor.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;
import com.youdao.ui.debugwidget.KeInputText;
import com.youdao.ui.debugwidget.KeRadioGroup;

public abstract class UiViewDevCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final KeInputText kitInputPart;

  @NonNull
  public final KeRadioGroup krgSelectorPart;

  @NonNull
  public final TextView tvContentPart;

  @NonNull
  public final TextView tvTitle;

  protected UiViewDevCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckBox, KeInputText kitInputPart, KeRadioGroup krgSelectorPart,
      TextView tvContentPart, TextView tvTitle) {
    // Each field is set once here from the views the subclass found and is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.kitInputPart = kitInputPart;
    this.krgSelectorPart = krgSelectorPart;
    this.tvContentPart = tvContentPart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiViewDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiViewDevCheckBoxBinding>inflateInternal(inflater, R.layout.ui_view_dev_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static UiViewDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so nothing is attached and the caller must add the returned root itself.
    return ViewDataBinding.<UiViewDevCheckBoxBinding>inflateInternal(inflater, R.layout.ui_view_dev_check_box, null, false, component);
  }

  public static UiViewDevCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewDevCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which binding to build; the cast narrows the
    // result to this type.
    return (UiViewDevCheckBoxBinding)bind(component, view, R.layout.ui_view_dev_check_box);
  }
}
