/*
 * Binds the study_item_kv_head_down layout, whose root is a ConstraintLayout, to typed fields for
 * four required descendants. Either inflate method creates the tree and passes its root to bind,
 * or bind is called on an existing tree. bind looks each id up in a fixed order, then either
 * constructs the binding with all four views or throws, naming the first view it could not find.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemKvHeadDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private StudyItemKvHeadDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNo, @NonNull TextView tvNoTime,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvNo = tvNo;
    this.tvNoTime = tvNoTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvHeadDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvHeadDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachment is done separately below
    // so that the returned view is the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.study_item_kv_head_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvHeadDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing: rl_title is checked
    // first and tv_project_title last.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_time;
      TextView tvNoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTime == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new StudyItemKvHeadDownBinding((ConstraintLayout) rootView, rlTitle, tvNo, tvNoTime,
          tvProjectTitle);
    }
    // Only reachable via a break, so id here is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
