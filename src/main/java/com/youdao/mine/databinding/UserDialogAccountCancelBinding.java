/*
 * Declares typed fields for four views of the user_dialog_account_cancel layout: two Buttons and
 * two TextViews, on the androidx data binding base class. The class is abstract, so a subclass
 * must find the views and pass them to the constructor. Callers get instances through the static
 * inflate and bind methods. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and all of them return the binding created for this
 * layout id, cast to this type.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public abstract class UserDialogAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button keBtNegative;

  @NonNull
  public final Button keBtPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views come from a subclass in this fixed order. The first three arguments are handed
   * to ViewDataBinding unchanged.
   */
  protected UserDialogAccountCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button keBtNegative, Button keBtPositive, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keBtNegative = keBtNegative;
    this.keBtPositive = keBtPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root, attaching it only when attachToRoot is true; the result
    // is the binding made for that layout.
    return ViewDataBinding.<UserDialogAccountCancelBinding>inflateInternal(inflater, R.layout.user_dialog_account_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the inflated view stays detached and has no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot gives a detached view, which the caller adds through
    // getRoot().
    return ViewDataBinding.<UserDialogAccountCancelBinding>inflateInternal(inflater, R.layout.user_dialog_account_cancel, null, false, component);
  }

  public static UserDialogAccountCancelBinding bind(@NonNull View view) {
    // Fills in the default component; view must be the root of a user_dialog_account_cancel
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogAccountCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding comes from the base class's lookup for this layout id. The cast only holds when
    // view was inflated from user_dialog_account_cancel.
    return (UserDialogAccountCancelBinding)bind(component, view, R.layout.user_dialog_account_cancel);
  }
}
