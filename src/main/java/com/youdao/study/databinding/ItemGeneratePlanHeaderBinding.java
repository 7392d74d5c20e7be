/*
 * Declares the typed fields and factory methods for the plan header layout on top of
 * ViewDataBinding. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to its deprecated twin. The deprecated twin
 * calls the base class with R.layout.item_generate_plan_header. A concrete subclass supplies the
 * views passed to the constructor.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;
import com.youdao.study.view.DifficultyBarView;
import com.youdao.ui.shdow.ShadowLayout;

/**
 * Abstract, so instances exist only as a subclass chosen by the data binding library for this
 * layout; callers hold this type and read its fields directly.
 */
public abstract class ItemGeneratePlanHeaderBinding extends ViewDataBinding {
  /**
   * The seventeen public fields reference views in the header layout and are fixed when the
   * binding is constructed.
   */
  @NonNull
  public final ImageView btnTipGoStudy;

  @NonNull
  public final DifficultyBarView difficultyBar;

  @NonNull
  public final LinearLayout layoutCalendarHeader;

  @NonNull
  public final ShadowLayout layoutSyncTipCard;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvExamKeyCount;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvModuleCount;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSyncTipDesc;

  @NonNull
  public final TextView tvSyncTipTitle;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it. The views are stored in the order given, so a subclass must pass them in this parameter
   * order.
   */
  protected ItemGeneratePlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTipGoStudy, DifficultyBarView difficultyBar, LinearLayout layoutCalendarHeader,
      ShadowLayout layoutSyncTipCard, TextView tvCalendarTitle, TextView tvExamKeyCount,
      TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4,
      TextView tvModuleCount, TextView tvOverviewTitle, TextView tvSummary, TextView tvSyncTipDesc,
      TextView tvSyncTipTitle, TextView tvTopicCount, TextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipGoStudy = btnTipGoStudy;
    this.difficultyBar = difficultyBar;
    this.layoutCalendarHeader = layoutCalendarHeader;
    this.layoutSyncTipCard = layoutSyncTipCard;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvExamKeyCount = tvExamKeyCount;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvModuleCount = tvModuleCount;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvSummary = tvSummary;
    this.tvSyncTipDesc = tvSyncTipDesc;
    this.tvSyncTipTitle = tvSyncTipTitle;
    this.tvTopicCount = tvTopicCount;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * root, when non-null, provides layout params, and attachToRoot decides whether the inflated
   * header is added to it.
   */
  @NonNull
  public static ItemGeneratePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneratePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed by
    // the explicit type argument.
    return ViewDataBinding.<ItemGeneratePlanHeaderBinding>inflateInternal(inflater, R.layout.item_generate_plan_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneratePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the header gets no parent layout params
    // and stays detached.
    return ViewDataBinding.<ItemGeneratePlanHeaderBinding>inflateInternal(inflater, R.layout.item_generate_plan_header, null, false, component);
  }

  @NonNull
  public static ItemGeneratePlanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneratePlanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view under this layout id; the cast assumes view was
    // inflated from this header layout.
    return (ItemGeneratePlanHeaderBinding)bind(component, view, R.layout.item_generate_plan_header);
  }
}
