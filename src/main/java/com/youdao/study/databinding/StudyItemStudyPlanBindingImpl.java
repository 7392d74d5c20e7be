/*
 * Concrete binding for study_item_study_plan that only locates views: the layout declares no
 * variables and observes no fields, so executing bindings just clears a dirty flag. The public
 * constructor runs mapBindings over the view tree with a static id-to-slot table. The private
 * constructor then casts each array slot to the type the superclass expects, tags the root, and
 * schedules one initial bind. Each read and write of the dirty flag shown here happens inside
 * synchronized(this).
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;
import com.youdao.ui.customRatingBar.CustomRatingBar;
import com.youdao.ui.shdow.ShadowLayout;

public class StudyItemStudyPlanBindingImpl extends StudyItemStudyPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so this
     * table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_card, 1);
        sViewsWithIds.put(R.id.study_plan_ll, 2);
        sViewsWithIds.put(R.id.study_plan_year, 3);
        sViewsWithIds.put(R.id.study_plan_season, 4);
        sViewsWithIds.put(R.id.study_plan_content, 5);
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.study_plan_title, 7);
        sViewsWithIds.put(R.id.study_plan_duration, 8);
        sViewsWithIds.put(R.id.study_divide, 9);
        sViewsWithIds.put(R.id.study_plan_star, 10);
        sViewsWithIds.put(R.id.study_plan_star_num, 11);
        sViewsWithIds.put(R.id.study_plan_btn, 12);
    }

    public StudyItemStudyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers the root in slot 0 plus the twelve ids in slots 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyItemStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // rlItem comes from slot 6 and studyPlanRoot from slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ShadowLayout) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (CustomRatingBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.studyPlanRoot.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once even though there is
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, meaning "everything needs binding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flag.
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
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
