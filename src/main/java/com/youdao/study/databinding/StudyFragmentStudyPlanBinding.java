/*
 * Holds the views of the study_fragment_study_plan layout as typed fields. Among them are
 * CalendarView and WeekCalendarView from the kizitonwose calendar library, a FlexboxLayout, a
 * RecyclerView, a NestedScrollView and seven weekday TextViews. The class is abstract: the inflate
 * and bind methods give the layout id to ViewDataBinding, which builds the concrete binding and
 * fills every field through the protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept that component as a plain
 * Object.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.youdao.study.R;
import com.youdao.study.view.StudyBubbleTextView;
import com.youdao.study.view.StudyTabSwipeRegion;

/**
 * A subclass must pass every view below to the constructor; the fields are final, so a view
 * replaced in the hierarchy later is not reflected here.
 */
public abstract class StudyFragmentStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBarShader;

  @NonNull
  public final StudyTabSwipeRegion calendarContainer;

  @NonNull
  public final ConstraintLayout calendarHeaderLayout;

  @NonNull
  public final ConstraintLayout calendarToggleLayout;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView ivCalendarToggle;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPrevMonth;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final FlexboxLayout legendFlexLayout;

  @NonNull
  public final CalendarView monthCalendarView;

  @NonNull
  public final ConstraintLayout monthSwitchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout robotBannerLayout;

  /**
   * The field is only the same reference as getRoot() when the constructor receives one view for
   * both; getRoot() returns the _root argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final FrameLayout stateContainer;

  @NonNull
  public final TextView tvCalendarToggle;

  @NonNull
  public final TextView tvMonthPlanTitle;

  @NonNull
  public final StudyBubbleTextView tvRobotTips;

  /**
   * tvWeek1 to tvWeek7 are seven separate fields, not an array, so code that updates all weekday
   * labels has to name each one.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  @NonNull
  public final ConstraintLayout weekTitleLayout;

  /**
   * The parameters are positional and follow the fields' alphabetical order. Views of equal type,
   * such as the several ConstraintLayouts or the seven week labels, would still compile if
   * swapped, yet they would land in the wrong fields.
   */
  protected StudyFragmentStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBarShader, StudyTabSwipeRegion calendarContainer,
      ConstraintLayout calendarHeaderLayout, ConstraintLayout calendarToggleLayout,
      ConstraintLayout contentFrame, ImageView ivCalendarToggle, ImageView ivNextMonth,
      ImageView ivPrevMonth, ImageView ivRobot, FlexboxLayout legendFlexLayout,
      CalendarView monthCalendarView, ConstraintLayout monthSwitchLayout,
      RecyclerView recyclerView, ConstraintLayout robotBannerLayout, ConstraintLayout root,
      ConstraintLayout scrollContent, NestedScrollView scrollView, View spaceBottom,
      FrameLayout stateContainer, TextView tvCalendarToggle, TextView tvMonthPlanTitle,
      StudyBubbleTextView tvRobotTips, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3,
      TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7,
      WeekCalendarView weekCalendarView, ConstraintLayout weekTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarShader = bottomBarShader;
    this.calendarContainer = calendarContainer;
    this.calendarHeaderLayout = calendarHeaderLayout;
    this.calendarToggleLayout = calendarToggleLayout;
    this.contentFrame = contentFrame;
    this.ivCalendarToggle = ivCalendarToggle;
    this.ivNextMonth = ivNextMonth;
    this.ivPrevMonth = ivPrevMonth;
    this.ivRobot = ivRobot;
    this.legendFlexLayout = legendFlexLayout;
    this.monthCalendarView = monthCalendarView;
    this.monthSwitchLayout = monthSwitchLayout;
    this.recyclerView = recyclerView;
    this.robotBannerLayout = robotBannerLayout;
    this.root = root;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.stateContainer = stateContainer;
    this.tvCalendarToggle = tvCalendarToggle;
    this.tvMonthPlanTitle = tvMonthPlanTitle;
    this.tvRobotTips = tvRobotTips;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.weekCalendarView = weekCalendarView;
    this.weekTitleLayout = weekTitleLayout;
  }

  @NonNull
  public static StudyFragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the result matches the deprecated overload with that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StudyFragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, but the returned binding
    // still covers the layout's own views.
    return ViewDataBinding.<StudyFragmentStudyPlanBinding>inflateInternal(inflater, R.layout.study_fragment_study_plan, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StudyFragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's XML layout parameters are not applied by any
    // parent.
    return ViewDataBinding.<StudyFragmentStudyPlanBinding>inflateInternal(inflater, R.layout.study_fragment_study_plan, null, false, component);
  }

  public static StudyFragmentStudyPlanBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StudyFragmentStudyPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of study_fragment_study_plan, since the library resolves the
    // binding class from this layout id before the cast.
    return (StudyFragmentStudyPlanBinding)bind(component, view, R.layout.study_fragment_study_plan);
  }
}
