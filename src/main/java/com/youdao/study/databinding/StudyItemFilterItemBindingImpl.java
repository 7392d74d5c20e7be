/*
 * Binds a filter item layout whose root RelativeLayout holds one TextView and one ImageView. The
 * public constructor collects the views into a three-slot array, the private constructor hands
 * them to the base class, and invalidateAll marks the binding dirty and requests a rebind. There
 * are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyItemFilterItemBindingImpl extends StudyItemFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, and the id-tagged children take slots 1 and 2, which the private
        // constructor casts to TextView and ImageView.
        sViewsWithIds.put(R.id.item_tv, 1);
        sViewsWithIds.put(R.id.item_iv, 2);
    }

    public StudyItemFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyItemFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Drops the layout tag left on the root before setRootTag stores this binding on it.
        this.itemRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Stores nothing and reports success for any id, because this binding has no variables to
        // keep.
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
