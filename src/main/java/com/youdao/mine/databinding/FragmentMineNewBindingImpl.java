/*
 * Binds fragment_mine_new: it places the inflated views into the base class fields and turns the
 * click presenter into three click listeners. The constructor has mapBindings fill a 26-slot
 * array. Slots 0–3 hold views found through their binding tags (scroll view root, avatar, name,
 * edit text), and slots 4–25 come from the id table built in the static block. setClick sets dirty
 * bit 0x1 and invalidateAll sets 0x2, each requesting a rebind. executeBindings later takes and
 * clears the flags under the instance lock and reinstalls listeners when either bit is set.
 */
package com.youdao.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.BR;
import com.youdao.mine.R;
import com.youdao.mine.fragment.MineFragment.ListenerPresenter;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; ids absent here get slots 0–3 from binding
   * tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_background, 4);
    sViewsWithIds.put(R.id.rl_person, 5);
    sViewsWithIds.put(R.id.iv_more, 6);
    sViewsWithIds.put(R.id.mine_order_download, 7);
    sViewsWithIds.put(R.id.rl_library, 8);
    sViewsWithIds.put(R.id.item_library_icon, 9);
    sViewsWithIds.put(R.id.item_library_txt, 10);
    sViewsWithIds.put(R.id.rl_plan_report, 11);
    sViewsWithIds.put(R.id.item_plan_report_icon, 12);
    sViewsWithIds.put(R.id.item_plan_report_txt, 13);
    sViewsWithIds.put(R.id.rl_order, 14);
    sViewsWithIds.put(R.id.item_order_icon, 15);
    sViewsWithIds.put(R.id.tv_order, 16);
    sViewsWithIds.put(R.id.study_manager_card, 17);
    sViewsWithIds.put(R.id.mine_settings_card, 18);
    sViewsWithIds.put(R.id.setting_watch_time, 19);
    sViewsWithIds.put(R.id.setting_download, 20);
    sViewsWithIds.put(R.id.setting_collect, 21);
    sViewsWithIds.put(R.id.setting_clear_cache, 22);
    sViewsWithIds.put(R.id.setting_information, 23);
    sViewsWithIds.put(R.id.setting_report, 24);
    sViewsWithIds.put(R.id.setting_about_us, 25);
  }

  @Nullable
  private OnClickListenerImpl mClickStartAccountActivityAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mClickStartLoginAndroidViewViewOnClickListener;

  public FragmentMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array size, one slot per index 0 through 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable fields are watched, which is why onFieldChange
    // always returns false. Each array index must match the parameter order of the base
    // constructor.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.youdao.keuirepos.image.CircleImageView2) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.youdao.ui.shdow.ShadowLayout) bindings[7]
        , (com.youdao.mine.view.ElasticNestedScrollView) bindings[0]
        , (com.youdao.ui.shdow.ShadowLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[25]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[22]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[21]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[20]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[23]
        , (com.youdao.ui.settingwidget.PreferenceLargeView) bindings[24]
        , (com.youdao.ui.settingwidget.PreferenceCheckView) bindings[19]
        , (com.youdao.mine.view.MineStudyManagerCard) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the binding-marker tags that mapBindings used to find these four views, freeing their
    // tags for other use.
    this.ivAvatar.setTag(null);
    this.mineScrollView.setTag(null);
    this.tvEdit.setTag(null);
    this.tvName.setTag(null);
    // Links this binding to the root view so a later bind or lookup on that root finds this
    // instance.
    setRootTag(root);
    // Forces the first binding pass so listeners are installed even if setClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone is enough because
      // executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No child bindings exist, so the dirty flags alone decide the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is rejected with false, letting a caller tell the variable is not part
    // of this layout.
    if (BR.click == variableId) {
      setClick((ListenerPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable ListenerPresenter Click) {
    // The presenter is stored outside the lock; executeBindings reads it later, after taking the
    // flags.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's click property; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed (local field count 0), so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setClick during this pass sets a fresh bit
      // and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListenerPresenter click = mClick;
    OnClickListenerImpl clickStartAccountActivityAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 clickStartLoginAndroidViewViewOnClickListener = null;

    // 0x3 covers both the click bit and the invalidate-all bit. Example: after setClick(p), flags
    // are 0x1, 0x1 & 0x3 = 1, so listeners are rebuilt for p.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null presenter both locals stay null, so the setOnClickListener calls below remove
      // existing listeners.
      if (click != null) {
        // read click::startAccountActivity
        clickStartAccountActivityAndroidViewViewOnClickListener = (((mClickStartAccountActivityAndroidViewViewOnClickListener == null) ? (mClickStartAccountActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickStartAccountActivityAndroidViewViewOnClickListener).setValue(click));
        // read click::startLogin
        clickStartLoginAndroidViewViewOnClickListener = (((mClickStartLoginAndroidViewViewOnClickListener == null) ? (mClickStartLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickStartLoginAndroidViewViewOnClickListener).setValue(click));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar and the name share one listener that calls startLogin; the edit text gets the
      // one that calls startAccountActivity.
      this.ivAvatar.setOnClickListener(clickStartLoginAndroidViewViewOnClickListener);
      this.tvEdit.setOnClickListener(clickStartAccountActivityAndroidViewViewOnClickListener);
      this.tvName.setOnClickListener(clickStartLoginAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The listener object is created once and reused across passes; setValue swaps the presenter
     * and returns null for a null presenter, so no listener is installed in that case.
     */
    private ListenerPresenter value;
    public OnClickListenerImpl setValue(ListenerPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Relies on setValue having received a non-null presenter; a stale listener would use
      // whatever presenter was set last.
      this.value.startAccountActivity(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    /**
     * Same pattern as the other listener, but it forwards to startLogin and is shared by the
     * avatar and the name.
     */
    private ListenerPresenter value;
    public OnClickListenerImpl1 setValue(ListenerPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.startLogin(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): click
    flag 1 (0x2L): null
    flag mapping end*/
}
