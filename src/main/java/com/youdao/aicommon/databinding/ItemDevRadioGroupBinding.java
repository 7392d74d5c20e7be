/*
 * Declares the data-binding class for a layout whose single named view is a KeRadioGroup. The four
 * inflate overloads and two bind overloads all resolve to ViewDataBinding helpers keyed by
 * R.layout.item_dev_radio_group, and since this class is abstract every result is a concrete
 * subclass chosen by the data-binding library for that layout. Callers that omit the component get
 * DataBindingUtil's default one.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;
import com.youdao.ui.debugwidget.KeRadioGroup;

public abstract class ItemDevRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final KeRadioGroup krgRadioGroup;

  /**
   * A subclass supplies the KeRadioGroup it found; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ItemDevRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeRadioGroup krgRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.krgRadioGroup = krgRadioGroup;
  }

  @NonNull
  public static ItemDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate and
    // bind the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemDevRadioGroupBinding>inflateInternal(inflater, R.layout.item_dev_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevRadioGroupBinding>inflateInternal(inflater, R.layout.item_dev_radio_group, null, false, component);
  }

  public static ItemDevRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_dev_radio_group.
    return (ItemDevRadioGroupBinding)bind(component, view, R.layout.item_dev_radio_group);
  }
}
