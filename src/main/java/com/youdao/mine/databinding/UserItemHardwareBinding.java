/*
 * Gives typed access to the user_item_hardware layout: its RelativeLayout root and five child
 * views, exposed as fields so callers need no repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves every child by ID and calls the private
 * constructor only when all of them exist. bind can also wrap a tree that was inflated elsewhere.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class UserItemHardwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHardware;

  @NonNull
  public final LinearLayout llHardwareDetailMsg;

  @NonNull
  public final TextView tvHardwareName;

  @NonNull
  public final TextView tvHardwareSn;

  @NonNull
  public final TextView tvHardwareStatus;

  private UserItemHardwareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHardware,
      @NonNull LinearLayout llHardwareDetailMsg, @NonNull TextView tvHardwareName,
      @NonNull TextView tvHardwareSn, @NonNull TextView tvHardwareStatus) {
    this.rootView = rootView;
    this.ivHardware = ivHardware;
    this.llHardwareDetailMsg = llHardwareDetailMsg;
    this.tvHardwareName = tvHardwareName;
    this.tvHardwareSn = tvHardwareSn;
    this.tvHardwareStatus = tvHardwareStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent supply layout params, while the
    // adding is left to the lines below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_item_hardware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemHardwareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so the first missing view ends the
    // block with that ID still set. If both tv_hardware_name and tv_hardware_sn are absent, the
    // message names tv_hardware_name.
    missingId: {
      id = R.id.iv_hardware;
      ImageView ivHardware = ViewBindings.findChildViewById(rootView, id);
      if (ivHardware == null) {
        break missingId;
      }

      id = R.id.ll_hardware_detail_msg;
      LinearLayout llHardwareDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (llHardwareDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_hardware_name;
      TextView tvHardwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareName == null) {
        break missingId;
      }

      id = R.id.tv_hardware_sn;
      TextView tvHardwareSn = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareSn == null) {
        break missingId;
      }

      id = R.id.tv_hardware_status;
      TextView tvHardwareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareStatus == null) {
        break missingId;
      }

      return new UserItemHardwareBinding((RelativeLayout) rootView, ivHardware, llHardwareDetailMsg,
          tvHardwareName, tvHardwareSn, tvHardwareStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
