/*
 * Gives typed access to the views of web_activity_full_screen_know_new: the root LinearLayout, a
 * WebView, a ProgressBar and a NetworkView. The concrete subclass sets each one once through the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component fill in DataBindingUtil's default one. bind
 * wraps a view that is already inflated by passing the same layout id to ViewDataBinding.bind, so
 * the view's root tag must name this layout.
 */
package com.youdao.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.web.R;

public abstract class WebActivityFullScreenKnowNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  protected WebActivityFullScreenKnowNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, NetworkView nvNetWork, ProgressBar progressBar,
      WebView webview) {
    // The local field count tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.nvNetWork = nvNetWork;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static WebActivityFullScreenKnowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityFullScreenKnowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityFullScreenKnowNewBinding>inflateInternal(inflater, R.layout.web_activity_full_screen_know_new, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityFullScreenKnowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityFullScreenKnowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityFullScreenKnowNewBinding>inflateInternal(inflater, R.layout.web_activity_full_screen_know_new, null, false, component);
  }

  public static WebActivityFullScreenKnowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityFullScreenKnowNewBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result passes the cast, but a binding of another class would throw ClassCastException
    // here.
    return (WebActivityFullScreenKnowNewBinding)bind(component, view, R.layout.web_activity_full_screen_know_new);
  }
}
