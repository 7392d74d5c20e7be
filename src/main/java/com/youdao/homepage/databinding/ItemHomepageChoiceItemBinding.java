/*
 * Binding type for the choice item layout, exposing only the root that ViewDataBinding holds and
 * no child view fields. Inflation always goes through ViewDataBinding.inflateInternal with
 * R.layout.item_homepage_choice_item. Binding an existing view goes through the inherited static
 * bind with that same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ItemHomepageChoiceItemBinding extends ViewDataBinding {
  protected ItemHomepageChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageChoiceItemBinding>inflateInternal(inflater, R.layout.item_homepage_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload it reaches passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so adding the returned root to a container is left to the caller.
    return ViewDataBinding.<ItemHomepageChoiceItemBinding>inflateInternal(inflater, R.layout.item_homepage_choice_item, null, false, component);
  }

  public static ItemHomepageChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view came from item_homepage_choice_item, the layout id
    // passed to the inherited bind.
    return (ItemHomepageChoiceItemBinding)bind(component, view, R.layout.item_homepage_choice_item);
  }
}
