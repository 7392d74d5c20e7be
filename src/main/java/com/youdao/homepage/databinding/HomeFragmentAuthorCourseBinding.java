/*
 * Binds the home_fragment_author_course layout, whose root must be a ConstraintLayout, and exposes
 * its single RecyclerView ry. inflate builds the view detached, adds it to the parent only on
 * request, and then hands it to bind. bind either finds ry or throws with its resource name.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class HomeFragmentAuthorCourseBinding implements ViewBinding {
  /**
   * This is the inflated root, cast from View in bind. A root of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ry;

  private HomeFragmentAuthorCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.ry = ry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAuthorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAuthorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while leaving the actual attachment to the step below.
    View root = inflater.inflate(R.layout.home_fragment_author_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate passes null
      // and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAuthorCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // The cast is checked only here, after ry has been found.
      return new HomeFragmentAuthorCourseBinding((ConstraintLayout) rootView, ry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
