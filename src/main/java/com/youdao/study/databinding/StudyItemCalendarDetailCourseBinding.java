/*
 * Declares the typed view fields of the calendar-detail course item for the data-binding library,
 * and the concrete subclass fills them from its constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this item's layout ID. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent. The bind overloads wrap an already inflated
 * view by passing the same layout ID to ViewDataBinding.bind and casting the result.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.study.R;

public abstract class StudyItemCalendarDetailCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoStudyTag;

  @NonNull
  public final ImageView planItemGif;

  @NonNull
  public final KERoundCornerImageView planItemImage;

  @NonNull
  public final TextView planItemLabel;

  @NonNull
  public final TextView planItemSubTitle;

  @NonNull
  public final TextView planItemTime;

  @NonNull
  public final TextView planItemTitle;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlPlanItemLt;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvClassType;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and each view argument is stored in its matching final field.
   */
  protected StudyItemCalendarDetailCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoStudyTag, ImageView planItemGif,
      KERoundCornerImageView planItemImage, TextView planItemLabel, TextView planItemSubTitle,
      TextView planItemTime, TextView planItemTitle, RelativeLayout rlLabel,
      RelativeLayout rlPlanItemLt, RelativeLayout rlRoot, TextView tvClassType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoStudyTag = ivVideoStudyTag;
    this.planItemGif = planItemGif;
    this.planItemImage = planItemImage;
    this.planItemLabel = planItemLabel;
    this.planItemSubTitle = planItemSubTitle;
    this.planItemTime = planItemTime;
    this.planItemTitle = planItemTitle;
    this.rlLabel = rlLabel;
    this.rlPlanItemLt = rlPlanItemLt;
    this.rlRoot = rlRoot;
    this.tvClassType = tvClassType;
  }

  /**
   * Attaching to the parent is left to the library through attachToRoot, with the default
   * component.
   */
  @NonNull
  public static StudyItemCalendarDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCalendarDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemCalendarDetailCourseBinding>inflateInternal(inflater, R.layout.study_item_calendar_detail_course, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the view is created detached and without parent layout params.
   */
  @NonNull
  public static StudyItemCalendarDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemCalendarDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<StudyItemCalendarDetailCourseBinding>inflateInternal(inflater, R.layout.study_item_calendar_detail_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from this item's layout, using the default component.
   */
  public static StudyItemCalendarDetailCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCalendarDetailCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to create for the view; the result is cast to
    // this type.
    return (StudyItemCalendarDetailCourseBinding)bind(component, view, R.layout.study_item_calendar_detail_course);
  }
}
