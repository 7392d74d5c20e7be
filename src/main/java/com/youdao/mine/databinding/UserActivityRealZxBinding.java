/*
 * Declares the typed view fields for the user_activity_real_zx layout and the static ways to
 * create a binding for it. The fields are a scroll view, a checkable agreement item and four text
 * views. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.user_activity_real_zx. Overloads without a component argument pass DataBindingUtil's
 * default component. The fields are final and set once in the constructor, so they stay the same
 * for the life of the binding.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public abstract class UserActivityRealZxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CheckedTextView keAgreement;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCheckRemind;

  @NonNull
  public final TextView tvMustKnow;

  protected UserActivityRealZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, CheckedTextView keAgreement, ScrollView scrollView, TextView tvCall,
      TextView tvCheckRemind, TextView tvMustKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.keAgreement = keAgreement;
    this.scrollView = scrollView;
    this.tvCall = tvCall;
    this.tvCheckRemind = tvCheckRemind;
    this.tvMustKnow = tvMustKnow;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static UserActivityRealZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRealZxBinding>inflateInternal(inflater, R.layout.user_activity_real_zx, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static UserActivityRealZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityRealZxBinding>inflateInternal(inflater, R.layout.user_activity_real_zx, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_activity_real_zx layout for the cast to hold.
   */
  public static UserActivityRealZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRealZxBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityRealZxBinding)bind(component, view, R.layout.user_activity_real_zx);
  }
}
