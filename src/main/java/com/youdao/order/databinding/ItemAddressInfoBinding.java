/*
 * Gives typed access to the six views of the item_address_info layout through the data binding
 * framework. The class is abstract: the static factories pass the layout id to ViewDataBinding,
 * which creates the concrete instance and supplies the views to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, so every path ends in inflateInternal or the base bind.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.R;

public abstract class ItemAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDefault;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressEdit;

  @NonNull
  public final TextView addressPca;

  @NonNull
  public final TextView addressUsername;

  @NonNull
  public final TextView addressUserphone;

  /**
   * Stores the views handed in by the framework without checking them; the component, root and
   * local field count go straight to ViewDataBinding.
   */
  protected ItemAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDefault, TextView addressDetail, ImageView addressEdit, TextView addressPca,
      TextView addressUsername, TextView addressUserphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDefault = addressDefault;
    this.addressDetail = addressDetail;
    this.addressEdit = addressEdit;
    this.addressPca = addressPca;
    this.addressUsername = addressUsername;
    this.addressUserphone = addressUserphone;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument variant below, and both fix
    // the layout to item_address_info.
    return ViewDataBinding.<ItemAddressInfoBinding>inflateInternal(inflater, R.layout.item_address_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<ItemAddressInfoBinding>inflateInternal(inflater, R.layout.item_address_info, null, false, component);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the view passed in should be the
    // root of an item_address_info layout.
    return (ItemAddressInfoBinding)bind(component, view, R.layout.item_address_info);
  }
}
