/*
 * Concrete binding for user_coupon_adapter_view_empty with no variables. mapBindings fills a
 * 2-slot array: slot 0 is the root LinearLayout and slot 1 the view mapped from tv_btn_title. The
 * constructor passes those slots to the superclass fields. A single dirty flag records pending
 * work, but executeBindings only clears it.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserCouponAdapterViewEmptyBindingImpl extends UserCouponAdapterViewEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_btn_title needs an entry, at slot 1. The root is always slot 0, so the array
        // size passed to mapBindings is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_title, 1);
    }

    public UserCouponAdapterViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserCouponAdapterViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout's root, becomes llContainer, so here the root view is also a public
        // field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the plain tag on the root view once mapBindings has read it.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 1; the field initializer has already
        // run after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as this binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id, since the class declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
