/*
 * Concrete binding for the study_fragment_study_frame layout; it declares no variables and
 * observes no fields. It finds its views in one mapBindings pass over the root, using a static
 * table from view id to array slot, and hands them to the parent constructor in that class's
 * parameter order. A single dirty flag records that a rebind is pending, and executeBindings only
 * clears it, since there are no expressions to evaluate.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public class StudyFragmentStudyFrameBindingImpl extends StudyFragmentStudyFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, which is read from bindings[0] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_gradient_bg, 1);
        sViewsWithIds.put(R.id.space_status_bar, 2);
        sViewsWithIds.put(R.id.cl_tab_bar, 3);
        sViewsWithIds.put(R.id.indicator_plan, 4);
        sViewsWithIds.put(R.id.tv_tab_plan, 5);
        sViewsWithIds.put(R.id.indicator_course, 6);
        sViewsWithIds.put(R.id.tv_tab_course, 7);
        sViewsWithIds.put(R.id.vp_study_frame, 8);
    }

    public StudyFragmentStudyFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudyFragmentStudyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the root's plain tag once mapping is done, before setRootTag records this binding
        // on the view.
        this.flStudyFrameRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so the value 1 stands for everything
                // being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Access is guarded by the instance lock, matching invalidateAll and executeBindings.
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
            // Nothing is bound; clearing the flags makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
