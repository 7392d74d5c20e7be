/*
 * Binds the study_item_kv_module layout: inflate, or a direct call to bind, produces an instance
 * holding the ConstraintLayout root and its one required child, tv_project_title. bind throws a
 * NullPointerException naming that id if the view is absent, so any returned binding has a
 * non-null tvProjectTitle.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemKvModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProjectTitle;

  private StudyItemKvModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand, so the returned binding's
    // root is always the inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_kv_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means tv_project_title was found; the cast still
      // requires the root to be a ConstraintLayout.
      return new StudyItemKvModuleBinding((ConstraintLayout) rootView, tvProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
