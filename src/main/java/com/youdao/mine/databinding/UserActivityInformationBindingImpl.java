/*
 * Concrete binding for user_activity_information. It gathers the root and the id-mapped views into
 * an indexed array and hands them to the parent constructor. No variables are stored and no field
 * changes are observed. So the dirty-flag cycle only records that a rebind was asked for:
 * invalidateAll sets a flag, requestRebind schedules executeBindings, and executeBindings clears
 * the flag without touching any view.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserActivityInformationBindingImpl extends UserActivityInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view id its slot in the bindings array, with slot 0 holding the root. For
    // example, toolbar_name lands in bindings[1] and person_third in bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_name, 1);
    sViewsWithIds.put(R.id.company_cert, 2);
    sViewsWithIds.put(R.id.company_third, 3);
    sViewsWithIds.put(R.id.person_third, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youdao.ui.settingwidget.PreferenceSettingItemView) bindings[2]
        , (com.youdao.ui.settingwidget.PreferenceSettingItemView) bindings[3]
        , (com.youdao.ui.settingwidget.PreferenceSettingItemView) bindings[4]
        , (com.youdao.ydtoolbar.YDToolBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
   * Starts with every bit set, so the binding counts as pending. invalidateAll then narrows it to
   * one bit, and executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
