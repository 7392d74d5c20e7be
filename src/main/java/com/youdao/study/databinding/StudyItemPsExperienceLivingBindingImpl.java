/*
 * Provides the concrete binding for study_item_ps_experience_living. It maps each child view's ID
 * to a slot in a seventeen-entry array and passes those slots to the abstract parent's
 * constructor. The layout declares no variables or observed fields, so the rebind cycle only sets
 * and clears a dirty flag. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings then resets the flag without touching any view.
 */
package com.youdao.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.study.R;

public class StudyItemPsExperienceLivingBindingImpl extends StudyItemPsExperienceLivingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are involved, so mapBindings gets null for them.
        sIncludes = null;
        // This maps each view ID to its slot in the bindings array. Slot 0 is kept for the root,
        // so these run from 1 to 16. For example, R.id.iv_author_avatar maps to 10, and
        // bindings[10] later becomes ivAuthorAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_living_status, 4);
        sViewsWithIds.put(R.id.v_status_dot, 5);
        sViewsWithIds.put(R.id.iv_living, 6);
        sViewsWithIds.put(R.id.tv_living_status, 7);
        sViewsWithIds.put(R.id.iv_status_arrow, 8);
        sViewsWithIds.put(R.id.ll_author, 9);
        sViewsWithIds.put(R.id.iv_author_avatar, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.ll_quiz, 12);
        sViewsWithIds.put(R.id.tv_quiz, 13);
        sViewsWithIds.put(R.id.v_quiz_dot, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_video_id, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyItemPsExperienceLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17, one slot for the root plus the sixteen mapped IDs. mapBindings
        // walks root and fills each slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StudyItemPsExperienceLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index must match the slot assigned in sViewsWithIds, and the order must
        // follow the parent constructor's parameters. For example, slot 1 is tv_title and goes
        // into the tvTitle parameter. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.CircleImageView2) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout itself, which mapBindings stores apart from the ID
        // map.
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so that
        // later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The private constructor's field initializer sets mDirtyFlags to all ones before this
        // runs, and invalidateAll then narrows it to a single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables with their own flags.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the synchronized block guards only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every call returns true without storing the value or
        // checking variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so running the bindings only resets the dirty flags under
        // the same lock that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
