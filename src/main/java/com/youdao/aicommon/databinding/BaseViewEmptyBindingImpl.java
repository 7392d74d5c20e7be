/*
 * Wires the empty-state layout. The public constructor maps the root into a four-entry array. The
 * private one casts entries 1 to 3 to the image, the constraint container and the button text for
 * the superclass, then tags the root and marks the binding dirty. With no variables,
 * executeBindings has nothing to set and just resets the flags.
 */
package com.youdao.aicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public class BaseViewEmptyBindingImpl extends BaseViewEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.ll_container, 2);
    sViewsWithIds.put(R.id.tv_btn_title, 3);
  }
  @NonNull
  private final android.view.View mboundView0;

  public BaseViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The view at index 0 has its tag cleared before setRootTag stores this binding for the root.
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
    // Returns true from construction until the first executeBindings sets the flags to 0; no child
    // bindings are checked.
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
