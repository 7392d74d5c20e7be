/*
 * Binds the common_view_page_state layout, a FrameLayout root holding an empty-state include, an
 * error view, a loading container and its message text. bind finds each one by id in that order
 * and wraps the include in its own BaseViewEmptyBinding, so callers reach the empty-state children
 * through pageStateEmpty instead of a raw view. The first id not found stops the binding with an
 * exception naming it. Nothing here changes visibility; the binding only hands out the four views
 * as final fields.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;
import com.youdao.aicommon.view.NetworkView;

public final class CommonViewPageStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout, built from the view found under R.id.pageStateEmpty.
   */
  @NonNull
  public final BaseViewEmptyBinding pageStateEmpty;

  @NonNull
  public final NetworkView pageStateError;

  @NonNull
  public final LinearLayout pageStateLoading;

  @NonNull
  public final TextView pageStateLoadingMessage;

  private CommonViewPageStateBinding(@NonNull FrameLayout rootView,
      @NonNull BaseViewEmptyBinding pageStateEmpty, @NonNull NetworkView pageStateError,
      @NonNull LinearLayout pageStateLoading, @NonNull TextView pageStateLoadingMessage) {
    this.rootView = rootView;
    this.pageStateEmpty = pageStateEmpty;
    this.pageStateError = pageStateError;
    this.pageStateLoading = pageStateLoading;
    this.pageStateLoadingMessage = pageStateLoadingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind always receives the FrameLayout itself
    // even when a parent is given.
    View root = inflater.inflate(R.layout.common_view_page_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewPageStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pageStateEmpty;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are bound on the next step.
      View pageStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pageStateEmpty == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the nested binding is created even if a
      // later lookup then fails.
      BaseViewEmptyBinding binding_pageStateEmpty = BaseViewEmptyBinding.bind(pageStateEmpty);

      id = R.id.pageStateError;
      NetworkView pageStateError = ViewBindings.findChildViewById(rootView, id);
      if (pageStateError == null) {
        break missingId;
      }

      id = R.id.pageStateLoading;
      LinearLayout pageStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageStateLoading == null) {
        break missingId;
      }

      id = R.id.pageStateLoadingMessage;
      TextView pageStateLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageStateLoadingMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other type throws a ClassCastException
      // here after all lookups have passed.
      return new CommonViewPageStateBinding((FrameLayout) rootView, binding_pageStateEmpty,
          pageStateError, pageStateLoading, pageStateLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
