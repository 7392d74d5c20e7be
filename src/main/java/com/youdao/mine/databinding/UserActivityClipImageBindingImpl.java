/*
 * Fills the clip-image binding's three view fields from one walk of the view tree and tracks
 * pending work with a single dirty flag. The static table gives each id a slot; mapBindings fills
 * a four-slot array, and the private constructor casts the slots for the superclass. With no
 * variables or observable fields declared, binding only clears the flag.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserActivityClipImageBindingImpl extends UserActivityClipImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3; clipViewLayout, at 1, becomes
        // the ClipImageView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clipViewLayout, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.tv_clip_activity_save, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserActivityClipImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityClipImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btnCancel comes from slot 2 and
        // tvClipActivitySave from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.youdao.mine.widget.ClipImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no superclass field, so it is kept here, its mapping tag is cleared and the
        // binding is recorded on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, because no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all that binding does; no view value changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
