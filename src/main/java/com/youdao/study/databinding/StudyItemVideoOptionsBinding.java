/*
 * View-binding holder for study_item_video_options, a RelativeLayout root with one required
 * TextView. The root is exposed both through getRoot() and as optionsRoot. inflate builds the tree
 * detached and optionally adds it to the parent, then bind casts the root and looks up tv_delete.
 * A missing tv_delete ends in a NullPointerException naming that id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

@SuppressWarnings("unused")
public final class StudyItemVideoOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout optionsRoot;

  @NonNull
  public final TextView tvDelete;

  private StudyItemVideoOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout optionsRoot, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.optionsRoot = optionsRoot;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemVideoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemVideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.study_item_video_options, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemVideoOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the options container itself, so it is cast instead of searched for. A root
      // that is not a RelativeLayout throws ClassCastException before tv_delete is looked up.
      RelativeLayout optionsRoot = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // optionsRoot and rootView refer to the same view.
      return new StudyItemVideoOptionsBinding((RelativeLayout) rootView, optionsRoot, tvDelete);
    }
    // The only id that can be reported here is tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
