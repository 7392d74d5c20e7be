/*
 * Exposes the expand arrow, project title and divider line of the study_item_card_num_module
 * layout as fields of one object. An instance comes from inflate, which inflates and then calls
 * bind, or from bind directly on an existing root. The private constructor ties every instance to
 * a successful lookup of all three views.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemCardNumModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final View viewLine;

  private StudyItemCardNumModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull TextView tvProjectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvProjectTitle = tvProjectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCardNumModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCardNumModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attachment, if asked for, happens through addView so bind
    // sees the same root in both cases.
    View root = inflater.inflate(R.layout.study_item_card_num_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCardNumModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use the snake_case names from the layout, such as iv_expand, while the fields use
      // camelCase. Renaming an id in the XML means changing it here as well.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. bind on any other root
      // throws ClassCastException after all three children have been found.
      return new StudyItemCardNumModuleBinding((ConstraintLayout) rootView, ivExpand,
          tvProjectTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
