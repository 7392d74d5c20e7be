/*
 * Binds the view_steward_resources layout: a LinearLayout root and its eight child views. These
 * are an empty-state frame, filter bars and a divider, a NetworkView, a RecyclerView, a
 * VpSwipeRefreshLayout, a summary TextView and an AppBarLayout. Both inflate overloads build the
 * tree and pass it to bind, which resolves the views in alphabetical ID order and only then calls
 * the private constructor. A missing view stops binding with a NullPointerException naming it, so
 * callers get either a fully populated binding or none.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youdao.aicommon.view.NetworkView;
import com.youdao.mine.R;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;

public final class ViewStewardResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final LinearLayout filterBars;

  /**
   * Typed as plain View, so any view with the filterDivider ID passes the lookup regardless of its
   * class.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final RecyclerView resourceList;

  @NonNull
  public final VpSwipeRefreshLayout resourceRefresh;

  @NonNull
  public final TextView summary;

  @NonNull
  public final AppBarLayout summaryAppBar;

  private ViewStewardResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyState, @NonNull LinearLayout filterBars,
      @NonNull View filterDivider, @NonNull NetworkView networkView,
      @NonNull RecyclerView resourceList, @NonNull VpSwipeRefreshLayout resourceRefresh,
      @NonNull TextView summary, @NonNull AppBarLayout summaryAppBar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.filterBars = filterBars;
    this.filterDivider = filterDivider;
    this.networkView = networkView;
    this.resourceList = resourceList;
    this.resourceRefresh = resourceRefresh;
    this.summary = summary;
    this.summaryAppBar = summaryAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStewardResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStewardResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent. The one-argument overload
    // passes null and false, leaving the root detached.
    View root = inflater.inflate(R.layout.view_steward_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStewardResourcesBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the null check, so the exception names the first absent view
    // in this order. With networkView and summary both missing, the message names networkView and
    // the later IDs are not checked.
    missingId: {
      id = R.id.emptyState;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filterBars;
      LinearLayout filterBars = ViewBindings.findChildViewById(rootView, id);
      if (filterBars == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.resourceList;
      RecyclerView resourceList = ViewBindings.findChildViewById(rootView, id);
      if (resourceList == null) {
        break missingId;
      }

      id = R.id.resourceRefresh;
      VpSwipeRefreshLayout resourceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (resourceRefresh == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summaryAppBar;
      AppBarLayout summaryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryAppBar == null) {
        break missingId;
      }

      return new ViewStewardResourcesBinding((LinearLayout) rootView, emptyState, filterBars,
          filterDivider, networkView, resourceList, resourceRefresh, summary, summaryAppBar);
    }
    // getResourceName converts the stored integer ID into its resource name; it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
