/*
 * Data-binding entry point for the adapter_view_empty layout. The static inflate and bind
 * overloads hand the layout id to the ViewDataBinding helpers, which build the concrete subclass
 * and return it typed as this class. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, so every path ends in inflateInternal
 * or bind with the same layout id. The three public fields expose the views that the subclass
 * resolves, and they cannot change once the constructor has run.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class AdapterViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  /**
   * Stores the three view references after the superclass has registered the root and the field
   * count. The views arrive already resolved by the subclass.
   */
  protected AdapterViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llContainer, TextView tvBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
  }

  @NonNull
  public static AdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params, but the returned view
    // is not added to it.
    return ViewDataBinding.<AdapterViewEmptyBinding>inflateInternal(inflater, R.layout.adapter_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has
    // default layout params.
    return ViewDataBinding.<AdapterViewEmptyBinding>inflateInternal(inflater, R.layout.adapter_view_empty, null, false, component);
  }

  public static AdapterViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterViewEmptyBinding)bind(component, view, R.layout.adapter_view_empty);
  }
}
