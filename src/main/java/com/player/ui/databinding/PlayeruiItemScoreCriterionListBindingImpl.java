/*
 * Concrete binding for the criterion list item, with no variables or observed fields. The
 * constructor maps the layout's one tagged view, clears its tag, attaches this binding to the root
 * and marks everything dirty. executeBindings only resets the dirty flags, because there is
 * nothing to write into the views.
 */
package com.player.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayeruiItemScoreCriterionListBindingImpl extends PlayeruiItemScoreCriterionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlayeruiItemScoreCriterionListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the mapped bindings array. With no includes or extra ids, slot 0 holds
        // the TextView that is passed on as tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayeruiItemScoreCriterionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones initial value, and then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit remains, that is, until executeBindings clears
        // them.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
