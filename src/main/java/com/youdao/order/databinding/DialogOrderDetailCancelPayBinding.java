/*
 * Declares the data-binding class for the cancel-payment dialog layout, exposing a container, two
 * text buttons, a message text and a divider view as final fields. The class is abstract: its
 * inflate and bind methods delegate to ViewDataBinding, and the data-binding library supplies the
 * concrete instance for R.layout.dialog_order_detail_cancel_pay. The non-deprecated overloads pass
 * DataBindingUtil's default component, while the deprecated ones let the caller supply one.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.R;

public abstract class DialogOrderDetailCancelPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvLogoutCancel;

  @NonNull
  public final TextView tvLogoutConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected DialogOrderDetailCancelPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, TextView tvLogoutCancel, TextView tvLogoutConfirm,
      TextView tvMessage, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvLogoutCancel = tvLogoutCancel;
    this.tvLogoutConfirm = tvLogoutConfirm;
    this.tvMessage = tvMessage;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogOrderDetailCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderDetailCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so unlike the view-binding classes, attachment is
    // left to the library's inflation.
    return ViewDataBinding.<DialogOrderDetailCancelPayBinding>inflateInternal(inflater, R.layout.dialog_order_detail_cancel_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderDetailCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderDetailCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderDetailCancelPayBinding>inflateInternal(inflater, R.layout.dialog_order_detail_cancel_pay, null, false, component);
  }

  public static DialogOrderDetailCancelPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderDetailCancelPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the library chooses the
    // binding class by the layout ID given here.
    return (DialogOrderDetailCancelPayBinding)bind(component, view, R.layout.dialog_order_detail_cancel_pay);
  }
}
