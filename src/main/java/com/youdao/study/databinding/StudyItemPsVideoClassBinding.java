/*
 * Abstract data-binding type for a layout with twelve views, exposed as public final fields.
 * Instances come only from ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this
 * layout's id. Those calls return the concrete binding and cast it to this type. The overloads
 * without a component use DataBindingUtil's default component. The overloads that take one are
 * deprecated.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class StudyItemPsVideoClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llNoReleaseClass;

  @NonNull
  public final LinearLayout llStatusClass;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvStatusClass;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadClass;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views as already resolved, so this type does no lookup of its own. The views come
   * from whatever ViewDataBinding builds for this layout id.
   */
  protected StudyItemPsVideoClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiving, LinearLayout llNoReleaseClass, LinearLayout llStatusClass, TextView tvDot,
      TextView tvReleaseTime, TextView tvStatusClass, TextView tvTime, TextView tvType,
      TextView tvUploadClass, TextView tvVideoId, TextView tvVideoName, View viewLine) {
    // Hands the binding component, root and local field count to ViewDataBinding, which uses the
    // count to size its tracking of observable fields; the view fields are assigned only after
    // that.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiving = ivLiving;
    this.llNoReleaseClass = llNoReleaseClass;
    this.llStatusClass = llStatusClass;
    this.tvDot = tvDot;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatusClass = tvStatusClass;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUploadClass = tvUploadClass;
    this.tvVideoId = tvVideoId;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static StudyItemPsVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent so callers need no component. Whether the
    // result is attached to root depends on attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it. A caller
    // passing attachToRoot true must give a non-null root to attach to.
    return ViewDataBinding.<StudyItemPsVideoClassBinding>inflateInternal(inflater, R.layout.study_item_ps_video_class, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemPsVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned layout is detached and its root's layout_
    // attributes have no container to resolve against.
    return ViewDataBinding.<StudyItemPsVideoClassBinding>inflateInternal(inflater, R.layout.study_item_ps_video_class, null, false, component);
  }

  public static StudyItemPsVideoClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemPsVideoClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind locates the binding for view under this layout id; the cast holds
    // because that id is this layout's own.
    return (StudyItemPsVideoClassBinding)bind(component, view, R.layout.study_item_ps_video_class);
  }
}
