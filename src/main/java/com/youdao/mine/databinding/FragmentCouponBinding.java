/*
 * Binds the coupon fragment's RelativeLayout root with a NetworkView, a coupon RecyclerView and a
 * VpSwipeRefreshLayout. inflate builds R.layout.fragment_coupon and passes the root to bind. bind
 * resolves nv_net_work, rv_coupon and swipe_refresh_layout in that order, so a returned binding
 * always has all three fields set.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.mine.R;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  private FragmentCouponBinding(@NonNull RelativeLayout rootView, @NonNull NetworkView nvNetWork,
      @NonNull RecyclerView rvCoupon, @NonNull VpSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nvNetWork = nvNetWork;
    this.rvCoupon = rvCoupon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached and with no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout parameters only. The addView below is the sole
    // attach step and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves the block with id naming that view. For example, if only
    // swipe_refresh_layout is absent, the first two lookups succeed and the message names
    // swipe_refresh_layout.
    missingId: {
      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentCouponBinding((RelativeLayout) rootView, nvNetWork, rvCoupon,
          swipeRefreshLayout);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
