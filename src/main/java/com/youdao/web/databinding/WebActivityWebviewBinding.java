/*
 * Gives typed access to the views of the web_activity_webview layout: a root LinearLayout, a
 * toolbar, a WebView, a progress bar and the network-state views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base
 * class's bind. Both pass DataBindingUtil's default component unless the caller gives one. The
 * constructor is protected and filled by the concrete subclass, so callers get a binding from
 * these static factories rather than by construction.
 */
package com.youdao.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.web.R;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class WebActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHorizontalNetwork;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvHorizontalNetworkBtnTitle;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the subclass passes
   * 0; each view argument is stored unchanged in the matching final field.
   */
  protected WebActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, NetworkView nvNetWork, ProgressBar progressBar,
      RelativeLayout rlHorizontalNetwork, YDToolBar toolbar, TextView tvHorizontalNetworkBtnTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.nvNetWork = nvNetWork;
    this.progressBar = progressBar;
    this.rlHorizontalNetwork = rlHorizontalNetwork;
    this.toolbar = toolbar;
    this.tvHorizontalNetworkBtnTitle = tvHorizontalNetworkBtnTitle;
    this.webview = webview;
  }

  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebviewBinding>inflateInternal(inflater, R.layout.web_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from the XML, and the caller must add the root
    // to a parent itself.
    return ViewDataBinding.<WebActivityWebviewBinding>inflateInternal(inflater, R.layout.web_activity_webview, null, false, component);
  }

  public static WebActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, so the cast holds only for a
    // view inflated from web_activity_webview.
    return (WebActivityWebviewBinding)bind(component, view, R.layout.web_activity_webview);
  }
}
