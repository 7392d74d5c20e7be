/*
 * Abstract data-binding holder for the study_item_study_plan layout, exposing thirteen non-null
 * view references and static factories that either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.study_item_study_plan, so the data-binding runtime picks the concrete subclass,
 * such as StudyItemStudyPlanBindingImpl. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;
import com.youdao.ui.customRatingBar.CustomRatingBar;
import com.youdao.ui.shdow.ShadowLayout;

@SuppressWarnings("unused")
public abstract class StudyItemStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ShadowLayout slCard;

  @NonNull
  public final View studyDivide;

  @NonNull
  public final TextView studyPlanBtn;

  @NonNull
  public final RelativeLayout studyPlanContent;

  @NonNull
  public final TextView studyPlanDuration;

  @NonNull
  public final LinearLayout studyPlanLl;

  @NonNull
  public final LinearLayout studyPlanRoot;

  @NonNull
  public final TextView studyPlanSeason;

  @NonNull
  public final CustomRatingBar studyPlanStar;

  @NonNull
  public final TextView studyPlanStarNum;

  @NonNull
  public final TextView studyPlanTitle;

  @NonNull
  public final TextView studyPlanYear;

  /**
   * Subclasses resolve every view first and hand them in already cast. _localFieldCount is the
   * number of observable fields the superclass tracks; StudyItemStudyPlanBindingImpl passes 0
   * because the layout observes nothing.
   */
  protected StudyItemStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, ShadowLayout slCard, View studyDivide, TextView studyPlanBtn,
      RelativeLayout studyPlanContent, TextView studyPlanDuration, LinearLayout studyPlanLl,
      LinearLayout studyPlanRoot, TextView studyPlanSeason, CustomRatingBar studyPlanStar,
      TextView studyPlanStarNum, TextView studyPlanTitle, TextView studyPlanYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.slCard = slCard;
    this.studyDivide = studyDivide;
    this.studyPlanBtn = studyPlanBtn;
    this.studyPlanContent = studyPlanContent;
    this.studyPlanDuration = studyPlanDuration;
    this.studyPlanLl = studyPlanLl;
    this.studyPlanRoot = studyPlanRoot;
    this.studyPlanSeason = studyPlanSeason;
    this.studyPlanStar = studyPlanStar;
    this.studyPlanStarNum = studyPlanStarNum;
    this.studyPlanTitle = studyPlanTitle;
    this.studyPlanYear = studyPlanYear;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root no parent layout
   * params are applied. The component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static StudyItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemStudyPlanBinding>inflateInternal(inflater, R.layout.study_item_study_plan, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<StudyItemStudyPlanBinding>inflateInternal(inflater, R.layout.study_item_study_plan, null, false, component);
  }

  public static StudyItemStudyPlanBinding bind(@NonNull View view) {
    // The view must be the root of a study_item_study_plan inflation, because the layout id passed
    // further down selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemStudyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, and this cast narrows it to this
    // type.
    return (StudyItemStudyPlanBinding)bind(component, view, R.layout.study_item_study_plan);
  }
}
