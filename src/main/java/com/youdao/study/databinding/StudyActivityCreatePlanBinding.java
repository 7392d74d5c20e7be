/*
 * Declares the data-binding contract for the study_activity_create_plan layout: public final
 * fields for a toolbar, three step groups, a ViewPager2, a FragmentContainerView and a generating
 * overlay, plus static factories. Every inflate overload routes to ViewDataBinding.inflateInternal
 * with this layout id, and bind routes to the static ViewDataBinding.bind. The library then builds
 * the concrete subclass, whose constructor passes the looked-up views into the protected
 * constructor here. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated ones differ only when a caller passes
 * its own component.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youdao.study.R;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Abstract because view lookup and the rebind cycle live in the subclass; this type fixes only
 * which views exist and their static types, so callers can hold this type instead of the
 * implementation.
 */
public abstract class StudyActivityCreatePlanBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FragmentContainerView generatePlanContainer;

  @NonNull
  public final ImageView ivGeneratingRobot;

  @NonNull
  public final ImageView ivStep1Check;

  @NonNull
  public final ImageView ivStep2Check;

  @NonNull
  public final ImageView ivStep3Check;

  @NonNull
  public final FrameLayout layoutGeneratingDivider;

  @NonNull
  public final ConstraintLayout layoutGeneratingOverlay;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout step1Bg;

  @NonNull
  public final FrameLayout step1Circle;

  @NonNull
  public final LinearLayout step1Group;

  @NonNull
  public final FrameLayout step2Bg;

  @NonNull
  public final FrameLayout step2Circle;

  @NonNull
  public final LinearLayout step2Group;

  @NonNull
  public final FrameLayout step3Bg;

  @NonNull
  public final FrameLayout step3Circle;

  @NonNull
  public final LinearLayout step3Group;

  @NonNull
  public final LinearLayout stepIndicator;

  @NonNull
  public final YDToolBar titleBar;

  @NonNull
  public final TextView tvGeneratingDesc;

  @NonNull
  public final TextView tvGeneratingTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Number;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Number;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Number;

  @NonNull
  public final View viewGeneratingDividerShimmer;

  @NonNull
  public final View viewGradientBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the set of observed fields the superclass tracks; the subclass passes 0
   * because this layout observes no variables. Parameters are assigned to fields position by
   * position, so the subclass must pass its views in exactly this sequence.
   */
  protected StudyActivityCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, FragmentContainerView generatePlanContainer,
      ImageView ivGeneratingRobot, ImageView ivStep1Check, ImageView ivStep2Check,
      ImageView ivStep3Check, FrameLayout layoutGeneratingDivider,
      ConstraintLayout layoutGeneratingOverlay, FrameLayout rootView, FrameLayout step1Bg,
      FrameLayout step1Circle, LinearLayout step1Group, FrameLayout step2Bg,
      FrameLayout step2Circle, LinearLayout step2Group, FrameLayout step3Bg,
      FrameLayout step3Circle, LinearLayout step3Group, LinearLayout stepIndicator,
      YDToolBar titleBar, TextView tvGeneratingDesc, TextView tvGeneratingTitle, TextView tvStep1,
      TextView tvStep1Number, TextView tvStep2, TextView tvStep2Number, TextView tvStep3,
      TextView tvStep3Number, View viewGeneratingDividerShimmer, View viewGradientBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.generatePlanContainer = generatePlanContainer;
    this.ivGeneratingRobot = ivGeneratingRobot;
    this.ivStep1Check = ivStep1Check;
    this.ivStep2Check = ivStep2Check;
    this.ivStep3Check = ivStep3Check;
    this.layoutGeneratingDivider = layoutGeneratingDivider;
    this.layoutGeneratingOverlay = layoutGeneratingOverlay;
    this.rootView = rootView;
    this.step1Bg = step1Bg;
    this.step1Circle = step1Circle;
    this.step1Group = step1Group;
    this.step2Bg = step2Bg;
    this.step2Circle = step2Circle;
    this.step2Group = step2Group;
    this.step3Bg = step3Bg;
    this.step3Circle = step3Circle;
    this.step3Group = step3Group;
    this.stepIndicator = stepIndicator;
    this.titleBar = titleBar;
    this.tvGeneratingDesc = tvGeneratingDesc;
    this.tvGeneratingTitle = tvGeneratingTitle;
    this.tvStep1 = tvStep1;
    this.tvStep1Number = tvStep1Number;
    this.tvStep2 = tvStep2;
    this.tvStep2Number = tvStep2Number;
    this.tvStep3 = tvStep3;
    this.tvStep3Number = tvStep3Number;
    this.viewGeneratingDividerShimmer = viewGeneratingDividerShimmer;
    this.viewGradientBg = viewGradientBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static StudyActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so the plain and
    // component-taking forms inflate the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and returns the binding
    // it creates for this layout id, typed by the explicit type argument.
    return ViewDataBinding.<StudyActivityCreatePlanBinding>inflateInternal(inflater, R.layout.study_activity_create_plan, parent, attachToParent, component);
  }

  @NonNull
  public static StudyActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, so getRoot() comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without layout params from a
    // container.
    return ViewDataBinding.<StudyActivityCreatePlanBinding>inflateInternal(inflater, R.layout.study_activity_create_plan, null, false, component);
  }

  @NonNull
  public static StudyActivityCreatePlanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; supplies the default component, like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyActivityCreatePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id around view; the cast
    // narrows its ViewDataBinding result to this type.
    return (StudyActivityCreatePlanBinding)bind(component, view, R.layout.study_activity_create_plan);
  }
}
