/*
 * Holds typed references to the twenty-two views that have ids in one layout, among them an
 * EditText, a RecyclerView, a NestedScrollView and two PreferenceSettingItemView items. It also
 * offers static factories that inflate that layout or wrap a view already inflated from it.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, all with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass, such as
 * UserActivityAccountBindingImpl, hands every view to the constructor here, so callers read views
 * from public final fields rather than searching by id.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.keuirepos.image.CircleImageView;
import com.youdao.mine.R;
import com.youdao.ui.settingwidget.PreferenceSettingItemView;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Abstract because it declares only the fields and factories; the subclass maps the views and owns
 * the dirty-flag bind cycle.
 */
public abstract class UserActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView accountAvatar;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final PreferenceSettingItemView accountUserId;

  @NonNull
  public final PreferenceSettingItemView accountUserZx;

  @NonNull
  public final FrameLayout accountViewAvatar;

  @NonNull
  public final ImageView ivGradeArrow;

  @NonNull
  public final ImageView ivProvinceArrow;

  @NonNull
  public final LinearLayout llHardware;

  /**
   * Typed as RelativeLayout, so it offers RelativeLayout behaviour whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout llNick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlProvince;

  /**
   * The root view of the layout: the subclass takes it from slot 0 of its bindings array rather
   * than from an id entry.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YDToolBar toolbarName;

  @NonNull
  public final TextView tvGradeLabel;

  @NonNull
  public final TextView tvGradeValue;

  @NonNull
  public final TextView tvHardwareTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProvinceLabel;

  @NonNull
  public final TextView tvProvinceValue;

  @NonNull
  public final EditText userEtNickname;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns all twenty-two views in parameter order with no checks. The order must match the
   * subclass exactly, because several parameters share a type: ivGradeArrow and ivProvinceArrow
   * are both ImageView, and six are TextView. A swap would compile but bind fields to the wrong
   * views.
   */
  protected UserActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView accountAvatar, ImageView accountIcon, PreferenceSettingItemView accountUserId,
      PreferenceSettingItemView accountUserZx, FrameLayout accountViewAvatar,
      ImageView ivGradeArrow, ImageView ivProvinceArrow, LinearLayout llHardware,
      RelativeLayout llNick, RecyclerView recyclerView, RelativeLayout rlGrade,
      RelativeLayout rlProvince, NestedScrollView scrollView, YDToolBar toolbarName,
      TextView tvGradeLabel, TextView tvGradeValue, TextView tvHardwareTitle, TextView tvNickName,
      TextView tvProvinceLabel, TextView tvProvinceValue, EditText userEtNickname, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.accountIcon = accountIcon;
    this.accountUserId = accountUserId;
    this.accountUserZx = accountUserZx;
    this.accountViewAvatar = accountViewAvatar;
    this.ivGradeArrow = ivGradeArrow;
    this.ivProvinceArrow = ivProvinceArrow;
    this.llHardware = llHardware;
    this.llNick = llNick;
    this.recyclerView = recyclerView;
    this.rlGrade = rlGrade;
    this.rlProvince = rlProvince;
    this.scrollView = scrollView;
    this.toolbarName = toolbarName;
    this.tvGradeLabel = tvGradeLabel;
    this.tvGradeValue = tvGradeValue;
    this.tvHardwareTitle = tvHardwareTitle;
    this.tvNickName = tvNickName;
    this.tvProvinceLabel = tvProvinceLabel;
    this.tvProvinceValue = tvProvinceValue;
    this.userEtNickname = userEtNickname;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static UserActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountBinding>inflateInternal(inflater, R.layout.user_activity_account, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static UserActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountBinding>inflateInternal(inflater, R.layout.user_activity_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static UserActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind for this layout id.
    return (UserActivityAccountBinding)bind(component, view, R.layout.user_activity_account);
  }
}
