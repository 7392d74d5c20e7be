/*
 * Declares typed fields for the seven views of the user_activity_zx_fail layout, on top of the
 * androidx data binding base class. The class is abstract: a subclass finds the views and passes
 * them to the constructor. The static inflate and bind methods route through DataBindingUtil's
 * default component and the base class's layout-id lookup, and the caller gets back this type.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class UserActivityZxFailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layDict;

  @NonNull
  public final LinearLayout layKe;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDictError;

  @NonNull
  public final TextView tvKeError;

  /**
   * _localFieldCount is passed straight to the base class; together with _bindingComponent and
   * _root, it comes from the subclass constructor.
   */
  protected UserActivityZxFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layDict, LinearLayout layKe, YDToolBar toolbar, TextView tvAsk, TextView tvCall,
      TextView tvDictError, TextView tvKeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layDict = layDict;
    this.layKe = layKe;
    this.toolbar = toolbar;
    this.tvAsk = tvAsk;
    this.tvCall = tvCall;
    this.tvDictError = tvDictError;
    this.tvKeError = tvKeError;
  }

  @NonNull
  public static UserActivityZxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then takes the component-taking overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityZxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it. root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<UserActivityZxFailBinding>inflateInternal(inflater, R.layout.user_activity_zx_fail, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityZxFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityZxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view detached and without parent LayoutParams.
    return ViewDataBinding.<UserActivityZxFailBinding>inflateInternal(inflater, R.layout.user_activity_zx_fail, null, false, component);
  }

  /**
   * Uses the default component; view must be the root of a user_activity_zx_fail layout.
   */
  public static UserActivityZxFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityZxFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type, so a view from
    // another layout does not give a UserActivityZxFailBinding.
    return (UserActivityZxFailBinding)bind(component, view, R.layout.user_activity_zx_fail);
  }
}
