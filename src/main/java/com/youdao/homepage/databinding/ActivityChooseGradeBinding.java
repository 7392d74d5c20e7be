/*
 * Exposes the six views of the choose-grade layout as typed, final fields, and offers static
 * factories that either inflate R.layout.activity_choose_grade or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind. Those build
 * ActivityChooseGradeBindingImpl, whose constructor finds the views and passes them to the
 * constructor here. The layout declares no variables, so after creation the binding only holds
 * view references.
 */
package com.youdao.homepage.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.homepage.R;

public abstract class ActivityChooseGradeBinding extends ViewDataBinding {
  @NonNull
  public final View bgPlaceHolder;

  @NonNull
  public final ImageView ivChooseLearningSkip;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RelativeLayout rlLearnStageView;

  @NonNull
  public final RecyclerView rvChooseLearningStage;

  @NonNull
  public final TextView tvChooseLearningStageTitle;

  /**
   * Stores the views handed in by the subclass constructor. _localFieldCount is the number of
   * observable slots the base class reserves, and the subclass passes zero.
   */
  protected ActivityChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPlaceHolder, ImageView ivChooseLearningSkip, NetworkView nvNetWork,
      RelativeLayout rlLearnStageView, RecyclerView rvChooseLearningStage,
      TextView tvChooseLearningStageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlaceHolder = bgPlaceHolder;
    this.ivChooseLearningSkip = ivChooseLearningSkip;
    this.nvNetWork = nvNetWork;
    this.rlLearnStageView = rlLearnStageView;
    this.rvChooseLearningStage = rvChooseLearningStage;
    this.tvChooseLearningStageTitle = tvChooseLearningStageTitle;
  }

  @NonNull
  public static ActivityChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    // The binding is returned either way.
    return ViewDataBinding.<ActivityChooseGradeBinding>inflateInternal(inflater, R.layout.activity_choose_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so XML layout params on the root are not
    // resolved against any container and the caller must add the root view itself.
    return ViewDataBinding.<ActivityChooseGradeBinding>inflateInternal(inflater, R.layout.activity_choose_grade, null, false, component);
  }

  public static ActivityChooseGradeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseGradeBinding)bind(component, view, R.layout.activity_choose_grade);
  }
}
