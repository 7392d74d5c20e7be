/*
 * Builds the choose-grade binding by mapping the layout's view IDs to slots in an array and
 * handing those views to the abstract base. The layout holds no variables or expressions, so the
 * dirty-flag cycle only records that a rebind was requested. executeBindings clears the flag and
 * touches no view.
 */
package com.youdao.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public class ActivityChooseGradeBindingImpl extends ActivityChooseGradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its index in the bindings array. Index 0 belongs to the root, so the
    // IDs take 1 to 6 and the array length given to mapBindings is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_place_holder, 1);
    sViewsWithIds.put(R.id.rl_learn_stage_view, 2);
    sViewsWithIds.put(R.id.tv_choose_learning_stage_title, 3);
    sViewsWithIds.put(R.id.iv_choose_learning_skip, 4);
    sViewsWithIds.put(R.id.rv_choose_learning_stage, 5);
    sViewsWithIds.put(R.id.nv_net_work, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityChooseGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChooseGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the indices above. For example, R.id.nv_net_work maps to 6, so
    // bindings[6] becomes nvNetWork.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.youdao.aicommon.view.NetworkView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the plain tag on the root view. setRootTag then records this binding on the root so
    // it can be looked up from the view later.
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
        return true;
      }
    }
    return false;
  }

  /**
   * No variables exist, so the value is ignored and true is returned for any id.
   */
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
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, and
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
