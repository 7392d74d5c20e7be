/*
 * Declares the typed view fields for the user_activity_information layout and the static ways to
 * create a binding for it. Each inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.user_activity_information. That call either inflates the layout or attaches to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The view fields are final and set once in the constructor, so callers read them
 * directly after inflate or bind.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;
import com.youdao.ui.settingwidget.PreferenceSettingItemView;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class UserActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final PreferenceSettingItemView companyCert;

  @NonNull
  public final PreferenceSettingItemView companyThird;

  @NonNull
  public final PreferenceSettingItemView personThird;

  @NonNull
  public final YDToolBar toolbarName;

  protected UserActivityInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreferenceSettingItemView companyCert,
      PreferenceSettingItemView companyThird, PreferenceSettingItemView personThird,
      YDToolBar toolbarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyCert = companyCert;
    this.companyThird = companyThird;
    this.personThird = personThird;
    this.toolbarName = toolbarName;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static UserActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityInformationBinding>inflateInternal(inflater, R.layout.user_activity_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static UserActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityInformationBinding>inflateInternal(inflater, R.layout.user_activity_information, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_activity_information layout.
   */
  public static UserActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityInformationBinding)bind(component, view, R.layout.user_activity_information);
  }
}
