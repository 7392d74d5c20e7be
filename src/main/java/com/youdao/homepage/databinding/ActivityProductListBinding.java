/*
 * Holds typed references to the product-list screen: a toolbar, three filter items (each a
 * container, a text and an image), a FilterView, a refreshable recommendList and a NetworkView. It
 * also carries one bindable variable, an ObservableInt named checkedId, kept in mCheckedId. The
 * subclass's setter stores that value and watches it. On each rebind, its int is passed to
 * ProductListActivity.setChecked for the three filter containers. The static inflate and bind
 * methods create that subclass for R.layout.activity_product_list.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.homepage.R;
import com.youdao.homepage.widget.FilterView;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterItemOne;

  @NonNull
  public final ImageView filterItemOneImg;

  @NonNull
  public final TextView filterItemOneText;

  @NonNull
  public final LinearLayout filterItemThree;

  @NonNull
  public final ImageView filterItemThreeImg;

  @NonNull
  public final TextView filterItemThreeText;

  @NonNull
  public final LinearLayout filterItemTwo;

  @NonNull
  public final ImageView filterItemTwoImg;

  @NonNull
  public final TextView filterItemTwoText;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YDToolBar toolbar;

  /**
   * Written only by the subclass's setCheckedId. It may be null, in which case rebinds pass 0 to
   * setChecked.
   */
  @Bindable
  protected ObservableInt mCheckedId;

  /**
   * Parameters come in alphabetical field order, while the subclass picks each from its own array
   * slot. Reordering them here needs the same reordering in the subclass call.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterItemOne, ImageView filterItemOneImg, TextView filterItemOneText,
      LinearLayout filterItemThree, ImageView filterItemThreeImg, TextView filterItemThreeText,
      LinearLayout filterItemTwo, ImageView filterItemTwoImg, TextView filterItemTwoText,
      FilterView filterView, NetworkView nvNetWork, RecyclerView recommendList,
      SwipeRefreshLayout swipeRefreshLayout, YDToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemOne = filterItemOne;
    this.filterItemOneImg = filterItemOneImg;
    this.filterItemOneText = filterItemOneText;
    this.filterItemThree = filterItemThree;
    this.filterItemThreeImg = filterItemThreeImg;
    this.filterItemThreeText = filterItemThreeText;
    this.filterItemTwo = filterItemTwo;
    this.filterItemTwoImg = filterItemTwoImg;
    this.filterItemTwoText = filterItemTwoText;
    this.filterView = filterView;
    this.nvNetWork = nvNetWork;
    this.recommendList = recommendList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, registers for its changes and requests a rebind.
   */
  public abstract void setCheckedId(@Nullable ObservableInt checkedId);

  @Nullable
  public ObservableInt getCheckedId() {
    return mCheckedId;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root when attachToRoot is true and returns the binding either way.
    // checkedId stays null until a caller sets it.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    // Attaches to an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
