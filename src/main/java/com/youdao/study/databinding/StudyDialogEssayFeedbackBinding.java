/*
 * Binds the essay feedback dialog layout, a FrameLayout root holding a ProgressBar and a WebView.
 * inflate calls bind, which finds progressFeedback and then webViewFeedback by id. It throws
 * naming the first of the two that is absent.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyDialogEssayFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressFeedback;

  @NonNull
  public final WebView webViewFeedback;

  /**
   * Private; only bind constructs instances, after both lookups have succeeded.
   */
  private StudyDialogEssayFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressFeedback, @NonNull WebView webViewFeedback) {
    this.rootView = rootView;
    this.progressFeedback = progressFeedback;
    this.webViewFeedback = webViewFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDialogEssayFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDialogEssayFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.study_dialog_essay_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDialogEssayFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.progressFeedback;
      ProgressBar progressFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressFeedback == null) {
        break missingId;
      }

      id = R.id.webViewFeedback;
      WebView webViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (webViewFeedback == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after both lookups, and throws ClassCastException for a
      // root of another type.
      return new StudyDialogEssayFeedbackBinding((FrameLayout) rootView, progressFeedback,
          webViewFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
