/*
 * Binds the home_fragment_author_msg layout, whose root is a NestedScrollView, and exposes its
 * LinearLayout llMsg. inflate builds the view detached, optionally adds it to the parent, and
 * binds it. bind throws with the resource name if llMsg is absent.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class HomeFragmentAuthorMsgBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with a different root class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMsg;

  private HomeFragmentAuthorMsgBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llMsg) {
    this.rootView = rootView;
    this.llMsg = llMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAuthorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the result is detached and inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAuthorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps this method in control of attachment, so root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.home_fragment_author_msg, parent, false);
    if (attachToParent) {
      // This assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAuthorMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The resource ID is ll_msg while the field is llMsg; bind relies only on the ID.
      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after llMsg is confirmed present.
      return new HomeFragmentAuthorMsgBinding((NestedScrollView) rootView, llMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
