/*
 * Abstract data-binding class for the common_item_teacher_list layout, with three view fields: a
 * circular cover image, a name label and a gap view. The static inflate and bind overloads differ
 * only in which component they pass. All of them reach the library with
 * R.layout.common_item_teacher_list, and the library returns the concrete subclass registered for
 * that layout, whose constructor fills these fields.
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

import com.youdao.aicommon.R;
import com.youdao.keuirepos.image.CircleImageView;

public abstract class CommonItemTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewGap;

  /**
   * Subclasses supply the three views already looked up, so the fields are final and set once.
   */
  protected CommonItemTeacherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivCover, TextView tvName, View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.viewGap = viewGap;
  }

  @NonNull
  public static CommonItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component fall back to DataBindingUtil's default component; the
    // overloads that take a component are deprecated in favour of them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemTeacherListBinding>inflateInternal(inflater, R.layout.common_item_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and the inflater has no container from which
    // to build its layout params.
    return ViewDataBinding.<CommonItemTeacherListBinding>inflateInternal(inflater, R.layout.common_item_teacher_list, null, false, component);
  }

  public static CommonItemTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view should be the root inflated
    // from this layout.
    return (CommonItemTeacherListBinding)bind(component, view, R.layout.common_item_teacher_list);
  }
}
