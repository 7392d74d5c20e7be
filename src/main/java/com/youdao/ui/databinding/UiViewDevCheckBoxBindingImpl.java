/*
 * Builds the check-box row binding by locating its views once and handing them to the parent
 * class. Its only state is a dirty flag: invalidateAll raises it and schedules a rebind,
 * executeBindings just clears it with nothing to apply, and hasPendingBindings reports it.
 */
package com.youdao.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public class UiViewDevCheckBoxBindingImpl extends UiViewDevCheckBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots in the array mapBindings fills; slot 0 is the root, so 5 ids need the 6
    // slots asked for below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_check_box, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.kit_input_part, 3);
    sViewsWithIds.put(R.id.krg_selector_part, 4);
    sViewsWithIds.put(R.id.tv_content_part, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UiViewDevCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UiViewDevCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: tv_title sits in slot 2 but
    // goes last.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.youdao.ui.debugwidget.KeInputText) bindings[3]
        , (com.youdao.ui.debugwidget.KeRadioGroup) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag marks the root as belonging to this binding.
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

  /**
   * The initializer runs right after the super call, so the constructor's invalidateAll then
   * replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
