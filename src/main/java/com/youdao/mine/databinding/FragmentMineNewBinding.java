/*
 * Holds typed references to every view with an id in the fragment_mine_new layout, plus a bindable
 * ListenerPresenter variable that a concrete subclass turns into click listeners. Callers get an
 * instance from the static inflate or bind factories. These delegate to ViewDataBinding and
 * DataBindingUtil, which either inflate the layout resource or wrap a view already inflated from
 * it. setClick is abstract so the subclass can store the presenter, mark it dirty and schedule a
 * rebind; getClick only reads the stored value. The view fields are final and assigned once, in
 * the constructor.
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
import com.youdao.mine.fragment.MineFragment.ListenerPresenter;
import com.youdao.mine.view.ElasticNestedScrollView;
import com.youdao.mine.view.MineStudyManagerCard;
import com.youdao.ui.settingwidget.PreferenceCheckView;
import com.youdao.ui.settingwidget.PreferenceLargeView;
import com.youdao.ui.shdow.ShadowLayout;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLibraryIcon;

  @NonNull
  public final TextView itemLibraryTxt;

  @NonNull
  public final ImageView itemOrderIcon;

  @NonNull
  public final ImageView itemPlanReportIcon;

  @NonNull
  public final TextView itemPlanReportTxt;

  @NonNull
  public final CircleImageView2 ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView mineBackground;

  @NonNull
  public final ShadowLayout mineOrderDownload;

  @NonNull
  public final ElasticNestedScrollView mineScrollView;

  @NonNull
  public final ShadowLayout mineSettingsCard;

  @NonNull
  public final RelativeLayout rlLibrary;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlPlanReport;

  @NonNull
  public final PreferenceLargeView settingAboutUs;

  @NonNull
  public final PreferenceLargeView settingClearCache;

  @NonNull
  public final PreferenceLargeView settingCollect;

  @NonNull
  public final PreferenceLargeView settingDownload;

  @NonNull
  public final PreferenceLargeView settingInformation;

  @NonNull
  public final PreferenceLargeView settingReport;

  @NonNull
  public final PreferenceCheckView settingWatchTime;

  @NonNull
  public final MineStudyManagerCard studyManagerCard;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @Bindable
  protected ListenerPresenter mClick;

  /**
   * Parameters are in alphabetical field order, and a subclass's super call must pass the views in
   * exactly this order, because each one is only cast to the declared type. _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLibraryIcon, TextView itemLibraryTxt, ImageView itemOrderIcon,
      ImageView itemPlanReportIcon, TextView itemPlanReportTxt, CircleImageView2 ivAvatar,
      ImageView ivMore, ImageView mineBackground, ShadowLayout mineOrderDownload,
      ElasticNestedScrollView mineScrollView, ShadowLayout mineSettingsCard,
      RelativeLayout rlLibrary, RelativeLayout rlOrder, RelativeLayout rlPerson,
      RelativeLayout rlPlanReport, PreferenceLargeView settingAboutUs,
      PreferenceLargeView settingClearCache, PreferenceLargeView settingCollect,
      PreferenceLargeView settingDownload, PreferenceLargeView settingInformation,
      PreferenceLargeView settingReport, PreferenceCheckView settingWatchTime,
      MineStudyManagerCard studyManagerCard, TextView tvEdit, TextView tvName, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLibraryIcon = itemLibraryIcon;
    this.itemLibraryTxt = itemLibraryTxt;
    this.itemOrderIcon = itemOrderIcon;
    this.itemPlanReportIcon = itemPlanReportIcon;
    this.itemPlanReportTxt = itemPlanReportTxt;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.mineBackground = mineBackground;
    this.mineOrderDownload = mineOrderDownload;
    this.mineScrollView = mineScrollView;
    this.mineSettingsCard = mineSettingsCard;
    this.rlLibrary = rlLibrary;
    this.rlOrder = rlOrder;
    this.rlPerson = rlPerson;
    this.rlPlanReport = rlPlanReport;
    this.settingAboutUs = settingAboutUs;
    this.settingClearCache = settingClearCache;
    this.settingCollect = settingCollect;
    this.settingDownload = settingDownload;
    this.settingInformation = settingInformation;
    this.settingReport = settingReport;
    this.settingWatchTime = settingWatchTime;
    this.studyManagerCard = studyManagerCard;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  /**
   * Implementations must store the presenter in mClick and request a rebind, so listeners change
   * on the next binding pass rather than immediately; null is allowed.
   */
  public abstract void setClick(@Nullable ListenerPresenter click);

  @Nullable
  public ListenerPresenter getClick() {
    return mClick;
  }

  /**
   * When root is given it supplies layout params; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the binding so custom binding adapters can be looked up on
   * it; the overloads without it use the library's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params from a parent are never applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine_new, such as a fragment's existing root; no
   * inflation happens here.
   */
  public static FragmentMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks the binding type; the same view passed with
    // another layout's id would not yield this class.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
