/*
 * Binding type for the second hot teacher item layout, exposing no child view fields, only the
 * root held by ViewDataBinding. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_homepage_hot_teacher2. Both bind overloads reach the inherited static bind with
 * that id. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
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

public abstract class ItemHomepageHotTeacher2Binding extends ViewDataBinding {
  protected ItemHomepageHotTeacher2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageHotTeacher2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageHotTeacher2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageHotTeacher2Binding>inflateInternal(inflater, R.layout.item_homepage_hot_teacher2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageHotTeacher2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageHotTeacher2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off leaves the returned root outside any container until the
    // caller adds it.
    return ViewDataBinding.<ItemHomepageHotTeacher2Binding>inflateInternal(inflater, R.layout.item_homepage_hot_teacher2, null, false, component);
  }

  public static ItemHomepageHotTeacher2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageHotTeacher2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_homepage_hot_teacher2, the layout id the
    // inherited bind uses.
    return (ItemHomepageHotTeacher2Binding)bind(component, view, R.layout.item_homepage_hot_teacher2);
  }
}
