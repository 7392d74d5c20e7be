/*
 * Gives typed access to the views of web_activity_landscape_webview: the root LinearLayout, a
 * YDToolBar, a WebView, the RelativeLayout rlHorizontalNetwork and the TextView
 * tvHorizontalNetworkBtnTitle. The concrete subclass assigns each one once. All the inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the ones without a
 * component add DataBindingUtil's default component first. bind adopts an existing view through
 * ViewDataBinding.bind with the same id, which works only if the root still carries its
 * layout-name tag.
 */
package com.youdao.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.web.R;
import com.youdao.ydtoolbar.YDToolBar;

public abstract class WebActivityLandscapeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlHorizontalNetwork;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvHorizontalNetworkBtnTitle;

  @NonNull
  public final WebView webview;

  protected WebActivityLandscapeWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RelativeLayout rlHorizontalNetwork,
      YDToolBar toolbar, TextView tvHorizontalNetworkBtnTitle, WebView webview) {
    // The field count lets the base class know how many observables this binding watches; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rlHorizontalNetwork = rlHorizontalNetwork;
    this.toolbar = toolbar;
    this.tvHorizontalNetworkBtnTitle = tvHorizontalNetworkBtnTitle;
    this.webview = webview;
  }

  @NonNull
  public static WebActivityLandscapeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityLandscapeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityLandscapeWebviewBinding>inflateInternal(inflater, R.layout.web_activity_landscape_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityLandscapeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityLandscapeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back with no parent and no layout
    // params taken from a parent.
    return ViewDataBinding.<WebActivityLandscapeWebviewBinding>inflateInternal(inflater, R.layout.web_activity_landscape_webview, null, false, component);
  }

  public static WebActivityLandscapeWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityLandscapeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked against the lookup: null passes through, and a different binding
    // class throws.
    return (WebActivityLandscapeWebviewBinding)bind(component, view, R.layout.web_activity_landscape_webview);
  }
}
