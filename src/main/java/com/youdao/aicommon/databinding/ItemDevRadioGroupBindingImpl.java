/*
 * Concrete binding for the radio-group item. The constructor maps the single tagged view, records
 * this binding on the root and calls invalidateAll to request a first pass. With no variables or
 * expressions in the layout, the whole state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it, each while holding the instance lock.
 */
package com.youdao.aicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.debugwidget.KeRadioGroup;

public class ItemDevRadioGroupBindingImpl extends ItemDevRadioGroupBinding {

    /**
     * Null since the layout has no included layouts and no further views to find by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at first, so hasPendingBindings answers true until the first executeBindings
     * clears the flag.
     */
    private long mDirtyFlags = -1L;

    public ItemDevRadioGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has one slot, which the private constructor casts to
        // KeRadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDevRadioGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KeRadioGroup) bindings[0]
            );
        // Drops the tag mapBindings used to find the view; setRootTag then attaches this binding
        // to the root view.
        this.krgRadioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the starting -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; just clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
