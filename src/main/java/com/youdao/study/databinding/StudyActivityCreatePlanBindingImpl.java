/*
 * Concrete binding for study_activity_create_plan with no binding expressions. It maps each id'd
 * view to a slot, hands the slots to the abstract parent's constructor and runs an empty rebind
 * cycle. mapBindings walks the view tree once and fills a 32-slot array, with the root at index 0
 * and each id at the index given in sViewsWithIds. mDirtyFlags, guarded by synchronized(this),
 * links invalidateAll, hasPendingBindings and executeBindings: a non-zero value means a rebind is
 * due, and zero means none.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class StudyActivityCreatePlanBindingImpl extends StudyActivityCreatePlanBinding {

    /**
     * No included layouts, so mapBindings has no include tags to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to a slot index from 1 to 31; slot 0 is kept for the root, which is why
     * mapBindings is asked for 32 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.view_gradient_bg goes to slot 1, so bindings[1] becomes viewGradientBg in
        // the constructor below; each index must match the cast and the parameter position there.
        sViewsWithIds.put(R.id.view_gradient_bg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.stepIndicator, 3);
        sViewsWithIds.put(R.id.step1Group, 4);
        sViewsWithIds.put(R.id.step1Bg, 5);
        sViewsWithIds.put(R.id.step1Circle, 6);
        sViewsWithIds.put(R.id.tvStep1Number, 7);
        sViewsWithIds.put(R.id.ivStep1Check, 8);
        sViewsWithIds.put(R.id.tvStep1, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.step2Group, 11);
        sViewsWithIds.put(R.id.step2Bg, 12);
        sViewsWithIds.put(R.id.step2Circle, 13);
        sViewsWithIds.put(R.id.tvStep2Number, 14);
        sViewsWithIds.put(R.id.ivStep2Check, 15);
        sViewsWithIds.put(R.id.tvStep2, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.step3Group, 18);
        sViewsWithIds.put(R.id.step3Bg, 19);
        sViewsWithIds.put(R.id.step3Circle, 20);
        sViewsWithIds.put(R.id.tvStep3Number, 21);
        sViewsWithIds.put(R.id.ivStep3Check, 22);
        sViewsWithIds.put(R.id.tvStep3, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.generatePlanContainer, 25);
        sViewsWithIds.put(R.id.layoutGeneratingOverlay, 26);
        sViewsWithIds.put(R.id.ivGeneratingRobot, 27);
        sViewsWithIds.put(R.id.tvGeneratingTitle, 28);
        sViewsWithIds.put(R.id.layoutGeneratingDivider, 29);
        sViewsWithIds.put(R.id.viewGeneratingDividerShimmer, 30);
        sViewsWithIds.put(R.id.tvGeneratingDesc, 31);
    }

    public StudyActivityCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the views are found once and passed
        // in as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private StudyActivityCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false. Each cast pairs a slot with a parameter: for example, bindings[10] is divider1
        // and bindings[0] is the root FrameLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (com.youdao.ydtoolbar.YDToolBar) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Clears the layout tag left on the root view; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so it replaces the all-ones initial mDirtyFlags with
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit any method here sets; with no variables there are no other
            // flags to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written only inside the synchronized(this) blocks above.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
