/*
 * Fills the about binding's view fields from one walk of the view tree and tracks pending work
 * with a single dirty flag. The public constructor calls mapBindings with the id-to-slot table
 * built in the static block. The private constructor then casts each array slot to the type the
 * superclass constructor expects. No variables or observable fields are declared, so setVariable
 * and onFieldChange keep nothing, and executeBindings only clears the flag.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserActivityAboutBindingImpl extends UserActivityAboutBinding {

    /**
     * Null, so mapBindings gets no table of included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root. For example, about_copyright maps to 13, so that view lands in bindings[13]
        // and is cast to TextView for aboutCopyright.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_name, 1);
        sViewsWithIds.put(R.id.about_logo, 2);
        sViewsWithIds.put(R.id.about_version_layout, 3);
        sViewsWithIds.put(R.id.about_version_label, 4);
        sViewsWithIds.put(R.id.about_version, 5);
        sViewsWithIds.put(R.id.rl_copyright, 6);
        sViewsWithIds.put(R.id.rl_privacy, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.tv_privacy, 9);
        sViewsWithIds.put(R.id.tv_teenager_protection, 10);
        sViewsWithIds.put(R.id.ll_icp, 11);
        sViewsWithIds.put(R.id.tv_icp, 12);
        sViewsWithIds.put(R.id.about_copyright, 13);
        sViewsWithIds.put(R.id.tv_dev_mode, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is one more than the highest slot, 14. Adding an id with a higher slot
        // without raising this size would make mapBindings write past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.youdao.ydtoolbar.YDToolBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the only view with no id entry, and the superclass has no field for it, so
        // it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that the root carried for mapBindings. setRootTag then records this
        // binding on the root so DataBindingUtil can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because invalidateAll may run on
        // any thread, while the scheduled rebind runs later on the UI thread.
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
        // No variables exist, so nothing is stored and true is returned for every id.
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
        // Clearing the flag is the whole bind step, because no view takes a value from an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
