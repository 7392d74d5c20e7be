/*
 * Binds the share dialog layout with view binding: a FrameLayout root holding copy and WeChat
 * entries, each made of a LinearLayout, an ImageView and a TextView, plus the share actions row, a
 * bottom Space, a cancel text and a title. Both inflate overloads inflate common_dialog_share and
 * pass the root to bind. Bind looks up ten views in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing id,
 * so no public field of a returned instance is null.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class CommonDialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutShareActions;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  private CommonDialogShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivWechat, @NonNull LinearLayout layoutCopy,
      @NonNull LinearLayout layoutShareActions, @NonNull LinearLayout layoutWechat,
      @NonNull Space spaceBottom, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivWechat = ivWechat;
    this.layoutCopy = layoutCopy;
    this.layoutShareActions = layoutShareActions;
    this.layoutWechat = layoutWechat;
    this.spaceBottom = spaceBottom;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's own XML layout params are ignored until a
    // caller places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that attaching happens only through addView.
    // Parent is still used to resolve the root's layout params. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break reports exactly the view that failed.
    // The order is iv_copy, iv_wechat, layout_copy, layout_share_actions, layout_wechat,
    // space_bottom, tv_cancel, tv_copy, tv_title, tv_wechat. If layout_wechat and tv_cancel are
    // both missing, the message names layout_wechat only, and the later lookups never run.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_share_actions;
      LinearLayout layoutShareActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareActions == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // The Space is required like every other view here, so removing it from the layout makes
      // bind throw even though a Space draws nothing.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException after all ten lookups have succeeded.
      return new CommonDialogShareBinding((FrameLayout) rootView, ivCopy, ivWechat, layoutCopy,
          layoutShareActions, layoutWechat, spaceBottom, tvCancel, tvCopy, tvTitle, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
