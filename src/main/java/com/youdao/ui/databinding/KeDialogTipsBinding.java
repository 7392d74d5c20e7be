/*
 * Declares the data-binding class for the tips dialog layout, exposing an image, a title, a
 * subtitle, a button row, and negative and positive text buttons. It extends ViewDataBinding
 * rather than implementing the plain view-binding interface, so the static inflate and bind
 * methods hand creation to the data-binding runtime. The runtime picks a concrete subclass for the
 * layout id and passes the found views into the protected constructor.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.R;

public abstract class KeDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView keIvImage;

  @NonNull
  public final TextView keTvSubTitle;

  @NonNull
  public final TextView keTvTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTipsNegative;

  @NonNull
  public final TextView tvTipsPositive;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * subclass passes zero.
   */
  protected KeDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keIvImage, TextView keTvSubTitle, TextView keTvTitle, LinearLayout llBtn,
      TextView tvTipsNegative, TextView tvTipsPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keIvImage = keIvImage;
    this.keTvSubTitle = keTvSubTitle;
    this.keTvTitle = keTvTitle;
    this.llBtn = llBtn;
    this.tvTipsNegative = tvTipsNegative;
    this.tvTipsPositive = tvTipsPositive;
  }

  @NonNull
  public static KeDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeDialogTipsBinding>inflateInternal(inflater, R.layout.ke_dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static KeDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<KeDialogTipsBinding>inflateInternal(inflater, R.layout.ke_dialog_tips, null, false, component);
  }

  public static KeDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for view before the result is
    // cast.
    return (KeDialogTipsBinding)bind(component, view, R.layout.ke_dialog_tips);
  }
}
