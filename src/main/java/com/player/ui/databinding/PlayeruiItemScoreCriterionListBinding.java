/*
 * Abstract data-binding base for the criterion list item layout, holding its single TextView. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call into ViewDataBinding with this layout's
 * resource id. The concrete instance comes from the module mapper, which checks the root tag.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.player.ui.R;

public abstract class PlayeruiItemScoreCriterionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass passes 0 for _localFieldCount and supplies tv from its mapped bindings.
   */
  protected PlayeruiItemScoreCriterionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static PlayeruiItemScoreCriterionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayeruiItemScoreCriterionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent.
    return ViewDataBinding.<PlayeruiItemScoreCriterionListBinding>inflateInternal(inflater, R.layout.playerui_item_score_criterion_list, null, false, component);
  }

  @NonNull
  public static PlayeruiItemScoreCriterionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayeruiItemScoreCriterionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayeruiItemScoreCriterionListBinding>inflateInternal(inflater, R.layout.playerui_item_score_criterion_list, root, attachToRoot, component);
  }

  public static PlayeruiItemScoreCriterionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayeruiItemScoreCriterionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper's result. For this layout id, DataBinderMapperImpl builds
    // PlayeruiItemScoreCriterionListBindingImpl, or throws if the tag is wrong.
    return (PlayeruiItemScoreCriterionListBinding)bind(component, view, R.layout.playerui_item_score_criterion_list);
  }
}
