/*
 * Gives typed access to the four views of the common product-list layout: a YDToolBar, a
 * SwipeRefreshLayout, the product RecyclerView and a NetworkView. The static inflate and bind
 * methods all route into ViewDataBinding, which builds ActivityCommonProductListBindingImpl for
 * R.layout.activity_common_product_list. That subclass finds the views and passes them to this
 * constructor. No variables are declared, so the object only holds view references after creation.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.homepage.R;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class ActivityCommonProductListBinding extends ViewDataBinding {
  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YDToolBar toolbar;

  /**
   * Fields are assigned once here and, being final, keep pointing at the same views. The subclass
   * supplies them from its bindings array in the order of these parameters.
   */
  protected ActivityCommonProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkView nvNetWork, RecyclerView rvProductList,
      SwipeRefreshLayout swipeRefreshLayout, YDToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvNetWork = nvNetWork;
    this.rvProductList = rvProductList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommonProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<ActivityCommonProductListBinding>inflateInternal(inflater, R.layout.activity_common_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller is responsible for adding the returned root view to
    // a container.
    return ViewDataBinding.<ActivityCommonProductListBinding>inflateInternal(inflater, R.layout.activity_common_product_list, null, false, component);
  }

  public static ActivityCommonProductListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonProductListBinding)bind(component, view, R.layout.activity_common_product_list);
  }
}
