/*
 * Data-binding implementation for a layout whose only bound view is its root ConstraintLayout and
 * which declares no variables. The constructor maps that one view, clears its tag and schedules a
 * rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. The flag is raised when a rebind is requested and cleared when it runs, with no
 * view updates in between.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StudyItemEmptyScrollBindingImpl extends StudyItemEmptyScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyItemEmptyScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested, and there are no includes and no id map, so only the root
        // lands in the array, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StudyItemEmptyScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the data binding library placed on the view during inflation, once the
        // view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the superclass constructor returns, so this call
        // replaces its all-ones value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, because the layout has no variables whose
                // changes need separate bits.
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
            // Clearing the flag is the whole rebind, since no view receives a value;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
