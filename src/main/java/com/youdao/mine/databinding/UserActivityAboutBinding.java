/*
 * Holds typed references to the fourteen views that have ids in one layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, all with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null. The library then builds the concrete
 * subclass, such as UserActivityAboutBindingImpl, which hands each view to the constructor here.
 * Callers then read the views from public final fields instead of searching the tree by id.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Abstract because it only declares the view fields and factories; the subclass supplies the views
 * and runs the bind cycle.
 */
public abstract class UserActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutVersionLabel;

  @NonNull
  public final RelativeLayout aboutVersionLayout;

  @NonNull
  public final LinearLayout llIcp;

  @NonNull
  public final RelativeLayout rlCopyright;

  @NonNull
  public final LinearLayout rlPrivacy;

  @NonNull
  public final YDToolBar toolbarName;

  @NonNull
  public final TextView tvDevMode;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTeenagerProtection;

  /**
   * Assigns each view exactly as passed, with no lookup or null check. The subclass must keep this
   * parameter order: nine parameters are TextView, so swapping two would still compile but would
   * point fields at the wrong views.
   */
  protected UserActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutCopyright, ImageView aboutLogo, TextView aboutVersion,
      TextView aboutVersionLabel, RelativeLayout aboutVersionLayout, LinearLayout llIcp,
      RelativeLayout rlCopyright, LinearLayout rlPrivacy, YDToolBar toolbarName,
      TextView tvDevMode, TextView tvIcp, TextView tvPrivacy, TextView tvService,
      TextView tvTeenagerProtection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCopyright = aboutCopyright;
    this.aboutLogo = aboutLogo;
    this.aboutVersion = aboutVersion;
    this.aboutVersionLabel = aboutVersionLabel;
    this.aboutVersionLayout = aboutVersionLayout;
    this.llIcp = llIcp;
    this.rlCopyright = rlCopyright;
    this.rlPrivacy = rlPrivacy;
    this.toolbarName = toolbarName;
    this.tvDevMode = tvDevMode;
    this.tvIcp = tvIcp;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTeenagerProtection = tvTeenagerProtection;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout
   * parameters until a caller adds it to one.
   */
  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static UserActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (UserActivityAboutBinding)bind(component, view, R.layout.user_activity_about);
  }
}
