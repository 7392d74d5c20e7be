/*
 * Wraps the user_activity_view_load_more layout in typed, non-null fields: a FrameLayout root
 * holding three FrameLayouts, a LinearLayout, a ProgressBar and three TextViews. Both inflate
 * methods inflate the layout and then hand the root to bind, and callers can also call bind
 * directly on an existing view. bind looks up every child by id in a fixed order and throws if one
 * is absent. The binding only holds references and never changes the views.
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

public final class UserActivityViewLoadMoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to FrameLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadMoreEndText;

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

  private UserActivityViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadMoreEndText, @NonNull FrameLayout loadMoreLoadCompleteView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreEndText = loadMoreEndText;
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
  public static UserActivityViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view yet. The add happens below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.user_activity_view_load_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityViewLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: a null result breaks out,
    // skipping the return, and the code after the block reports id, which still holds the id that
    // failed. Only the first missing view in this order is named. For example, with both
    // loading_text and tv_prompt absent, the message names loading_text.
    missingId: {
      id = R.id.load_more_end_text;
      TextView loadMoreEndText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEndText == null) {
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

      // Reached only when all eight lookups found their views, which is what lets every field be
      // declared @NonNull.
      return new UserActivityViewLoadMoreBinding((FrameLayout) rootView, loadMoreEndText,
          loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView,
          loadingProgress, loadingText, tvPrompt);
    }
    // The id is turned into its full resource name only on failure, so a successful bind does no
    // name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
