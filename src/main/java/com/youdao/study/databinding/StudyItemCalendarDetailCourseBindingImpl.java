/*
 * Fills the calendar-detail course fields. A static table gives ten view IDs the slots 1 to 10,
 * mapBindings collects the inflated views into an 11-slot array with the root in slot 0, and the
 * private constructor casts each slot into its superclass field. No variables or observable fields
 * are bound, so the rebind cycle only sets and clears a dirty flag under the instance lock.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class StudyItemCalendarDetailCourseBindingImpl extends StudyItemCalendarDetailCourseBinding  {

    /**
     * Null because the layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.plan_item_image gets slot 10, which the constructor casts to
        // KERoundCornerImageView for planItemImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_plan_item_lt, 1);
        sViewsWithIds.put(R.id.plan_item_time, 2);
        sViewsWithIds.put(R.id.rl_label, 3);
        sViewsWithIds.put(R.id.plan_item_gif, 4);
        sViewsWithIds.put(R.id.plan_item_label, 5);
        sViewsWithIds.put(R.id.tv_class_type, 6);
        sViewsWithIds.put(R.id.plan_item_title, 7);
        sViewsWithIds.put(R.id.plan_item_sub_title, 8);
        sViewsWithIds.put(R.id.iv_video_study_tag, 9);
        sViewsWithIds.put(R.id.plan_item_image, 10);
    }

    public StudyItemCalendarDetailCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten listed IDs plus slot 0 for the root; adding an ID to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudyItemCalendarDetailCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and slot 0, the root,
        // becomes rlRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.youdao.keuirepos.image.KERoundCornerImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // rlRoot is the root view, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings returns
                // true until executeBindings runs.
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
        // Stores nothing and returns true for every variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
