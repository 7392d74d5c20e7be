/*
 * Implements the mine fragment binding by mapping the inflated views into slots, tracking pending
 * work in mDirtyFlags, and setting click listeners during executeBindings. Bit 0x1 marks a changed
 * click presenter and bit 0x2 marks a full invalidation. executeBindings takes and clears the
 * flags under the lock, then sets listeners on tvName and tvEdit whenever either bit was set. Two
 * listener stubs are created lazily, kept for reuse, and retargeted with setValue. A null
 * presenter clears both listeners.
 */
package com.youdao.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.BR;
import com.youdao.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts, so mapBindings has only the id table below to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 13 of the bindings array. Slots 0 to 2 hold the views without an
     * entry here: the swipe layout root, tvName and tvEdit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_bg, 3);
        sViewsWithIds.put(R.id.rl_person, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.setting_download, 7);
        sViewsWithIds.put(R.id.setting_eye_protect, 8);
        sViewsWithIds.put(R.id.setting_watch_time, 9);
        sViewsWithIds.put(R.id.setting_clear_cache, 10);
        sViewsWithIds.put(R.id.setting_information, 11);
        sViewsWithIds.put(R.id.setting_report, 12);
        sViewsWithIds.put(R.id.setting_about_us, 13);
    }

    /**
     * Cached listener stubs, created on the first bind with a non-null presenter and reused
     * afterwards.
     */
    private OnClickListenerImpl mClickStartLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickStartAccountActivityAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot per view, before the private constructor
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, which is also
     * why onFieldChange always returns false.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youdao.keuirepos.image.CircleImageView2) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[13]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[10]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[7]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[8]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[11]
            , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[12]
            , (com.youdao.ui.settingwidget.PreferenceCheckView) bindings[9]
            , (com.youdao.ui.scrollwidget.VpSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These three views are located through tags rather than the id table, so the tags are
        // cleared once the mapping is done.
        this.swipeRefreshLayout.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the listeners are set even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. This loses nothing,
                // because executeBindings tests 0x3 and treats either bit the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is handled; any other variable id returns false and leaves the binding
        // unchanged.
        if (BR.click == variableId) {
            setClick((com.youdao.mine.fragment.MineFragment.ListenerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.youdao.mine.fragment.MineFragment.ListenerPresenter Click) {
        this.mClick = Click;
        synchronized(this) {
            // With invalidateAll having set 0x2, a first setClick makes the flags 0x3, and 0x3 &
            // 0x3 is non-zero, so the next executeBindings sets the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setClick during binding
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.youdao.mine.fragment.MineFragment.ListenerPresenter click = mClick;
        android.view.View.OnClickListener clickStartLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickStartAccountActivityAndroidViewViewOnClickListener = null;

        // Both known bits lead to the same work, so a full invalidation and a presenter change
        // rebind the listeners identically.
        if ((dirtyFlags & 0x3L) != 0) {

                // When click is null both local listeners stay null, so the calls below remove any
                // listeners set before.
                if (click != null) {
                    // read click::startLogin
                    clickStartLoginAndroidViewViewOnClickListener = (((mClickStartLoginAndroidViewViewOnClickListener == null) ? (mClickStartLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickStartLoginAndroidViewViewOnClickListener).setValue(click));
                    // read click::startAccountActivity
                    clickStartAccountActivityAndroidViewViewOnClickListener = (((mClickStartAccountActivityAndroidViewViewOnClickListener == null) ? (mClickStartAccountActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickStartAccountActivityAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvEdit is wired to startAccountActivity and tvName to startLogin.
            this.tvEdit.setOnClickListener(clickStartAccountActivityAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(clickStartLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.youdao.mine.fragment.MineFragment.ListenerPresenter value;
        /**
         * Returning null for a null value lets a caller turn a missing presenter straight into a
         * null listener. Here the caller already checks click first.
         */
        public OnClickListenerImpl setValue(com.youdao.mine.fragment.MineFragment.ListenerPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to startLogin on the stored presenter; this relies on setValue
            // having stored a non-null presenter.
            value.startLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.youdao.mine.fragment.MineFragment.ListenerPresenter value;
        public OnClickListenerImpl1 setValue(com.youdao.mine.fragment.MineFragment.ListenerPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to startAccountActivity, with the same reliance on a non-null stored
            // presenter.
            value.startAccountActivity(arg0); 
        }
    }
}
