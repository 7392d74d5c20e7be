/*
 * Binds the home_fragment_author_student layout, whose root is a NestedScrollView holding a
 * SubsamplingScaleImageView named longImageView. inflate builds the view detached, optionally
 * attaches it, and then calls bind. bind looks up the image view and throws with its resource name
 * if it is absent. The root cast happens only after that lookup succeeds.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.youdao.homepage.R;

public final class HomeFragmentAuthorStudentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The lookup in bind is typed as SubsamplingScaleImageView, so a plain ImageView with this ID
   * would throw ClassCastException instead of binding.
   */
  @NonNull
  public final SubsamplingScaleImageView longImageView;

  private HomeFragmentAuthorStudentBinding(@NonNull NestedScrollView rootView,
      @NonNull SubsamplingScaleImageView longImageView) {
    this.rootView = rootView;
    this.longImageView = longImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAuthorStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAuthorStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is always the inflated layout and never the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.home_fragment_author_student, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAuthorStudentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.longImageView;
      SubsamplingScaleImageView longImageView = ViewBindings.findChildViewById(rootView, id);
      if (longImageView == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new HomeFragmentAuthorStudentBinding((NestedScrollView) rootView, longImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
