/*
 * Abstract data-binding entry point for the item_homepage_hot_teacher layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind; both return the concrete binding for the view tree. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers need not
 * supply one.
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

public abstract class ItemHomepageHotTeacherBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the observed-field count straight to ViewDataBinding;
   * the subclass chooses the count.
   */
  protected ItemHomepageHotTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageHotTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true; root may be null
   * when nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemHomepageHotTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageHotTeacherBinding>inflateInternal(inflater, R.layout.item_homepage_hot_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageHotTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemHomepageHotTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageHotTeacherBinding>inflateInternal(inflater, R.layout.item_homepage_hot_teacher, null, false, component);
  }

  public static ItemHomepageHotTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view should be the root inflated from this
   * layout.
   */
  @Deprecated
  public static ItemHomepageHotTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomepageHotTeacherBinding)bind(component, view, R.layout.item_homepage_hot_teacher);
  }
}
