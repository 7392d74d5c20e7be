/*
 * View-binding holder for study_item_tab: a LinearLayout root plus an image, a nested LinearLayout
 * and a title text. inflate always inflates detached and then adds the root to the parent only
 * when asked. bind then resolves each child by id in field order and fails with a
 * NullPointerException naming the first id not found.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

@SuppressWarnings("unused")
public final class StudyItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvTitle;

  private StudyItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveIcon,
      @NonNull LinearLayout llLiving, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.llLiving = llLiving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while attachToRoot false makes the
    // inflater return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.study_item_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block into one shared error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new StudyItemTabBinding((LinearLayout) rootView, ivLiveIcon, llLiving, tvTitle);
    }
    // For example, if the icon and the nested layout are found but tv_title is not, the message
    // ends with the full resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
