/*
 * Wraps the item_plan_report_page layout: a FrameLayout root containing a ReportPageImageView, a
 * ProgressBar and a retry TextView. inflate never attaches during inflation; it adds the root to
 * the parent itself when asked and then calls bind. bind resolves the three children by id in
 * order and throws NullPointerException naming the first one not found.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;
import com.youdao.mine.view.ReportPageImageView;

public final class ItemPlanReportPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReportPageImageView pageImage;

  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final TextView pageRetry;

  private ItemPlanReportPageBinding(@NonNull FrameLayout rootView,
      @NonNull ReportPageImageView pageImage, @NonNull ProgressBar pageLoading,
      @NonNull TextView pageRetry) {
    this.rootView = rootView;
    this.pageImage = pageImage;
    this.pageLoading = pageLoading;
    this.pageRetry = pageRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are used and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is always this layout's root, even when attaching,
    // because attaching is done separately below.
    View root = inflater.inflate(R.layout.item_plan_report_page, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanReportPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each failed lookup breaks out of this block; id then identifies the view that was not found.
    missingId: {
      id = R.id.pageImage;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches or the root is not a ViewGroup.
      ReportPageImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageLoading;
      ProgressBar pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.pageRetry;
      TextView pageRetry = ViewBindings.findChildViewById(rootView, id);
      if (pageRetry == null) {
        break missingId;
      }

      // Only reached when all three views exist; the cast requires the root to be a FrameLayout.
      return new ItemPlanReportPageBinding((FrameLayout) rootView, pageImage, pageLoading,
          pageRetry);
    }
    // Converts the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
