/*
 * Binds the horizontal dialog layout through data binding: a title, a message, left and right
 * button texts, the button row and a spacer view, each held in a final field that the constructor
 * sets once. Every inflate and bind overload ends in the library's ViewDataBinding inflateInternal
 * or bind with R.layout.common_dialog_horizontal. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so both forms of each call behave the same with the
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

public abstract class CommonDialogHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOccupy;

  /**
   * The constructor is protected and the class is abstract, so a subclass must call it with the
   * views it has already located. The component, root and local field count go to ViewDataBinding
   * first, and then each view is stored.
   */
  protected CommonDialogHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, TextView tvLeftBtn, TextView tvMessage, TextView tvRightBtn,
      TextView tvTitle, View viewOccupy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.tvLeftBtn = tvLeftBtn;
    this.tvMessage = tvMessage;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.viewOccupy = viewOccupy;
  }

  @NonNull
  public static CommonDialogHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates common_dialog_horizontal and attaches it to parent only when
    // attachToParent is true, following LayoutInflater rules.
    return ViewDataBinding.<CommonDialogHorizontalBinding>inflateInternal(inflater, R.layout.common_dialog_horizontal, parent, attachToParent, component);
  }

  @NonNull
  public static CommonDialogHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout params from the XML are not resolved against any
    // container until a caller adds the root somewhere.
    return ViewDataBinding.<CommonDialogHorizontalBinding>inflateInternal(inflater, R.layout.common_dialog_horizontal, null, false, component);
  }

  @NonNull
  public static CommonDialogHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view and the common_dialog_horizontal layout
    // id, and the cast narrows it to this type.
    return (CommonDialogHorizontalBinding)bind(component, view, R.layout.common_dialog_horizontal);
  }
}
