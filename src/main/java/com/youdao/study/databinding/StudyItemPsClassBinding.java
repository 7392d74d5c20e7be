/*
 * Declares the data-binding holder for the study_item_ps_class layout, with a month background
 * image, a title container and two text views as fields. The class is abstract, so callers get
 * instances only from inflate or bind. These delegate to ViewDataBinding keyed on
 * R.layout.study_item_ps_class, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class StudyItemPsClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView complexCalendarMonthBg;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Subclasses pass the child views in this exact parameter order, and the superclass receives the
   * component, root and local field count unchanged.
   */
  protected StudyItemPsClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView complexCalendarMonthBg, ConstraintLayout rlTitle, TextView tvPlanTime,
      TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complexCalendarMonthBg = complexCalendarMonthBg;
    this.rlTitle = rlTitle;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTitle = tvPlanTitle;
  }

  @NonNull
  public static StudyItemPsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component and then takes the same path as the
    // explicit-component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library inflates the layout and creates the binding, and it honours
    // attachToRoot itself, unlike the manual addView used by the plain view-binding classes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.study_item_ps_class, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemPsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This always inflates with a null parent and no attachment, so the caller must add the root
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.study_item_ps_class, null, false, component);
  }

  public static StudyItemPsClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemPsClassBinding bind(@NonNull View view, @Nullable Object component) {
    // bind here is the static ViewDataBinding method with the component first, and its result is
    // cast to this type for the study_item_ps_class layout.
    return (StudyItemPsClassBinding)bind(component, view, R.layout.study_item_ps_class);
  }
}
