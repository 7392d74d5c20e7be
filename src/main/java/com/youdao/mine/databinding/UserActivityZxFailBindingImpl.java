/*
 * Concrete binding for user_activity_zx_fail with no variables or observed fields. mapBindings
 * fills an 8-slot array from the view tree using the id-to-slot table, and the private constructor
 * hands those slots to the superclass fields. The dirty flag is the only state: invalidateAll sets
 * it and asks for a rebind. executeBindings just clears it, because there are no expressions to
 * evaluate.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public class UserActivityZxFailBindingImpl extends UserActivityZxFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why slots start at 1 and the array size passed to mapBindings is 8, one more
        // than the 7 ids listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lay_ke, 2);
        sViewsWithIds.put(R.id.tv_ke_error, 3);
        sViewsWithIds.put(R.id.lay_dict, 4);
        sViewsWithIds.put(R.id.tv_dict_error, 5);
        sViewsWithIds.put(R.id.tv_ask, 6);
        sViewsWithIds.put(R.id.tv_call, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public UserActivityZxFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityZxFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters come in a different order from the slots. For example, layDict is
        // first but read from slot 4, because R.id.lay_dict was put at 4 above. The 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (YDToolBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root, a RelativeLayout. It has no public field, and the cast fails if
        // the layout's root is another type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the root view can be mapped back to the binding
        // later.
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones dirty value becomes 1 before
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, since there are no variables whose changes need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored; the method reports true for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so running the bindings only resets the dirty flag,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
