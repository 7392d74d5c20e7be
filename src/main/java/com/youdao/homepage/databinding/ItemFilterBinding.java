/*
 * Gives typed access to the item_filter layout and exposes its RecyclerView as filterRv. Each
 * inflate overload passes the layout id to inflateInternal, with the default component unless one
 * is supplied. The bind overloads wrap a view that is already inflated, and a subclass provides
 * filterRv through the constructor.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.homepage.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRv;

  /**
   * The subclass passes the view it found in the tree; it is set once and stays final.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRv = filterRv;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the view.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so view should come from
    // item_filter.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
