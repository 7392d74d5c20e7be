/*
 * Binds the views of the activity_address_manager layout, whose root is a RelativeLayout, to typed
 * public fields. inflate builds the layout and hands its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves seven child ids in order and throws for the first
 * one it cannot find, so a binding object exists only when every field is non-null.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;
import com.youdao.order.widget.CustomRoundRelativeLayout;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final CustomRoundRelativeLayout rlTips;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressAddBtn, @NonNull RecyclerView addressList,
      @NonNull LinearLayout addressLl, @NonNull ImageView ivTips,
      @NonNull CustomRoundRelativeLayout rlTips, @NonNull YDToolBar toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addressAddBtn = addressAddBtn;
    this.addressList = addressList;
    this.addressLl = addressLl;
    this.ivTips = ivTips;
    this.rlTips = rlTips;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // addView then attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still naming the view that failed, so control
    // reaches the throw instead of the constructor.
    missingId: {
      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      CustomRoundRelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityAddressManagerBinding((RelativeLayout) rootView, addressAddBtn,
          addressList, addressLl, ivTips, rlTips, toolbar, tvTips);
    }
    // Example: if rl_tips is missing, the first four lookups pass, id holds R.id.rl_tips, and the
    // NullPointerException message ends with its full resource name; toolbar and tv_tips are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
