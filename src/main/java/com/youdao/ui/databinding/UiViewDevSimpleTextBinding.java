/*
 * Exposes the two views of the ui_view_dev_simple_text layout, both TextViews, as public final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public abstract class UiViewDevSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  protected UiViewDevSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvTitle) {
    // The subclass supplies both views; each field is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiViewDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from the parent; the root joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiViewDevSimpleTextBinding>inflateInternal(inflater, R.layout.ui_view_dev_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static UiViewDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiViewDevSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<UiViewDevSimpleTextBinding>inflateInternal(inflater, R.layout.ui_view_dev_simple_text, null, false, component);
  }

  public static UiViewDevSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewDevSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers ViewDataBinding's bind; the cast narrows its result to this type.
    return (UiViewDevSimpleTextBinding)bind(component, view, R.layout.ui_view_dev_simple_text);
  }
}
