/*
 * Binds the five child views of the activity_order layout, whose root is a LinearLayout, to typed
 * public fields. The inflate methods create the layout and pass its root to bind. bind resolves
 * each id in order and either builds the binding or throws on the first id that is absent.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.order.R;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final VpSwipeRefreshLayout orderRefresh;

  @NonNull
  public final YDToolBar toolbar;

  /**
   * Private so that a binding is made only by bind, after all five lookups have returned views.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNetwork,
      @NonNull NetworkView nvNetWork, @NonNull RecyclerView orderList,
      @NonNull VpSwipeRefreshLayout orderRefresh, @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.llNetwork = llNetwork;
    this.nvNetWork = nvNetWork;
    this.orderList = orderList;
    this.orderRefresh = orderRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent only supplies layout params and is attached to by hand below, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null result breaks here with id left at the failed lookup; the lookups after it are
    // skipped.
    missingId: {
      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_refresh;
      VpSwipeRefreshLayout orderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be one; any other type throws
      // ClassCastException.
      return new ActivityOrderBinding((LinearLayout) rootView, llNetwork, nvNetWork, orderList,
          orderRefresh, toolbar);
    }
    // Example: if order_list is missing, ll_network and nv_net_work are found first, id then holds
    // R.id.order_list, and the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
