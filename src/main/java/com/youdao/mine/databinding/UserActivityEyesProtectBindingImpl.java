/*
 * Fills the eyes-protect binding's three view fields from one walk of the view tree and tracks
 * pending work with one dirty flag. mapBindings fills a four-slot array from the id table in the
 * static block, and the private constructor casts each slot for the superclass. No variables or
 * observable fields are declared, so executeBindings only clears the flag.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserActivityEyesProtectBindingImpl extends UserActivityEyesProtectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids fill slots 1 to 3; toolbar_name, at slot 1, becomes
        // the YDToolBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_name, 1);
        sViewsWithIds.put(R.id.setting_eye_night, 2);
        sViewsWithIds.put(R.id.setting_view_posture, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityEyesProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityEyesProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youdao.ui.settingwidget.PreferenceCheckView) bindings[2]
            , (com.youdao.ui.settingwidget.PreferenceCheckView) bindings[3]
            , (com.youdao.ydtoolbar.YDToolBar) bindings[1]
            );
        // The root, a LinearLayout here, has no superclass field; it is kept here, its mapping tag
        // is cleared and the binding is recorded on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 1 and schedules a rebind, so hasPendingBindings is true
        // until the bind runs.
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
        // Read under the lock that invalidateAll and executeBindings also take, so the check sees
        // their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so no state changes and every id reports true.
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
        // Resetting the flag to 0 is the whole bind step; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
