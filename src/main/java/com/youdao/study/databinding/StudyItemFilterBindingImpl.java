/*
 * Concrete data binding for the filter panel layout, which has no variables or observable fields.
 * A static id-to-slot map places the four named children in slots 1 to 4 of the array filled by
 * mapBindings, and the root takes slot 0. The private constructor casts each slot into the
 * superclass field order and then schedules a rebind. The dirty-flag methods share one long under
 * the instance lock, and executeBindings only clears it.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyItemFilterBindingImpl extends StudyItemFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the array indexes cast in the private constructor, otherwise views
     * land in the wrong fields or casts fail.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_rv, 1);
        sViewsWithIds.put(R.id.ll_buttons, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public StudyItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: tv_confirm maps to 4
        // and tv_reset to 3, so bindings[4] precedes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // filterRl is the root; its tag is cleared once mapping is done.
        this.filterRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because no variable needs its own dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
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
            // The rebind pushes no values into views; it only marks bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
