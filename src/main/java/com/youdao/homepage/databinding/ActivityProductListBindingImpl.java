/*
 * Wires the product-list layout into its base binding and keeps the three filter items in step
 * with the checkedId ObservableInt. Two dirty bits drive the work: 0x1 marks a new or changed
 * checkedId, and 0x2 marks a full invalidation. Both are updated under the object's lock.
 * setCheckedId and onFieldChange raise 0x1, invalidateAll sets 0x2, and each requested rebind ends
 * in executeBindings. That method takes and clears the flags, reads the current int and calls
 * ProductListActivity.setChecked on each filter container.
 */
package com.youdao.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.BR;
import com.youdao.homepage.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen IDs take slots 1 to 14, with slot 0 for the root, which is why mapBindings is asked
    // for an array of 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.filter_item_one, 2);
    sViewsWithIds.put(R.id.filter_item_one_text, 3);
    sViewsWithIds.put(R.id.filter_item_one_img, 4);
    sViewsWithIds.put(R.id.filter_item_two, 5);
    sViewsWithIds.put(R.id.filter_item_two_text, 6);
    sViewsWithIds.put(R.id.filter_item_two_img, 7);
    sViewsWithIds.put(R.id.filter_item_three, 8);
    sViewsWithIds.put(R.id.filter_item_three_text, 9);
    sViewsWithIds.put(R.id.filter_item_three_img, 10);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
    sViewsWithIds.put(R.id.recommend_list, 12);
    sViewsWithIds.put(R.id.nv_net_work, 13);
    sViewsWithIds.put(R.id.filter_view, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 1, reserves one observable slot, local field 0, which setCheckedId uses
    // for checkedId.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.youdao.homepage.widget.FilterView) bindings[14]
        , (com.youdao.aicommon.view.NetworkView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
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
      // Assigns rather than ORs, so any pending 0x1 is replaced. executeBindings still rereads
      // checkedId because it tests both bits with one mask.
      mDirtyFlags = 0x2L;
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
    // Only BR.checkedId is handled, and other ids return false. The value is cast, so anything
    // other than an ObservableInt or null throws ClassCastException.
    if (BR.checkedId == variableId) {
      setCheckedId((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCheckedId(@Nullable androidx.databinding.ObservableInt CheckedId) {
    // Moves the change listener from the old ObservableInt to the new one under slot 0, so later
    // set() calls on it reach onFieldChange.
    updateRegistration(0, CheckedId);
    this.mCheckedId = CheckedId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the variable changed, then schedules a rebind that will
    // apply the new value.
    notifyPropertyChanged(BR.checkedId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so every other id returns false and triggers no
        // rebind.
        return onChangeCheckedId((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckedId(androidx.databinding.ObservableInt CheckedId, int fieldId) {
    // ObservableInt reports a change to its value with BR._all, so that id marks the binding dirty
    // and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change that arrives while the views
      // update sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt checkedId = mCheckedId;
    int checkedIdGet = 0;

    // Worked case: after setCheckedId with a value holding 2, dirtyFlags is 0x1 and 0x1 & 0x3 is
    // nonzero. checkedIdGet becomes 2 and all three items receive 2. With checkedId null, they
    // receive 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (checkedId != null) {
            // read checkedId.get()
            checkedIdGet = checkedId.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        com.youdao.homepage.activity.ProductListActivity.setChecked(this.filterItemOne, checkedIdGet);
        com.youdao.homepage.activity.ProductListActivity.setChecked(this.filterItemThree, checkedIdGet);
        com.youdao.homepage.activity.ProductListActivity.setChecked(this.filterItemTwo, checkedIdGet);
    }
  }

  /**
   * All bits set until the constructor's invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
