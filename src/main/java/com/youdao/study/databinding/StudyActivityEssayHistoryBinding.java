/*
 * Binds the essay history screen layout to typed references for its sixteen child views plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each view by id beneath
 * the root in a fixed order, then either builds the binding through the private constructor or
 * throws for the first id it cannot find. Every field is final and assigned once, so a binding
 * always points at the views of the one tree it was built from, and binding another tree needs a
 * new instance.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.study.R;
import com.youdao.study.view.GradientTextView;
import com.youdao.ui.scrollwidget.VpSwipeRefreshLayout;

public final class StudyActivityEssayHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts the passed
   * view to ConstraintLayout only after all lookups succeed, so a root of another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final VpSwipeRefreshLayout historyRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivBadgeBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivBadgeLightBg;

  @NonNull
  public final ImageView ivMonthArrow;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final ConstraintLayout monthSelector;

  /**
   * Found under the layout id nv_net_work; the field name drops the underscores, as llNetwork does
   * for ll_network.
   */
  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final GradientTextView tvMonthCount;

  @NonNull
  public final TextView tvMonthTipsBottom;

  @NonNull
  public final TextView tvMonthTipsTop;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers get instances only through bind or the inflate overloads. It stores each
   * argument as given, with no checks, because bind has already rejected nulls.
   */
  private StudyActivityEssayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull VpSwipeRefreshLayout historyRefresh,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout ivBadgeBg, @NonNull View ivBadgeLightBg,
      @NonNull ImageView ivMonthArrow, @NonNull LinearLayout llNetwork,
      @NonNull ConstraintLayout monthSelector, @NonNull NetworkView nvNetWork,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMonth,
      @NonNull GradientTextView tvMonthCount, @NonNull TextView tvMonthTipsBottom,
      @NonNull TextView tvMonthTipsTop, @NonNull TextView tvRecordTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.historyRefresh = historyRefresh;
    this.ivBack = ivBack;
    this.ivBadgeBg = ivBadgeBg;
    this.ivBadgeLightBg = ivBadgeLightBg;
    this.ivMonthArrow = ivMonthArrow;
    this.llNetwork = llNetwork;
    this.monthSelector = monthSelector;
    this.nvNetWork = nvNetWork;
    this.recyclerView = recyclerView;
    this.tvMonth = tvMonth;
    this.tvMonthCount = tvMonthCount;
    this.tvMonthTipsBottom = tvMonthTipsBottom;
    this.tvMonthTipsTop = tvMonthTipsTop;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The addView below does the attaching, and the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.study_activity_essay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static StudyActivityEssayHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if contentContainer is present but historyRefresh is not, id holds
      // R.id.historyRefresh when the break fires. That is the name reported, even when later views
      // are also absent.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.historyRefresh;
      VpSwipeRefreshLayout historyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (historyRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBadgeBg;
      ConstraintLayout ivBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBg == null) {
        break missingId;
      }

      id = R.id.ivBadgeLightBg;
      View ivBadgeLightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeLightBg == null) {
        break missingId;
      }

      id = R.id.ivMonthArrow;
      ImageView ivMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthArrow == null) {
        break missingId;
      }

      // Layout ids here mix styles (ll_network, nv_net_work beside camelCase ids), so searches of
      // the XML must use these exact ids, not the field names.
      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.monthSelector;
      ConstraintLayout monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      // The lookup result is cast to GradientTextView on assignment, so a different view class
      // under tvMonthCount fails here with a ClassCastException rather than a null.
      GradientTextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tvMonthTipsBottom;
      TextView tvMonthTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTipsBottom == null) {
        break missingId;
      }

      id = R.id.tvMonthTipsTop;
      TextView tvMonthTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTipsTop == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new StudyActivityEssayHistoryBinding((ConstraintLayout) rootView, contentContainer,
          historyRefresh, ivBack, ivBadgeBg, ivBadgeLightBg, ivMonthArrow, llNetwork, monthSelector,
          nvNetWork, recyclerView, tvMonth, tvMonthCount, tvMonthTipsBottom, tvMonthTipsTop,
          tvRecordTitle, tvTitle);
    }
    // id still holds the last value assigned before the break, so this names the first view found
    // missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout entry surfaces at bind time, with its resource name, rather than as a
    // later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
