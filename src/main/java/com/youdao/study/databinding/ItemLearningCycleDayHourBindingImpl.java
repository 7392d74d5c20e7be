/*
 * Concrete binding for the learning cycle item. It maps the nine views with ids into slots of an
 * array and passes them to ItemLearningCycleDayHourBinding. It also keeps a dirty flag that
 * invalidateAll sets and executeBindings clears. executeBindings writes nothing to the views and
 * only resets the flag.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class ItemLearningCycleDayHourBindingImpl extends ItemLearningCycleDayHourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot, and slot 0 is left for the root. For example, ivMinus
        // goes to slot 7, which the constructor passes as the first ImageView argument, so it
        // becomes the ivMinus field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCycleTitle, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.layoutStartDate, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.layoutEndDate, 5);
        sViewsWithIds.put(R.id.tvEndDate, 6);
        sViewsWithIds.put(R.id.ivMinus, 7);
        sViewsWithIds.put(R.id.tvHourCount, 8);
        sViewsWithIds.put(R.id.ivPlus, 9);
    }
    @NonNull
    private final com.youdao.ui.shdow.ShadowLayout mboundView0;

    public ItemLearningCycleDayHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one slot for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLearningCycleDayHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, a ShadowLayout. Its tag is cleared, and setRootTag records this
        // binding on root.
        this.mboundView0 = (com.youdao.ui.shdow.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending; requestRebind asks the base class
                // to schedule executeBindings.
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
     * The all-ones initializer runs after super returns, and the constructor's invalidateAll then
     * sets the value to 1. Any non-zero value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
