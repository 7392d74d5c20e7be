/*
 * Abstract data-binding base for a filter list item made of an icon, a RelativeLayout and a label.
 * Each inflate and bind overload routes to the data binding library with a component: the
 * non-deprecated ones use DataBindingUtil's default component, and the deprecated ones take an
 * explicit one. The library chooses the concrete subclass from R.layout.study_item_filter_item.
 * Subclasses supply the three resolved views through the protected constructor, and the fields are
 * final afterwards.
 */
package com.youdao.study.databinding;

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

import com.youdao.study.R;

public abstract class StudyItemFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemTv;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches for
   * changes.
   */
  protected StudyItemFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, RelativeLayout itemRl, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemRl = itemRl;
    this.itemTv = itemTv;
  }

  @NonNull
  public static StudyItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout through the library, which attaches to root only when attachToRoot
    // is true.
    return ViewDataBinding.<StudyItemFilterItemBinding>inflateInternal(inflater, R.layout.study_item_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the item view to a hierarchy itself.
    return ViewDataBinding.<StudyItemFilterItemBinding>inflateInternal(inflater, R.layout.study_item_filter_item, null, false, component);
  }

  public static StudyItemFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the study_item_filter_item layout, or the library returns a
    // different binding type and this cast fails.
    return (StudyItemFilterItemBinding)bind(component, view, R.layout.study_item_filter_item);
  }
}
