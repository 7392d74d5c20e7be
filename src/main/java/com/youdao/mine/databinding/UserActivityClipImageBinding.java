/*
 * Holds typed references to three views of one layout, two TextView buttons and a ClipImageView,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, all with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass, such as UserActivityClipImageBindingImpl,
 * supplies the views to the constructor.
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
import com.youdao.mine.widget.ClipImageView;

/**
 * Abstract so that the subclass fills the fields from its mapped view array.
 */
public abstract class UserActivityClipImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ClipImageView clipViewLayout;

  @NonNull
  public final TextView tvClipActivitySave;

  /**
   * Stores the views in parameter order without checks; btnCancel and tvClipActivitySave are both
   * TextView, so a swapped argument would still compile.
   */
  protected UserActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ClipImageView clipViewLayout, TextView tvClipActivitySave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clipViewLayout = clipViewLayout;
    this.tvClipActivitySave = tvClipActivitySave;
  }

  /**
   * A true attachToRoot adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static UserActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_clip_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityClipImageBinding>inflateInternal(inflater, R.layout.user_activity_clip_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, leaving the caller to add the root to a container.
   */
  @NonNull
  public static UserActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_clip_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityClipImageBinding>inflateInternal(inflater, R.layout.user_activity_clip_image, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static UserActivityClipImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityClipImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type that ViewDataBinding.bind returns.
    return (UserActivityClipImageBinding)bind(component, view, R.layout.user_activity_clip_image);
  }
}
