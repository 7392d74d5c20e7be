/*
 * Binds the dialog layout whose LinearLayout root holds a title and subtitle, a custom content
 * container, positive, negative and browse buttons, and two divider views. Callers inflate it
 * detached, optionally attach it to a parent, and receive a binding whose public fields point at
 * those children. bind walks the eight ids in sequence and throws a NullPointerException naming
 * the first id it cannot find under the root.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.ui.R;

public final class KeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final Button keBtBrowse;

  @NonNull
  public final Button keBtNegative;

  @NonNull
  public final Button keBtPositive;

  @NonNull
  public final View keHorizontalDivider;

  @NonNull
  public final TextView keTvSubTitle;

  @NonNull
  public final TextView keTvTitle;

  @NonNull
  public final View keVTwoDivider;

  private KeDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customView,
      @NonNull Button keBtBrowse, @NonNull Button keBtNegative, @NonNull Button keBtPositive,
      @NonNull View keHorizontalDivider, @NonNull TextView keTvSubTitle,
      @NonNull TextView keTvTitle, @NonNull View keVTwoDivider) {
    this.rootView = rootView;
    this.customView = customView;
    this.keBtBrowse = keBtBrowse;
    this.keBtNegative = keBtNegative;
    this.keBtPositive = keBtPositive;
    this.keHorizontalDivider = keHorizontalDivider;
    this.keTvSubTitle = keTvSubTitle;
    this.keTvTitle = keTvTitle;
    this.keVTwoDivider = keVTwoDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation; the returned root has no parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching;
    // addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ke_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so an early exit reports exactly the failing
    // child; if ke_bt_negative is missing, the browse button was already found and the message
    // names ke_bt_negative.
    missingId: {
      id = R.id.custom_view;
      LinearLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ke_bt_browse;
      Button keBtBrowse = ViewBindings.findChildViewById(rootView, id);
      if (keBtBrowse == null) {
        break missingId;
      }

      id = R.id.ke_bt_negative;
      Button keBtNegative = ViewBindings.findChildViewById(rootView, id);
      if (keBtNegative == null) {
        break missingId;
      }

      id = R.id.ke_bt_positive;
      Button keBtPositive = ViewBindings.findChildViewById(rootView, id);
      if (keBtPositive == null) {
        break missingId;
      }

      id = R.id.ke_horizontal_divider;
      View keHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (keHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.ke_tv_sub_title;
      TextView keTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (keTvSubTitle == null) {
        break missingId;
      }

      id = R.id.ke_tv_title;
      TextView keTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (keTvTitle == null) {
        break missingId;
      }

      id = R.id.ke_v_two_divider;
      View keVTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (keVTwoDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout to match
      // the getRoot type.
      return new KeDialogBinding((LinearLayout) rootView, customView, keBtBrowse, keBtNegative,
          keBtPositive, keHorizontalDivider, keTvSubTitle, keTvTitle, keVTwoDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
