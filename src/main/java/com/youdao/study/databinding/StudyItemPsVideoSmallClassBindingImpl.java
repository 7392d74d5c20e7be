/*
 * Concrete binding for the small video class item layout. It builds a ten-slot array with
 * mapBindings, casts slots 1 to 9 into the parent's fields and keeps the root in its own field. A
 * single dirty flag records whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyItemPsVideoSmallClassBindingImpl extends StudyItemPsVideoSmallClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine ids take slots 1 to 9; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_living, 1);
    sViewsWithIds.put(R.id.ll_status_small_class, 2);
    sViewsWithIds.put(R.id.tv_dot, 3);
    sViewsWithIds.put(R.id.tv_status_class, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_type, 6);
    sViewsWithIds.put(R.id.tv_video_id, 7);
    sViewsWithIds.put(R.id.tv_video_name, 8);
    sViewsWithIds.put(R.id.view_line, 9);
  }
  @NonNull
  private final android.view.View mboundView0;

  public StudyItemPsVideoSmallClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StudyItemPsVideoSmallClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is an image view, slot 2 a linear layout, 3 to 8 text views and 9 a plain view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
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
      // Any non-zero flag counts as pending, and only executeBindings brings it back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Holds no variables and reports every id as set.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
