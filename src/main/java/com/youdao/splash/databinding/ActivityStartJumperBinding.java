/*
 * Abstract binding for activity_start_jumper that holds its four TextViews and offers static ways
 * to get an instance. The inflate overloads without a component use DataBindingUtil's default one
 * and forward to the deprecated variants, which inflate the layout through inflateInternal. bind
 * wraps an already inflated view by the same layout id.
 */
package com.youdao.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.splash.R;

public abstract class ActivityStartJumperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvThirdContent;

  /**
   * The subclass passes the views it has already located, in the order negative, positive, second
   * content, third content.
   */
  protected ActivityStartJumperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNegative, TextView tvPositive, TextView tvSecondContent, TextView tvThirdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSecondContent = tvSecondContent;
    this.tvThirdContent = tvThirdContent;
  }

  @NonNull
  public static ActivityStartJumperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartJumperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout's root layout params are
    // dropped.
    return ViewDataBinding.<ActivityStartJumperBinding>inflateInternal(inflater, R.layout.activity_start_jumper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartJumperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartJumperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActivityStartJumperBinding>inflateInternal(inflater, R.layout.activity_start_jumper, null, false, component);
  }

  public static ActivityStartJumperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartJumperBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout, DataBinderMapperImpl.getDataBinder builds the instance and requires the
    // root tag layout/activity_start_jumper_0, throwing on a missing or different tag.
    return (ActivityStartJumperBinding)bind(component, view, R.layout.activity_start_jumper);
  }
}
