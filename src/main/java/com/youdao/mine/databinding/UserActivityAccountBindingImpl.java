/*
 * Fills the account binding's twenty-two view fields from one walk of the view tree and keeps a
 * single dirty flag for pending work. The public constructor calls mapBindings with the id-to-slot
 * table from the static block. The private constructor casts each slot to the parameter type the
 * superclass expects, in the superclass's order rather than slot order. With no variables or
 * observable fields declared, setVariable and onFieldChange hold no state, and executeBindings
 * only resets the flag.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public class UserActivityAccountBindingImpl extends UserActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // Gives each id its slot in the bindings array, with slot 0 reserved for the root.
        // recyclerView takes 21, the highest slot, which is why the array has 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_name, 1);
        sViewsWithIds.put(R.id.account_view_avatar, 2);
        sViewsWithIds.put(R.id.account_avatar, 3);
        sViewsWithIds.put(R.id.account_icon, 4);
        sViewsWithIds.put(R.id.ll_nick, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.user_et_nickname, 7);
        sViewsWithIds.put(R.id.rl_grade, 8);
        sViewsWithIds.put(R.id.tv_grade_label, 9);
        sViewsWithIds.put(R.id.tv_grade_value, 10);
        sViewsWithIds.put(R.id.iv_grade_arrow, 11);
        sViewsWithIds.put(R.id.rl_province, 12);
        sViewsWithIds.put(R.id.tv_province_label, 13);
        sViewsWithIds.put(R.id.tv_province_value, 14);
        sViewsWithIds.put(R.id.iv_province_arrow, 15);
        sViewsWithIds.put(R.id.account_user_id, 16);
        sViewsWithIds.put(R.id.account_user_zx, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.ll_hardware, 19);
        sViewsWithIds.put(R.id.tv_hardware_title, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    public UserActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must stay one above the highest slot; a new id at slot 22 would need it
        // raised to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // accountAvatar is first but comes from bindings[3], and scrollView comes from bindings[0]
        // because it is the root.
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.youdao.ui.settingwidget.PreferenceSettingItemView) bindings[16]
            , (com.youdao.ui.settingwidget.PreferenceSettingItemView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.youdao.ydtoolbar.YDToolBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Because the root is already the scrollView field, its mapping tag is cleared there, with
        // no separate root field. setRootTag then records this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because invalidateAll may come from any thread, while the scheduled rebind runs
        // on the UI thread.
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
        // Nothing is stored, because there are no variables; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count passed to the superclass is 0, so
        // no change is ever claimed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a value here; the step only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
