/*
 * Concrete binding for item_study_plan_video. Its constructor has the library walk the view tree
 * once into a ten-slot array, with slot 0 the root ConstraintLayout and slots 1 to 9 the views
 * listed in the static id table, then passes those views to the parent constructor in that
 * constructor's parameter order. The layout binds no variables or observable fields, so the
 * dirty-flag cycle only marks the binding pending after construction and clears it when
 * executeBindings runs.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class ItemStudyPlanVideoBindingImpl extends ItemStudyPlanVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array from mapBindings; e.g. R.id.ivPlay goes to
        // slot 9, which the private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardShadow, 1);
        sViewsWithIds.put(R.id.tvSubjectTag, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ratingLayout, 5);
        sViewsWithIds.put(R.id.ratingView, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.tvLearned, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudyPlanVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStudyPlanVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youdao.ui.shdow.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.youdao.study.view.StudyRatingView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it replaces the all-ones start value and
                // marks one pass pending for requestRebind.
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
        // The local field count passed to super is 0, so no observed field exists and no change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
