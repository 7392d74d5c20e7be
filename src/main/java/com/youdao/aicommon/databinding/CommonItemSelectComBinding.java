/*
 * Abstract data-binding class for the common_item_select_com layout, exposing its single TextView.
 * The data-binding library picks the concrete subclass from the layout id, so every inflate and
 * bind overload here ends in a library call keyed on R.layout.common_item_select_com.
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

public abstract class CommonItemSelectComBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected CommonItemSelectComBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static CommonItemSelectComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; unlike the
    // view-binding classes, attachToRoot is forwarded to the inflater as given.
    return ViewDataBinding.<CommonItemSelectComBinding>inflateInternal(inflater, R.layout.common_item_select_com, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemSelectComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemSelectComBinding>inflateInternal(inflater, R.layout.common_item_select_com, null, false, component);
  }

  public static CommonItemSelectComBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemSelectComBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells the library which binding class to create, so view must
    // be the root of this layout.
    return (CommonItemSelectComBinding)bind(component, view, R.layout.common_item_select_com);
  }
}
