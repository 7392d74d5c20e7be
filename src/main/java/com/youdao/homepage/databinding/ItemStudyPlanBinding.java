/*
 * Typed binding for the item_study_plan layout that publishes six child views as final fields. The
 * concrete subclass finds those views and passes them to the constructor, and inflate or bind
 * overloads create the binding. The overloads without a component forward with DataBindingUtil's
 * default component to the ones that take it.
 */
package com.youdao.homepage.databinding;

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

import com.youdao.homepage.R;

public abstract class ItemStudyPlanBinding extends ViewDataBinding {
  /**
   * All six view fields are non-null and final, fixed by the constructor, so the views stay the
   * same objects for the life of the binding.
   */
  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView ivSubjectIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  protected ItemStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAction, ImageView ivSubjectIcon, TextView tvAction, TextView tvSubTitle,
      TextView tvTag, TextView tvTitle) {
    // The parent constructor has to run before the fields are set. The arguments then map
    // one-to-one onto the fields in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivSubjectIcon = ivSubjectIcon;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing the parent with false lets the parent supply layout
    // parameters without the view being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_study_plan and returns its binding, attaching the tree to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemStudyPlanBinding>inflateInternal(inflater, R.layout.item_study_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the root's layout parameters from the layout are not resolved
    // until it is added to a container.
    return ViewDataBinding.<ItemStudyPlanBinding>inflateInternal(inflater, R.layout.item_study_plan, null, false, component);
  }

  public static ItemStudyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast succeeds only for the root of a tree inflated from item_study_plan.
    return (ItemStudyPlanBinding)bind(component, view, R.layout.item_study_plan);
  }
}
