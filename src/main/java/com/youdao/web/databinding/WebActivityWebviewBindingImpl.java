/*
 * Concrete binding for web_activity_webview with no variables or expressions, so binding work
 * reduces to clearing a dirty flag. The constructor collects the views into an array through
 * mapBindings, using sViewsWithIds to place each id-bearing view at a fixed index, then hands
 * those entries to the parent's fields. invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings clears the flag, and hasPendingBindings reads it.
 */
package com.youdao.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.web.R;

public class WebActivityWebviewBindingImpl extends WebActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indexes 1 to 6 pair each view id with its slot in the bindings array; slot 0 holds the root,
    // which is why the array has 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.nv_net_work, 4);
    sViewsWithIds.put(R.id.rl_horizontal_network, 5);
    sViewsWithIds.put(R.id.tv_horizontal_network_btn_title, 6);
  }

  public WebActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WebActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts read slots by the indexes set above (for example slot 4 is nv_net_work), so
    // changing an index there means changing it here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.youdao.aicommon.view.NetworkView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.youdao.ydtoolbar.YDToolBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.webkit.WebView) bindings[2]
        );
    // The root's tag is cleared, then setRootTag marks root as belonging to this binding.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the one flag in use; it keeps hasPendingBindings true until executeBindings runs.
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
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to one bit, so a
   * binding is pending from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
