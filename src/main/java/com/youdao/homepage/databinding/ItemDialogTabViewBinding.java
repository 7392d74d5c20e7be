/*
 * Wraps the item_dialog_tab_view layout in a ViewDataBinding with no named view fields. The
 * inflate overloads reach inflateInternal with that layout id, adding DataBindingUtil's default
 * component when none is given. The bind overloads wrap an already inflated view.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class ItemDialogTabViewBinding extends ViewDataBinding {
  /**
   * Stores nothing extra, because the layout exposes no views.
   */
  protected ItemDialogTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true; otherwise root just supplies layout
    // params.
    return ViewDataBinding.<ItemDialogTabViewBinding>inflateInternal(inflater, R.layout.item_dialog_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the view goes.
    return ViewDataBinding.<ItemDialogTabViewBinding>inflateInternal(inflater, R.layout.item_dialog_tab_view, null, false, component);
  }

  public static ItemDialogTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, so the cast expects a view from
    // item_dialog_tab_view.
    return (ItemDialogTabViewBinding)bind(component, view, R.layout.item_dialog_tab_view);
  }
}
