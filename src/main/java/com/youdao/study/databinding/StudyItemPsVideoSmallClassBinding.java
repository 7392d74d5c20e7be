/*
 * Exposes the views of the study_item_ps_video_small_class layout as typed fields on a
 * data-binding object, so callers reach the living icon, the status row, the dot, status, time,
 * type, id and name texts and the line view without any lookups. Every inflate and bind overload
 * ends in ViewDataBinding, which either inflates the layout or attaches to an already inflated
 * view. The one-argument forms fill in DataBindingUtil's default component first. The class is
 * abstract, and the data-binding runtime supplies the concrete subclass for this layout id.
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

public abstract class StudyItemPsVideoSmallClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llStatusSmallClass;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvStatusClass;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  /**
   * Takes views already located by the subclass and stores them unchanged; _localFieldCount goes
   * to ViewDataBinding for observable-field tracking.
   */
  protected StudyItemPsVideoSmallClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLiving, LinearLayout llStatusSmallClass, TextView tvDot,
      TextView tvStatusClass, TextView tvTime, TextView tvType, TextView tvVideoId,
      TextView tvVideoName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiving = ivLiving;
    this.llStatusSmallClass = llStatusSmallClass;
    this.tvDot = tvDot;
    this.tvStatusClass = tvStatusClass;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVideoId = tvVideoId;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static StudyItemPsVideoSmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any binding adapters registered there apply; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsVideoSmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<StudyItemPsVideoSmallClassBinding>inflateInternal(inflater, R.layout.study_item_ps_video_small_class, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemPsVideoSmallClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsVideoSmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<StudyItemPsVideoSmallClassBinding>inflateInternal(inflater, R.layout.study_item_ps_video_small_class, null, false, component);
  }

  public static StudyItemPsVideoSmallClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemPsVideoSmallClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view came from this same layout, because the binding is looked
    // up by that layout id.
    return (StudyItemPsVideoSmallClassBinding)bind(component, view, R.layout.study_item_ps_video_small_class);
  }
}
