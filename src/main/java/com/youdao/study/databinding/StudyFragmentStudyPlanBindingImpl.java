/*
 * Connects the study-plan screen's layout to typed view fields without binding any data. A static
 * table gives thirty view IDs the slots 1 to 30. mapBindings then walks the inflated tree into a
 * 31-slot array with the root in slot 0, and the private constructor casts each slot into its
 * superclass field. The dirty-flag methods form the rebind cycle: invalidateAll marks work and
 * requests a rebind, executeBindings clears the mark, and hasPendingBindings reads it, all under
 * the instance lock.
 */
package com.youdao.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class StudyFragmentStudyPlanBindingImpl extends StudyFragmentStudyPlanBinding  {

    /**
     * Null because the layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; a view whose ID is not listed here gets
     * no slot and no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.scrollContent, 2);
        sViewsWithIds.put(R.id.robotBannerLayout, 3);
        sViewsWithIds.put(R.id.ivRobot, 4);
        sViewsWithIds.put(R.id.tvRobotTips, 5);
        sViewsWithIds.put(R.id.bottomBarShader, 6);
        sViewsWithIds.put(R.id.spaceBottom, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
        sViewsWithIds.put(R.id.calendarHeaderLayout, 9);
        sViewsWithIds.put(R.id.tvMonthPlanTitle, 10);
        sViewsWithIds.put(R.id.monthSwitchLayout, 11);
        sViewsWithIds.put(R.id.ivPrevMonth, 12);
        sViewsWithIds.put(R.id.ivNextMonth, 13);
        sViewsWithIds.put(R.id.calendarToggleLayout, 14);
        sViewsWithIds.put(R.id.tvCalendarToggle, 15);
        sViewsWithIds.put(R.id.ivCalendarToggle, 16);
        sViewsWithIds.put(R.id.legendFlexLayout, 17);
        sViewsWithIds.put(R.id.weekTitleLayout, 18);
        sViewsWithIds.put(R.id.tvWeek1, 19);
        sViewsWithIds.put(R.id.tvWeek2, 20);
        sViewsWithIds.put(R.id.tvWeek3, 21);
        sViewsWithIds.put(R.id.tvWeek4, 22);
        sViewsWithIds.put(R.id.tvWeek5, 23);
        sViewsWithIds.put(R.id.tvWeek6, 24);
        sViewsWithIds.put(R.id.tvWeek7, 25);
        sViewsWithIds.put(R.id.calendarContainer, 26);
        sViewsWithIds.put(R.id.monthCalendarView, 27);
        sViewsWithIds.put(R.id.weekCalendarView, 28);
        sViewsWithIds.put(R.id.stateContainer, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }

    /**
     * The count 31 is the thirty listed IDs plus slot 0 for the root, so indexes run 0 to 30;
     * adding an ID to the table means raising this count.
     */
    public StudyFragmentStudyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: bindings[6], the
     * bottomBarShader view, comes first, and bindings[0], the root, sits among the
     * ConstraintLayouts. If a view in the layout changes type, its cast throws ClassCastException.
     * A local field count of 0 means no observable fields are tracked.
     */
    private StudyFragmentStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.youdao.study.view.StudyTabSwipeRegion) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.youdao.study.view.StudyBubbleTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
        // under the same lock. Writing 0x1 replaces the all-ones start value with the one bit this
        // class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run once, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
