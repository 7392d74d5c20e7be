/*
 * Binds the report list screen: a NetworkView, the report RecyclerView, a VpSwipeRefreshLayout and
 * the toolbar, all under a LinearLayout root. inflate builds R.layout.activity_plan_report_list
 * and delegates to bind. bind checks the four views in a fixed order and either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first missing view.
 */
package com.youdao.mine.databinding;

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
import com.youdao.mine.R;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityPlanReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final VpSwipeRefreshLayout reportRefresh;

  @NonNull
  public final YDToolBar toolbar;

  private ActivityPlanReportListBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkView networkView, @NonNull RecyclerView reportList,
      @NonNull VpSwipeRefreshLayout reportRefresh, @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.networkView = networkView;
    this.reportList = reportList;
    this.reportRefresh = reportRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's own layout_ attributes, so the caller
    // must supply layout parameters when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the addView below is the only place the root
    // joins the parent. It relies on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanReportListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view just tried. For example, if reportList
    // and toolbar are both absent, the message names reportList because it is checked first.
    missingId: {
      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.reportList;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.reportRefresh;
      VpSwipeRefreshLayout reportRefresh = ViewBindings.findChildViewById(rootView, id);
      if (reportRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityPlanReportListBinding((LinearLayout) rootView, networkView, reportList,
          reportRefresh, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
