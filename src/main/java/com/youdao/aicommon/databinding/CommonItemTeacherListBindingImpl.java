/*
 * Concrete binding for the teacher list item. Its public constructor maps the view tree once into
 * a four-slot array, with slot 0 holding the LinearLayout root and slots 1 to 3 holding the views
 * with ids, then hands those to the parent class. The layout binds no expressions, so the
 * pending-state methods only track one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.youdao.aicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;

public class CommonItemTeacherListBindingImpl extends CommonItemTeacherListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array mapBindings returns; slot 0
        // is reserved for the root, hence the size of 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.view_gap, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CommonItemTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, which mapBindings has already read;
        // setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled through requestRebind.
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
            // True between invalidateAll and the next executeBindings, since only those two write
            // the flag after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the pending state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // All bits set until the first binding pass.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
