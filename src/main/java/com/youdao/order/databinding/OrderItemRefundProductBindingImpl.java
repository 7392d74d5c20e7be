/*
 * Concrete binding for the refund product layout. It maps the layout's id-bearing views into an
 * array, passes them to the abstract parent's fields, and keeps a dirty flag that drives
 * rebinding. The layout declares no variables or expressions, so a rebind only clears the flag.
 */
package com.youdao.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.R;

public class OrderItemRefundProductBindingImpl extends OrderItemRefundProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which is
        // why mapBindings below is asked for 9 entries for 8 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_img, 1);
        sViewsWithIds.put(R.id.tv_product_title, 2);
        sViewsWithIds.put(R.id.tv_product_label, 3);
        sViewsWithIds.put(R.id.tv_teacher, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.tv_real_info, 6);
        sViewsWithIds.put(R.id.product_money_text, 7);
        sViewsWithIds.put(R.id.order_detail_divider2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemRefundProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs. This
        // lets the parent receive views in its own parameter order; for example, bindings[8] is
        // order_detail_divider2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemRefundProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.KERoundCornerImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.youdao.ui.textview.MoneyTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root so the view
        // can later be matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with a
        // single bit and requesting a rebind.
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
            // Any set bit means invalidateAll has run since the last executeBindings.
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
            // With no bound expressions, executing bindings only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
