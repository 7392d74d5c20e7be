/*
 * Declares the data-binding class for a layout whose one named view is a KeCheckBox. Every inflate
 * and bind overload ends in a ViewDataBinding helper given R.layout.item_dev_check_box, and
 * because this class is abstract, the object returned is always a concrete subclass that the
 * data-binding library picks for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.youdao.ui.debugwidget.KeCheckBox;

public abstract class ItemDevCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final KeCheckBox kcbCheckBox;

  /**
   * Subclasses pass in the KeCheckBox found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ItemDevCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeCheckBox kcbCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kcbCheckBox = kcbCheckBox;
  }

  @NonNull
  public static ItemDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemDevCheckBoxBinding>inflateInternal(inflater, R.layout.item_dev_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevCheckBoxBinding>inflateInternal(inflater, R.layout.item_dev_check_box, null, false, component);
  }

  /**
   * Binds a view tree inflated elsewhere; the view is expected to come from item_dev_check_box.
   */
  public static ItemDevCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevCheckBoxBinding)bind(component, view, R.layout.item_dev_check_box);
  }
}
