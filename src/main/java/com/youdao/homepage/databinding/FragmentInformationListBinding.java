/*
 * Binds the information-list fragment layout. inflate builds the tree and passes its LinearLayout
 * root to bind, which finds the network view, the recycler and the swipe-refresh layout by id. All
 * three must exist; the first missing one ends the search and raises a NullPointerException naming
 * it.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.homepage.R;

public final class FragmentInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  private FragmentInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkView nvNetWork, @NonNull RecyclerView rvInformation,
      @NonNull SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.nvNetWork = nvNetWork;
    this.rvInformation = rvInformation;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // add, if requested, happens explicitly afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order matters only for the error: if both rv_information and sr_layout are absent, id holds
    // R.id.rv_information at the break, so only that one is reported.
    missingId: {
      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentInformationListBinding((LinearLayout) rootView, nvNetWork, rvInformation,
          srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
