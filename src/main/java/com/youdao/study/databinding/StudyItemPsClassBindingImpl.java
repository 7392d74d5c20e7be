/*
 * Concrete binding for the class item layout. mapBindings fills a five-slot array with the root
 * and four id views, and the private constructor casts slots 1 to 4 into the parent's fields in
 * slot order while keeping the root separately. Rebinding only tracks a single dirty value and
 * never writes view values.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyItemPsClassBindingImpl extends StudyItemPsClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its slot in the bindings array, so renumbering here means changing the
    // matching casts below, or a cast to the wrong view type fails with a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.complex_calendar_month_bg, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.tv_plan_time, 3);
    sViewsWithIds.put(R.id.tv_plan_title, 4);
  }
  @NonNull
  private final android.view.View mboundView0;

  public StudyItemPsClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the root in slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StudyItemPsClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so the first pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind; the local field count
    // passed up is zero.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
