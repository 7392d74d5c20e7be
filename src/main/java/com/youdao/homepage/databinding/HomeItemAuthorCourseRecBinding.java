/*
 * Gives typed access to the home_item_author_course_rec layout as a ViewDataBinding with no named
 * view fields. The inflate overloads either add the default component and forward, or pass the
 * layout id to inflateInternal. The bind overloads wrap a view that was inflated earlier.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class HomeItemAuthorCourseRecBinding extends ViewDataBinding {
  /**
   * Receives no view references because the layout exposes none; it only forwards to
   * ViewDataBinding.
   */
  protected HomeItemAuthorCourseRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemAuthorCourseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAuthorCourseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<HomeItemAuthorCourseRecBinding>inflateInternal(inflater, R.layout.home_item_author_course_rec, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAuthorCourseRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAuthorCourseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params and must be attached by the
    // caller.
    return ViewDataBinding.<HomeItemAuthorCourseRecBinding>inflateInternal(inflater, R.layout.home_item_author_course_rec, null, false, component);
  }

  public static HomeItemAuthorCourseRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAuthorCourseRecBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding type, which is why the result
    // can be cast to this class.
    return (HomeItemAuthorCourseRecBinding)bind(component, view, R.layout.home_item_author_course_rec);
  }
}
