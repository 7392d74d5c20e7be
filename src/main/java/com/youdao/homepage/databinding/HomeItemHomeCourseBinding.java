/*
 * Gives typed access to the home_item_home_course layout and exposes its image, money text and
 * title views as final fields. The inflate overloads feed the layout id to inflateInternal, using
 * the default component unless one is passed. The bind overloads wrap a view that is already
 * inflated, and a subclass supplies the three views through the constructor.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;
import com.youdao.ui.textview.MoneyTextView;

public abstract class HomeItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MoneyTextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; each is stored once here and cannot
   * change afterwards.
   */
  protected HomeItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, MoneyTextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HomeItemHomeCourseBinding>inflateInternal(inflater, R.layout.home_item_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<HomeItemHomeCourseBinding>inflateInternal(inflater, R.layout.home_item_home_course, null, false, component);
  }

  public static HomeItemHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, so the cast holds only for views inflated
    // from this layout.
    return (HomeItemHomeCourseBinding)bind(component, view, R.layout.home_item_home_course);
  }
}
