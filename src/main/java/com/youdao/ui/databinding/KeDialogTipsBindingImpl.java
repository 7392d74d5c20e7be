/*
 * Concrete binding for the tips dialog, which has no variables and no observed fields, so a
 * binding pass only clears a dirty flag. The constructor maps the root's views into a seven-slot
 * array, passes slots one to six to the parent's fields, and marks everything dirty so that a
 * first binding pass is scheduled.
 */
package com.youdao.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public class KeDialogTipsBindingImpl extends KeDialogTipsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so mapBindings is
   * asked for 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ke_iv_image, 1);
    sViewsWithIds.put(R.id.ke_tv_title, 2);
    sViewsWithIds.put(R.id.ke_tv_sub_title, 3);
    sViewsWithIds.put(R.id.ll_btn, 4);
    sViewsWithIds.put(R.id.tv_tips_negative, 5);
    sViewsWithIds.put(R.id.tv_tips_positive, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public KeDialogTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private KeDialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot numbers: the subtitle is
    // slot 3 and the title is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the single binding group dirty; requestRebind then schedules
        // executeBindings, which clears it again.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so a binding pass only resets the flags, and
      // hasPendingBindings reports false afterward.
      mDirtyFlags = 0;
    }
  }

  // Non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
