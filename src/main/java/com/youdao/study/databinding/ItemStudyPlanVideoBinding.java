/*
 * Typed handle on the item_study_plan_video layout for the data binding library: it exposes nine
 * child views as final fields and offers static entry points that either inflate the layout or
 * attach to a view already inflated from it. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin calls the
 * library with R.layout.item_study_plan_video. The class is abstract, so the object returned is a
 * subclass whose constructor fills these fields.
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
import com.youdao.study.view.StudyRatingView;
import com.youdao.ui.shdow.ShadowLayout;

public abstract class ItemStudyPlanVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardShadow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final StudyRatingView ratingView;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubjectTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views they have already looked up, so each field is set
   * once here and, being final, is never reassigned.
   */
  protected ItemStudyPlanVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardShadow, ImageView ivPlay, LinearLayout ratingLayout,
      StudyRatingView ratingView, TextView tvLearned, TextView tvProgress, TextView tvSubTitle,
      TextView tvSubjectTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShadow = cardShadow;
    this.ivPlay = ivPlay;
    this.ratingLayout = ratingLayout;
    this.ratingView = ratingView;
    this.tvLearned = tvLearned;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvSubjectTag = tvSubjectTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStudyPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is not added to root, though root can still supply
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPlanVideoBinding>inflateInternal(inflater, R.layout.item_study_plan_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPlanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attach flag are fixed to null and false here, so inflate(inflater) yields a view
    // with no parent.
    return ViewDataBinding.<ItemStudyPlanVideoBinding>inflateInternal(inflater, R.layout.item_study_plan_video, null, false, component);
  }

  public static ItemStudyPlanVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPlanVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for R.layout.item_study_plan_video on view and
    // returns a ViewDataBinding, which the cast narrows to this type.
    return (ItemStudyPlanVideoBinding)bind(component, view, R.layout.item_study_plan_video);
  }
}
