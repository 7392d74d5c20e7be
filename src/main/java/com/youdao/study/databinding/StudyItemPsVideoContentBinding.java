/*
 * Exposes four views of a layout whose root is a ConstraintLayout that also serves as the
 * clContent field. Inflation always goes through bind, which resolves the remaining three children
 * and the divider by id. If any of them is absent, bind throws naming that id. Instances are
 * immutable once built.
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

public final class StudyItemPsVideoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLine;

  private StudyItemPsVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVideoName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_ps_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is not looked up: the passed root is cast and used directly, so rootView and
      // clContent refer to the same object. A root of another type fails here with
      // ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      // findChildViewById searches below the root, and the checks run tv_time, tv_type,
      // tv_video_name, view_line; the first one missing is the one reported.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same cast view goes in twice, once as the private root returned by getRoot and once as
      // the public clContent field.
      return new StudyItemPsVideoContentBinding((ConstraintLayout) rootView, clContent, tvTime,
          tvType, tvVideoName, viewLine);
    }
    // Turns the failing id into its resource name, so the exception shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
