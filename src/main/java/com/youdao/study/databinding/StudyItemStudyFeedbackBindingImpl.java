/*
 * Concrete binding for study_item_study_feedback that locates all its views in one pass and keeps
 * the dirty-flag bookkeeping the data-binding runtime expects. A static table maps each view id to
 * a slot in the array that mapBindings fills, and the private constructor hands those slots to the
 * parent's fields. No variable is stored and no field is observed, so invalidateAll sets a single
 * dirty bit and executeBindings clears it without touching any view.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyItemStudyFeedbackBindingImpl extends StudyItemStudyFeedbackBinding {

    /**
     * Null because the layout uses no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root ConstraintLayout, so the ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_dot, 1);
        sViewsWithIds.put(R.id.dash_line, 2);
        sViewsWithIds.put(R.id.month_num, 3);
        sViewsWithIds.put(R.id.month_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.tv_generating, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyItemStudyFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids in the table; it must be at least the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyItemStudyFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots from the table above, e.g. dash_line was put at 2, so bindings[2]
        // becomes dashLine; the field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.youdao.study.view.DashLineView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.youdao.ui.shdow.ShadowLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, since there are no variables to flag separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, e.g. right after invalidateAll the
            // flag is 0x1 and this returns true until executeBindings runs.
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
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this class holds no bound values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
