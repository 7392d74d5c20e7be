/*
 * Declares the data-binding class for a layout whose one named view is a KeSimpleButton. Whichever
 * inflate or bind overload is used, the work ends in a ViewDataBinding helper given
 * R.layout.item_dev_simple_button, and because this class is abstract the returned object is
 * always a concrete subclass selected by the data-binding library. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import com.youdao.ui.debugwidget.KeSimpleButton;

public abstract class ItemDevSimpleButtonBinding extends ViewDataBinding {
  @NonNull
  public final KeSimpleButton keSimpleButton;

  /**
   * The subclass passes the KeSimpleButton from the inflated tree along with its count of observed
   * fields.
   */
  protected ItemDevSimpleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeSimpleButton keSimpleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keSimpleButton = keSimpleButton;
  }

  @NonNull
  public static ItemDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated and bound together, and added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDevSimpleButtonBinding>inflateInternal(inflater, R.layout.item_dev_simple_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevSimpleButtonBinding>inflateInternal(inflater, R.layout.item_dev_simple_button, null, false, component);
  }

  /**
   * Binds an existing view tree, which should come from item_dev_simple_button for the cast of the
   * result to hold.
   */
  public static ItemDevSimpleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevSimpleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevSimpleButtonBinding)bind(component, view, R.layout.item_dev_simple_button);
  }
}
