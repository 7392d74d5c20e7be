/*
 * Binds the vertical dialog layout through data binding: a title, a message, top and bottom button
 * texts, the button row and a spacer view, stored in final fields that the constructor sets once.
 * Each inflate and bind overload ends in ViewDataBinding inflateInternal or bind with
 * R.layout.common_dialog_vertical. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), so each paired call gives the same result with the
 * default component.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public abstract class CommonDialogVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBtn;

  @NonNull
  public final View viewOccupy;

  /**
   * This is reachable only from a subclass, because the class is abstract and the constructor
   * protected. The component, root and local field count go to ViewDataBinding before the already
   * located views are stored.
   */
  protected CommonDialogVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, TextView tvBottomBtn, TextView tvMessage, TextView tvTitle,
      TextView tvTopBtn, View viewOccupy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.tvBottomBtn = tvBottomBtn;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTopBtn = tvTopBtn;
    this.viewOccupy = viewOccupy;
  }

  @NonNull
  public static CommonDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation follows LayoutInflater rules: the root is added to parent only when attachToParent
    // is true, and otherwise parent only resolves its layout params.
    return ViewDataBinding.<CommonDialogVerticalBinding>inflateInternal(inflater, R.layout.common_dialog_vertical, parent, attachToParent, component);
  }

  @NonNull
  public static CommonDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root's XML layout params are not resolved until a
    // caller adds it to a container.
    return ViewDataBinding.<CommonDialogVerticalBinding>inflateInternal(inflater, R.layout.common_dialog_vertical, null, false, component);
  }

  @NonNull
  public static CommonDialogVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view and the common_dialog_vertical layout id,
    // and the cast narrows it to this type.
    return (CommonDialogVerticalBinding)bind(component, view, R.layout.common_dialog_vertical);
  }
}
