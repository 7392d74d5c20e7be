/*
 * Declares the typed fields for the user_activity_report layout, which are two text views and a
 * toolbar, plus the static factories. Each inflate or bind overload ends in a ViewDataBinding call
 * keyed by R.layout.user_activity_report. Overloads without a component use DataBindingUtil's
 * default one. The final fields are set once in the constructor.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class UserActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentMail;

  @NonNull
  public final TextView contentPhone;

  @NonNull
  public final YDToolBar toolbarName;

  /**
   * Arguments arrive in field order, and UserActivityReportBindingImpl follows that order when it
   * unpacks its bindings array.
   */
  protected UserActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentMail, TextView contentPhone, YDToolBar toolbarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMail = contentMail;
    this.contentPhone = contentPhone;
    this.toolbarName = toolbarName;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityReportBinding>inflateInternal(inflater, R.layout.user_activity_report, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityReportBinding>inflateInternal(inflater, R.layout.user_activity_report, null, false, component);
  }

  /**
   * Only valid on the root view of an inflated user_activity_report layout, because the result is
   * cast to this type.
   */
  public static UserActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityReportBinding)bind(component, view, R.layout.user_activity_report);
  }
}
