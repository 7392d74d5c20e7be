/*
 * Binds the study_item_special_topic layout, whose ConstraintLayout root also serves as the clRoot
 * field, together with a number text, a title text and an indicator view. inflate builds the view
 * tree and hands it to bind, which fills the fields or throws naming the first absent child.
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

public final class StudyItemSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIndicator;

  private StudyItemSpecialTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below is the only attach step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemSpecialTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself, so it never fails a lookup and is the same object
      // getRoot() returns.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is taken directly above.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // Typed as plain View, so any widget class with this id is accepted.
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root and clRoot arguments both come from the same cast of rootView, so the two fields
      // always refer to one view.
      return new StudyItemSpecialTopicBinding((ConstraintLayout) rootView, clRoot, tvNum, tvTitle,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
