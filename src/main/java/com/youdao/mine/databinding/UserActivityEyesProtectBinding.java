/*
 * Holds typed references to three views of one layout, two PreferenceCheckView items and a
 * YDToolBar, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, all with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass, such as
 * UserActivityEyesProtectBindingImpl, passes the mapped views to the constructor.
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
import com.youdao.ui.settingwidget.PreferenceCheckView;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Abstract: the subclass maps the views and runs the dirty-flag cycle.
 */
public abstract class UserActivityEyesProtectBinding extends ViewDataBinding {
  @NonNull
  public final PreferenceCheckView settingEyeNight;

  @NonNull
  public final PreferenceCheckView settingViewPosture;

  @NonNull
  public final YDToolBar toolbarName;

  /**
   * Stores views in parameter order with no checks; settingEyeNight and settingViewPosture share a
   * type, so swapped arguments would compile and bind the wrong views.
   */
  protected UserActivityEyesProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreferenceCheckView settingEyeNight,
      PreferenceCheckView settingViewPosture, YDToolBar toolbarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingEyeNight = settingEyeNight;
    this.settingViewPosture = settingViewPosture;
    this.toolbarName = toolbarName;
  }

  /**
   * If attachToRoot is true the layout joins root; if false, root only provides layout parameters.
   */
  @NonNull
  public static UserActivityEyesProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_eyes_protect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityEyesProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityEyesProtectBinding>inflateInternal(inflater, R.layout.user_activity_eyes_protect, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment; the caller must add the root itself.
   */
  @NonNull
  public static UserActivityEyesProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_eyes_protect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityEyesProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityEyesProtectBinding>inflateInternal(inflater, R.layout.user_activity_eyes_protect, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static UserActivityEyesProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityEyesProtectBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityEyesProtectBinding)bind(component, view, R.layout.user_activity_eyes_protect);
  }
}
