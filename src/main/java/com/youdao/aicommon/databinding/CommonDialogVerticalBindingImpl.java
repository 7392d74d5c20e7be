/*
 * Binds the vertical dialog layout. A seven-slot array from mapBindings holds the root at 0 and,
 * at 1 to 6, the button row, bottom button, message, title, top button and occupy view. The
 * private constructor casts these and forwards them to the superclass. No variables are held, so
 * setVariable keeps nothing and executeBindings only resets mDirtyFlags.
 */
package com.youdao.aicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public class CommonDialogVerticalBindingImpl extends CommonDialogVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in name order, so tv_bottom_btn gets 2 and tv_top_btn gets 5; the
    // constructor casts must read the same numbers.
    sViewsWithIds.put(R.id.ll_button, 1);
    sViewsWithIds.put(R.id.tv_bottom_btn, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_top_btn, 5);
    sViewsWithIds.put(R.id.view_occupy, 6);
  }
  @NonNull
  private final android.view.View mboundView0;

  public CommonDialogVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonDialogVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Any nonzero value, including the 1 set in the constructor, means a rebind is still
        // pending.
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
