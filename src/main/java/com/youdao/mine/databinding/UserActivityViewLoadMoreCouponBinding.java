/*
 * Wraps the user_activity_view_load_more_coupon layout in typed, non-null fields: a FrameLayout
 * root with two LinearLayouts, three FrameLayouts, a ProgressBar and two TextViews. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind finds each
 * child by id in a fixed order, builds the binding only if all are present, and otherwise throws
 * with the name of the first one missing.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class UserActivityViewLoadMoreCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to FrameLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFindMore;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  private UserActivityViewLoadMoreCouponBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFindMore, @NonNull FrameLayout loadMoreLoadCompleteView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.llFindMore = llFindMore;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityViewLoadMoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityViewLoadMoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies LayoutParams; the view is attached separately so bind
    // always runs on the same view tree.
    View root = inflater.inflate(R.layout.user_activity_view_load_more_coupon, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityViewLoadMoreCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the failed
    // lookup's id. The order matters for the message. If ll_find_more is absent, it is reported
    // even when other views are missing too, because it is checked first.
    missingId: {
      id = R.id.ll_find_more;
      LinearLayout llFindMore = ViewBindings.findChildViewById(rootView, id);
      if (llFindMore == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each lookup above exits the block on
      // null.
      return new UserActivityViewLoadMoreCouponBinding((FrameLayout) rootView, llFindMore,
          loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView,
          loadingProgress, loadingText, tvPrompt);
    }
    // The resource name is built only on the failure path, and the NullPointerException message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
