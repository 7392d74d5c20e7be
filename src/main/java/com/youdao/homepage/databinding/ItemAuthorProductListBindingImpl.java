/*
 * Concrete binding for item_author_product_list. It locates the root and five id-tagged views in
 * one pass and passes all six to the parent. The root is held only as the parent's itemRoot field.
 * With no variables or observed fields, a rebind only clears the dirty flag that the constructor
 * sets.
 */
package com.youdao.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public class ItemAuthorProductListBindingImpl extends ItemAuthorProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 5 in this order: author_iv_product, author_product_title,
    // author_product_desc, ll_debug_id and debug_product_id. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.author_iv_product, 1);
    sViewsWithIds.put(R.id.author_product_title, 2);
    sViewsWithIds.put(R.id.author_product_desc, 3);
    sViewsWithIds.put(R.id.ll_debug_id, 4);
    sViewsWithIds.put(R.id.debug_product_id, 5);
  }

  public ItemAuthorProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAuthorProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order: image 1, desc 3, title 2, debugProductId 5,
    // itemRoot 0 and llDebugId 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        );
    // itemRoot is the root view here, so its layout tag is cleared before setRootTag stores this
    // binding on root.
    this.itemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only dirty bit under the lock shared with hasPendingBindings and executeBindings.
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
    // Reports success for every id and ignores the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so this only clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set at first; invalidateAll in the constructor then sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
