/*
 * Data binding for the mine fragment layout, exposing fourteen views and a bindable click
 * presenter. The abstract setClick is implemented by FragmentMineBindingImpl, which stores the
 * presenter in mClick and wires its handlers to views. Every inflate and bind overload goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_mine. The
 * data binding library picks the concrete binding for that layout, and the result is cast to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.keuirepos.image.CircleImageView2;
import com.youdao.mine.R;
import com.youdao.mine.fragment.MineFragment;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;
import com.youdao.ui.settingwidget.PreferenceCheckView;
import com.youdao.ui.settingwidget.PreferenceLargeView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView2 ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView mineBg;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final PreferenceLargeView settingAboutUs;

  @NonNull
  public final PreferenceLargeView settingClearCache;

  @NonNull
  public final PreferenceLargeView settingDownload;

  @NonNull
  public final PreferenceLargeView settingEyeProtect;

  @NonNull
  public final PreferenceLargeView settingInformation;

  @NonNull
  public final PreferenceLargeView settingReport;

  @NonNull
  public final PreferenceCheckView settingWatchTime;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the implementing subclass can assign it. It stays null until setClick is called,
   * and getClick just returns it.
   */
  @Bindable
  protected MineFragment.ListenerPresenter mClick;

  /**
   * The view arguments arrive in field order and are stored as is. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView2 ivAvatar, ImageView ivMore, ImageView mineBg, RelativeLayout rlPerson,
      PreferenceLargeView settingAboutUs, PreferenceLargeView settingClearCache,
      PreferenceLargeView settingDownload, PreferenceLargeView settingEyeProtect,
      PreferenceLargeView settingInformation, PreferenceLargeView settingReport,
      PreferenceCheckView settingWatchTime, VpSwipeRefreshLayout swipeRefreshLayout, TextView tvEdit,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.mineBg = mineBg;
    this.rlPerson = rlPerson;
    this.settingAboutUs = settingAboutUs;
    this.settingClearCache = settingClearCache;
    this.settingDownload = settingDownload;
    this.settingEyeProtect = settingEyeProtect;
    this.settingInformation = settingInformation;
    this.settingReport = settingReport;
    this.settingWatchTime = settingWatchTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  /**
   * Implementations store the presenter and schedule a rebind so the click listeners pick it up.
   */
  public abstract void setClick(@Nullable MineFragment.ListenerPresenter click);

  @Nullable
  public MineFragment.ListenerPresenter getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless the app has set
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and creates the binding in one step,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload then inflates with a null
    // root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, so the cast relies on the layout id being
    // fragment_mine.
    return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
  }
}
