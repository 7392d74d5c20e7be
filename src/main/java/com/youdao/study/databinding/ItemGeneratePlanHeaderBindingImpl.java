/*
 * Concrete binding for the plan header item. One mapBindings pass finds the root and seventeen
 * child views by id. The constructor casts those views to their widget types and hands them to the
 * base class in slot order. No variables or observed fields are bound, so invalidating only raises
 * a dirty flag and a rebind only clears it.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class ItemGeneratePlanHeaderBindingImpl extends ItemGeneratePlanHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids are put in alphabetical order with slots 1 to 17; slot 0 is the root, so mapBindings is
    // asked for 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_tip_go_study, 1);
    sViewsWithIds.put(R.id.difficulty_bar, 2);
    sViewsWithIds.put(R.id.layout_calendar_header, 3);
    sViewsWithIds.put(R.id.layout_sync_tip_card, 4);
    sViewsWithIds.put(R.id.tv_calendar_title, 5);
    sViewsWithIds.put(R.id.tv_exam_key_count, 6);
    sViewsWithIds.put(R.id.tv_level1, 7);
    sViewsWithIds.put(R.id.tv_level2, 8);
    sViewsWithIds.put(R.id.tv_level3, 9);
    sViewsWithIds.put(R.id.tv_level4, 10);
    sViewsWithIds.put(R.id.tv_module_count, 11);
    sViewsWithIds.put(R.id.tv_overview_title, 12);
    sViewsWithIds.put(R.id.tv_summary, 13);
    sViewsWithIds.put(R.id.tv_sync_tip_desc, 14);
    sViewsWithIds.put(R.id.tv_sync_tip_title, 15);
    sViewsWithIds.put(R.id.tv_topic_count, 16);
    sViewsWithIds.put(R.id.tv_video_count, 17);
  }
  @NonNull
  private final android.view.View mboundView0;

  public ItemGeneratePlanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemGeneratePlanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the views passed up follows the slot numbers, e.g. btn_tip_go_study at 1
    // becomes the ImageView first argument and tv_video_count at 17 the last TextView. A view
    // whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.youdao.study.view.DifficultyBarView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.youdao.ui.shdow.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending.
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
    // Any variable id is reported as set, and nothing is stored.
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
   * hasPendingBindings counts any nonzero value as pending; the constructor's invalidateAll leaves
   * it at 1 until executeBindings sets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
