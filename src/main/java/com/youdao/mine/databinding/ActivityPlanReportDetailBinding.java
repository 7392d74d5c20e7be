/*
 * Holds typed references to the report-pages RecyclerView, the toolbar and the empty-state
 * TextView inside a LinearLayout root. Either inflate overload inflates
 * R.layout.activity_plan_report_detail and passes the root to bind, or a caller can run bind on a
 * root it has already inflated. bind finds every view before the private constructor runs, so each
 * public field is non-null on any instance that exists.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityPlanReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportPages;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityPlanReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportPages, @NonNull YDToolBar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.reportPages = reportPages;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters from it. Attaching is always
    // done by hand just below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_plan_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanReportDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // view's id. If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.reportPages;
      RecyclerView reportPages = ViewBindings.findChildViewById(rootView, id);
      if (reportPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException even when all the child views are found.
      return new ActivityPlanReportDetailBinding((LinearLayout) rootView, reportPages, toolbar,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
