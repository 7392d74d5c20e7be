/*
 * Binds the image-preview screen under a FrameLayout root: a content LinearLayout, an
 * ImagePreviewPagerOverlay, the toolbar and a ProgressBar. Views are resolved by bind in the order
 * content, imagePreview, toolbar, webLoadingProgress. Any absent view stops the binding with a
 * NullPointerException naming that view, so an instance always carries four non-null children.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.picture.ImagePreviewPagerOverlay;
import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityStewardPreviewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the neighbouring bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImagePreviewPagerOverlay imagePreview;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final ProgressBar webLoadingProgress;

  private ActivityStewardPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ImagePreviewPagerOverlay imagePreview,
      @NonNull YDToolBar toolbar, @NonNull ProgressBar webLoadingProgress) {
    this.rootView = rootView;
    this.content = content;
    this.imagePreview = imagePreview;
    this.toolbar = toolbar;
    this.webLoadingProgress = webLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; it is attached by the explicit
    // addView, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_steward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStewardPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets any of the four null checks jump straight to the error path while id
    // still holds the id that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImagePreviewPagerOverlay imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ActivityStewardPreviewBinding((FrameLayout) rootView, content, imagePreview,
          toolbar, webLoadingProgress);
    }
    // Reports the first missing view by its resource name; a missing webLoadingProgress is only
    // reported when the other three were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
