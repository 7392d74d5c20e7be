/*
 * Gives typed access to the activity_dev_mode layout by holding its RecyclerView, TitleBarView and
 * TextView as final fields. Every static factory either inflates that layout or binds an existing
 * view through ViewDataBinding with R.layout.activity_dev_mode, which reaches DataBinderMapperImpl
 * to produce ActivityDevModeBindingImpl.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.aicommon.R;
import com.youdao.aicommon.dev.view.TitleBarView;

public abstract class ActivityDevModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevOptionsList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCloseDevMode;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored once in
   * final fields.
   */
  protected ActivityDevModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevOptionsList, TitleBarView titleBar, TextView tvCloseDevMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevOptionsList = rvDevOptionsList;
    this.titleBar = titleBar;
    this.tvCloseDevMode = tvCloseDevMode;
  }

  @NonNull
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevModeBinding>inflateInternal(inflater, R.layout.activity_dev_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container, and the caller must add the root itself.
    return ViewDataBinding.<ActivityDevModeBinding>inflateInternal(inflater, R.layout.activity_dev_mode, null, false, component);
  }

  public static ActivityDevModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ActivityDevModeBindingImpl for this layout id; if
    // the view's tag does not match, the mapper throws before the cast runs.
    return (ActivityDevModeBinding)bind(component, view, R.layout.activity_dev_mode);
  }
}
