/*
 * Builds the full-screen web binding from an inflated root. mapBindings fills a four-slot array
 * with the root and the three views listed in sViewsWithIds, and each slot is cast into the
 * parent's constructor. With no variables or observed fields, the dirty flag only records whether
 * the first rebind is still pending. The constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package com.youdao.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.web.R;

public class WebActivityFullScreenKnowNewBindingImpl extends WebActivityFullScreenKnowNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its array slot. Slot 0 is the root, so the ids take 1 to 3, and the casts
    // below must use the same slots.
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.nv_net_work, 3);
  }

  public WebActivityFullScreenKnowNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebActivityFullScreenKnowNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.youdao.aicommon.view.NetworkView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    // The root's layout-name tag is cleared, and then setRootTag links the root to this binding.
    this.llRoot.setTag(null);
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
