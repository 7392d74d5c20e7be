/*
 * Provides a typed binding for the item_homepage_tab_content_item layout. inflate creates a new
 * tree and bind wraps an existing one; both resolve the layout through this class's resource id.
 * Overloads that omit the component use DataBindingUtil's default and delegate to the
 * component-taking versions, so the two sets of entry points behave alike.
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

public abstract class ItemHomepageTabContentItemBinding extends ViewDataBinding {
  protected ItemHomepageTabContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageTabContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual choice inside an adapter, passing the parent with false
    // so the parent sizes the item without adopting it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageTabContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<ItemHomepageTabContentItemBinding>inflateInternal(inflater, R.layout.item_homepage_tab_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageTabContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageTabContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller owns placing the returned root.
    return ViewDataBinding.<ItemHomepageTabContentItemBinding>inflateInternal(inflater, R.layout.item_homepage_tab_content_item, null, false, component);
  }

  public static ItemHomepageTabContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageTabContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from item_homepage_tab_content_item makes this cast hold.
    return (ItemHomepageTabContentItemBinding)bind(component, view, R.layout.item_homepage_tab_content_item);
  }
}
