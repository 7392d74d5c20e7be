/*
 * Gives typed access to the item_homepage_recommend layout. The inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to a view already inflated from it; all of
 * them return this type. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overload that takes one, so component handling lives in one place
 * per path.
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

public abstract class ItemHomepageRecommendBinding extends ViewDataBinding {
  protected ItemHomepageRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated tree to root when attachToRoot is true. Otherwise root, if
    // non-null, only supplies layout parameters. It returns the binding made for the new tree.
    return ViewDataBinding.<ItemHomepageRecommendBinding>inflateInternal(inflater, R.layout.item_homepage_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached, and its layout parameters are
    // not generated from any parent.
    return ViewDataBinding.<ItemHomepageRecommendBinding>inflateInternal(inflater, R.layout.item_homepage_recommend, null, false, component);
  }

  public static ItemHomepageRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // item_homepage_recommend.
    return (ItemHomepageRecommendBinding)bind(component, view, R.layout.item_homepage_recommend);
  }
}
