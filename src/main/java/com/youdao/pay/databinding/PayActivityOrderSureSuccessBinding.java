/*
 * Holds typed references to the seven required views of the pay_activity_order_sure_success layout
 * under a ConstraintLayout root. The inflate overloads create the view tree and hand it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id. Instances are immutable once built, and the
 * fields point at views inside the inflated hierarchy.
 */
package com.youdao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.pay.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class PayActivityOrderSureSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references rather
   * than drawing content itself.
   */
  @NonNull
  public final Group groupContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvSuccess;

  private PayActivityOrderSureSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContainer, @NonNull ImageView ivBg, @NonNull ImageView ivSuccess,
      @NonNull NetworkView nvNetWork, @NonNull YDToolBar toolbar, @NonNull TextView tvGoStudy,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivBg = ivBg;
    this.ivSuccess = ivSuccess;
    this.nvNetWork = nvNetWork;
    this.toolbar = toolbar;
    this.tvGoStudy = tvGoStudy;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_activity_order_sure_success} without a parent.
   *
   * @param inflater The inflater used to create the views
   * @return Instance of {@link com.youdao.pay.databinding.PayActivityOrderSureSuccessBinding}
   */
  @NonNull
  public static PayActivityOrderSureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_activity_order_sure_success} given {@code inflater}
   * with {@code parent} optionally.
   *
   * @param parent The parent that this view will be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * @return Instance of {@link com.youdao.pay.databinding.PayActivityOrderSureSuccessBinding}
   */
  @NonNull
  public static PayActivityOrderSureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params and attaching is done by addView below. A true flag with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_activity_order_sure_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link com.youdao.pay.databinding.PayActivityOrderSureSuccessBinding}
   *
   * @return An instance of {@link com.youdao.pay.databinding.PayActivityOrderSureSuccessBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static PayActivityOrderSureSuccessBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each step sets id before its lookup. A break therefore leaves id
    // holding the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.group_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      Group groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_study;
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PayActivityOrderSureSuccessBinding((ConstraintLayout) rootView, groupContainer,
          ivBg, ivSuccess, nvNetWork, toolbar, tvGoStudy, tvSuccess);
    }
    // getResourceName gives the full resource name. For example, if group_container and iv_bg are
    // found but iv_success is absent, id is R.id.iv_success and the message ends in the package
    // name followed by :id/iv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
