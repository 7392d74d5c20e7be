/*
 * Builds the concrete binding for order_item_select_product. The constructor maps every id-bearing
 * view into a nine-slot array, keeps slot 0 as the root ConstraintLayout, and hands slots 1 to 8
 * to the superclass fields. No variables or observable fields are bound. So the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.youdao.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.R;

public class OrderItemSelectProductBindingImpl extends OrderItemSelectProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. For example, iv_select goes to slot 6,
        // which the constructor casts to ImageView for ivSelect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_img, 1);
        sViewsWithIds.put(R.id.tv_product_title, 2);
        sViewsWithIds.put(R.id.tv_product_label, 3);
        sViewsWithIds.put(R.id.tv_teacher, 4);
        sViewsWithIds.put(R.id.product_money_text, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root in slot 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.KERoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Reports any variable id as set and keeps no value; executeBindings reads nothing.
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
     * Set to all bits when field initialisers run, right after super returns; the constructor's
     * invalidateAll then overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
