/*
 * Exposes the base_view_empty layout's image, ConstraintLayout container and button-title text as
 * final fields. The inflate overloads create the layout and the bind overloads wrap an existing
 * root. Both paths pass R.layout.base_view_empty so DataBinderMapperImpl can check the root tag
 * and build BaseViewEmptyBindingImpl.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public abstract class BaseViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  /**
   * The fields are final, so a binding keeps pointing at the views of the one tree it was created
   * for.
   */
  protected BaseViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ConstraintLayout llContainer, TextView tvBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
  }

  @NonNull
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component; both end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseViewEmptyBinding>inflateInternal(inflater, R.layout.base_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attachToRoot false.
    return ViewDataBinding.<BaseViewEmptyBinding>inflateInternal(inflater, R.layout.base_view_empty, null, false, component);
  }

  public static BaseViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not the root of a base_view_empty inflation has a different tag, and the
    // mapper throws IllegalArgumentException, or RuntimeException if the view has no tag at all.
    return (BaseViewEmptyBinding)bind(component, view, R.layout.base_view_empty);
  }
}
