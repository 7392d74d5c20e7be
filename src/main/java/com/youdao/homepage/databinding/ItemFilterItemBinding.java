/*
 * Gives typed access to the item_filter_item layout and exposes a RelativeLayout, which the
 * subclass fills from slot 0, the root slot, and a TextView. The inflate overloads pass the layout
 * id to inflateInternal, adding the default component when none is given. The bind overloads wrap
 * an already inflated view.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class ItemFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemTv;

  /**
   * Both views are located by the subclass and assigned once; they stay final.
   */
  protected ItemFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
    this.itemTv = itemTv;
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemFilterItemBinding>inflateInternal(inflater, R.layout.item_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result must be placed by the caller.
    return ViewDataBinding.<ItemFilterItemBinding>inflateInternal(inflater, R.layout.item_filter_item, null, false, component);
  }

  public static ItemFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, so the cast expects a view from
    // item_filter_item.
    return (ItemFilterItemBinding)bind(component, view, R.layout.item_filter_item);
  }
}
