/*
 * Declares the data-binding class for a layout whose one named view is a KeSimpleText. All inflate
 * and bind overloads end in a ViewDataBinding helper keyed by R.layout.item_dev_simple_text, and
 * as this class is abstract, what they return is always a concrete subclass picked by the
 * data-binding library for that layout. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.youdao.ui.debugwidget.KeSimpleText;

public abstract class ItemDevSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final KeSimpleText kstSimpleText;

  /**
   * A subclass hands over the KeSimpleText found in the tree and how many observable fields it
   * tracks.
   */
  protected ItemDevSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeSimpleText kstSimpleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kstSimpleText = kstSimpleText;
  }

  @NonNull
  public static ItemDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, adding the view to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemDevSimpleTextBinding>inflateInternal(inflater, R.layout.item_dev_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the resulting view is unattached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemDevSimpleTextBinding>inflateInternal(inflater, R.layout.item_dev_simple_text, null, false, component);
  }

  public static ItemDevSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from item_dev_simple_text, so the cast of the result
    // holds.
    return (ItemDevSimpleTextBinding)bind(component, view, R.layout.item_dev_simple_text);
  }
}
