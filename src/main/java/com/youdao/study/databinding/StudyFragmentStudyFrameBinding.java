/*
 * Declares the typed view fields and factory methods for the data-binding form of the
 * study_fragment_study_frame layout. The class is abstract: inflate and bind pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and the result is cast to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), which may
 * be null.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youdao.study.R;

public abstract class StudyFragmentStudyFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabBar;

  @NonNull
  public final FrameLayout flStudyFrameRoot;

  @NonNull
  public final View indicatorCourse;

  @NonNull
  public final View indicatorPlan;

  @NonNull
  public final View spaceStatusBar;

  @NonNull
  public final TextView tvTabCourse;

  @NonNull
  public final TextView tvTabPlan;

  @NonNull
  public final View viewGradientBg;

  @NonNull
  public final ViewPager2 vpStudyFrame;

  /**
   * Subclasses pass views already found in the inflated layout; _localFieldCount tells the base
   * class how many observable local fields it must track.
   */
  protected StudyFragmentStudyFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTabBar, FrameLayout flStudyFrameRoot,
      View indicatorCourse, View indicatorPlan, View spaceStatusBar, TextView tvTabCourse,
      TextView tvTabPlan, View viewGradientBg, ViewPager2 vpStudyFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabBar = clTabBar;
    this.flStudyFrameRoot = flStudyFrameRoot;
    this.indicatorCourse = indicatorCourse;
    this.indicatorPlan = indicatorPlan;
    this.spaceStatusBar = spaceStatusBar;
    this.tvTabCourse = tvTabCourse;
    this.tvTabPlan = tvTabPlan;
    this.viewGradientBg = viewGradientBg;
    this.vpStudyFrame = vpStudyFrame;
  }

  @NonNull
  public static StudyFragmentStudyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, so binding adapters
    // registered there apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StudyFragmentStudyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; even when attachToRoot is true, the library binds the newly
    // inflated layout, not root.
    return ViewDataBinding.<StudyFragmentStudyFrameBinding>inflateInternal(inflater, R.layout.study_fragment_study_frame, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFragmentStudyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StudyFragmentStudyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<StudyFragmentStudyFrameBinding>inflateInternal(inflater, R.layout.study_fragment_study_frame, null, false, component);
  }

  public static StudyFragmentStudyFrameBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StudyFragmentStudyFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of study_fragment_study_frame; the library picks the
    // concrete binding from that layout id.
    return (StudyFragmentStudyFrameBinding)bind(component, view, R.layout.study_fragment_study_frame);
  }
}
