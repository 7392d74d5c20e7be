/*
 * Binds the standard controller layout, exposing its ConstraintLayout root and eighteen required
 * child views, among them six TextViews from tv_0_5x through tv_2x, a loading ProgressBar and
 * several LinearLayout groups. inflate turns the layout resource into a view tree and always
 * funnels into bind, the only caller of the private constructor. bind resolves every child in a
 * fixed order, keeping the current id in a local, and throws a NullPointerException naming the
 * first id absent from the tree, so every public field of a returned instance is non-null.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;

public final class PlayeruiLayoutStandardControllerBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the view it receives and stores it here for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cslSpeedSelector;

  @NonNull
  public final ImageView ivScreenshotBg;

  @NonNull
  public final LinearLayout llNextTips;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSpeedSelector;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView snapshot;

  /**
   * The six tv_*x TextViews are looked up one by one; losing any single one from the layout makes
   * bind fail.
   */
  @NonNull
  public final TextView tv05x;

  @NonNull
  public final TextView tv075x;

  @NonNull
  public final TextView tv125x;

  @NonNull
  public final TextView tv15x;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  @NonNull
  public final TextView tvNextConfirm;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final TextView tvRestartConfirm;

  @NonNull
  public final TextView tvRestartTips;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private PlayeruiLayoutStandardControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSpeedSelector, @NonNull ImageView ivScreenshotBg,
      @NonNull LinearLayout llNextTips, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llSpeedSelector, @NonNull ProgressBar loading, @NonNull ImageView lock,
      @NonNull ImageView snapshot, @NonNull TextView tv05x, @NonNull TextView tv075x,
      @NonNull TextView tv125x, @NonNull TextView tv15x, @NonNull TextView tv1x,
      @NonNull TextView tv2x, @NonNull TextView tvNextConfirm, @NonNull TextView tvNextTips,
      @NonNull TextView tvRestartConfirm, @NonNull TextView tvRestartTips) {
    this.rootView = rootView;
    this.cslSpeedSelector = cslSpeedSelector;
    this.ivScreenshotBg = ivScreenshotBg;
    this.llNextTips = llNextTips;
    this.llRestart = llRestart;
    this.llSpeedSelector = llSpeedSelector;
    this.loading = loading;
    this.lock = lock;
    this.snapshot = snapshot;
    this.tv05x = tv05x;
    this.tv075x = tv075x;
    this.tv125x = tv125x;
    this.tv15x = tv15x;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
    this.tvNextConfirm = tvNextConfirm;
    this.tvNextTips = tvNextTips;
    this.tvRestartConfirm = tvRestartConfirm;
    this.tvRestartTips = tvRestartTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; when attachToParent is true
    // the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.playerui_layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiLayoutStandardControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; if tv_1x were missing, the twelve lookups before it
    // would succeed and the thirteenth would break out with id set to R.id.tv_1x.
    missingId: {
      id = R.id.csl_speed_selector;
      // findChildViewById searches below the root, and its result is typed by the variable it is
      // assigned to; a view of another class with this id would throw ClassCastException.
      ConstraintLayout cslSpeedSelector = ViewBindings.findChildViewById(rootView, id);
      if (cslSpeedSelector == null) {
        break missingId;
      }

      id = R.id.iv_screenshot_bg;
      ImageView ivScreenshotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotBg == null) {
        break missingId;
      }

      id = R.id.ll_next_tips;
      LinearLayout llNextTips = ViewBindings.findChildViewById(rootView, id);
      if (llNextTips == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_speed_selector;
      LinearLayout llSpeedSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedSelector == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ImageView snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.tv_0_5x;
      TextView tv05x = ViewBindings.findChildViewById(rootView, id);
      if (tv05x == null) {
        break missingId;
      }

      id = R.id.tv_0_75x;
      TextView tv075x = ViewBindings.findChildViewById(rootView, id);
      if (tv075x == null) {
        break missingId;
      }

      id = R.id.tv_1_25x;
      TextView tv125x = ViewBindings.findChildViewById(rootView, id);
      if (tv125x == null) {
        break missingId;
      }

      id = R.id.tv_1_5x;
      TextView tv15x = ViewBindings.findChildViewById(rootView, id);
      if (tv15x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = ViewBindings.findChildViewById(rootView, id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = ViewBindings.findChildViewById(rootView, id);
      if (tv2x == null) {
        break missingId;
      }

      id = R.id.tv_next_confirm;
      TextView tvNextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNextConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      id = R.id.tv_restart_confirm;
      TextView tvRestartConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartConfirm == null) {
        break missingId;
      }

      id = R.id.tv_restart_tips;
      TextView tvRestartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartTips == null) {
        break missingId;
      }

      // Every local is non-null here, because each null result left the block before this point.
      return new PlayeruiLayoutStandardControllerBinding((ConstraintLayout) rootView,
          cslSpeedSelector, ivScreenshotBg, llNextTips, llRestart, llSpeedSelector, loading, lock,
          snapshot, tv05x, tv075x, tv125x, tv15x, tv1x, tv2x, tvNextConfirm, tvNextTips,
          tvRestartConfirm, tvRestartTips);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
