/*
 * Declares typed fields for the twelve views of the study_item_study_feedback layout: a time dot,
 * a dashed line, month, year and date texts, a divider, and a ShadowLayout item with an icon, a
 * title, a generating label and an arrow. The class is abstract; its constructor only stores views
 * handed in by a subclass. The static inflate and bind overloads go through ViewDataBinding, so
 * the data-binding runtime picks that subclass for this layout id. The shorter overloads fill in
 * DataBindingUtil's default component and then delegate to the deprecated forms that take it
 * explicitly.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;
import com.youdao.study.view.DashLineView;
import com.youdao.ui.shdow.ShadowLayout;

public abstract class StudyItemStudyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShadowLayout itemLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView monthNum;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView timeDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGenerating;

  @NonNull
  public final TextView year;

  /**
   * Parameters follow alphabetical field order, not layout order; several share the TextView or
   * ImageView type, so passing two views in swapped positions would still compile while binding
   * the wrong views.
   */
  protected StudyItemStudyFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashLineView dashLine, TextView date, View divider, ImageView icon,
      ShadowLayout itemLayout, ImageView ivArrow, TextView monthNum, TextView monthText,
      ImageView timeDot, TextView title, TextView tvGenerating, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.date = date;
    this.divider = divider;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.ivArrow = ivArrow;
    this.monthNum = monthNum;
    this.monthText = monthText;
    this.timeDot = timeDot;
    this.title = title;
    this.tvGenerating = tvGenerating;
    this.year = year;
  }

  @NonNull
  public static StudyItemStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.study_item_study_feedback; with attachToRoot true, the view is added to
    // root as part of inflation.
    return ViewDataBinding.<StudyItemStudyFeedbackBinding>inflateInternal(inflater, R.layout.study_item_study_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached and its root layout params unresolved.
    return ViewDataBinding.<StudyItemStudyFeedbackBinding>inflateInternal(inflater, R.layout.study_item_study_feedback, null, false, component);
  }

  public static StudyItemStudyFeedbackBinding bind(@NonNull View view) {
    // Reuses the default component, so the result matches what the three-argument inflate would
    // build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemStudyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from study_item_study_feedback, since the lookup
    // is keyed by that layout id.
    return (StudyItemStudyFeedbackBinding)bind(component, view, R.layout.study_item_study_feedback);
  }
}
