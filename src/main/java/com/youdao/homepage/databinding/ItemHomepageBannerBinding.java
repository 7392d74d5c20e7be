/*
 * Binding type for the banner item, holding the title text, the banner pager and its indicator as
 * final fields. The constructor fills them from views the concrete subclass maps out of the tree.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_homepage_banner. The bind overloads resolve an existing view through the inherited
 * lookup for that same layout id.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class ItemHomepageBannerBinding extends ViewDataBinding {
  /**
   * Comes from the indicator library imported above; this class only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final BannerViewPager itemBanner;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomepageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, BannerViewPager itemBanner, TextView tvTitle) {
    // The super call runs first, so these three fields are still null during anything the
    // ViewDataBinding constructor does.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.itemBanner = itemBanner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageBannerBinding>inflateInternal(inflater, R.layout.item_homepage_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, so the returned root belongs to no container
    // until the caller adds it.
    return ViewDataBinding.<ItemHomepageBannerBinding>inflateInternal(inflater, R.layout.item_homepage_banner, null, false, component);
  }

  public static ItemHomepageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Defers to the inherited static bind, whose arguments are component first, then view and
    // layout id. The result is cast to this type, which requires the view to come from
    // item_homepage_banner.
    return (ItemHomepageBannerBinding)bind(component, view, R.layout.item_homepage_banner);
  }
}
