/*
 * Data-binding class for the liveplayer_dialog_permission layout, exposing its title, message and
 * confirm text views as final fields. Each static inflate or bind factory either forwards with
 * DataBindingUtil.getDefaultComponent() or calls ViewDataBinding directly with the layout id.
 * LiveplayerDialogPermissionBindingImpl is the concrete subclass that fills the fields.
 */
package com.youdao.seniorbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.seniorbase.R;

public abstract class LiveplayerDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected LiveplayerDialogPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LiveplayerDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the three-argument inflate that inflateBinding looks up by reflection, so the base
    // screens can create this binding with layoutId() left at 0.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveplayerDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveplayerDialogPermissionBinding>inflateInternal(inflater, R.layout.liveplayer_dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LiveplayerDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveplayerDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout params of the layout's root element are not resolved against
    // any parent.
    return ViewDataBinding.<LiveplayerDialogPermissionBinding>inflateInternal(inflater, R.layout.liveplayer_dialog_permission, null, false, component);
  }

  public static LiveplayerDialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveplayerDialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (LiveplayerDialogPermissionBinding)bind(component, view, R.layout.liveplayer_dialog_permission);
  }
}
