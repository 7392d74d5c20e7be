/*
 * View-binding holder for study_recycler_view_empty: a RelativeLayout root holding an image, a
 * button-title text and a title text, with the root also exposed as llContainer. inflate builds
 * the tree detached and optionally adds it to the parent itself. bind looks up iv_img, casts the
 * root, then looks up the two texts, failing at the first missing id with a NullPointerException.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

@SuppressWarnings("unused")
public final class StudyRecyclerViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The same object as rootView, under the root's own id.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvTitle;

  private StudyRecyclerViewEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout llContainer,
      @NonNull TextView tvBtnTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBtnTitle = tvBtnTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent while still using the
    // parent's layout params.
    View root = inflater.inflate(R.layout.study_recycler_view_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyRecyclerViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. Because this
      // happens after the iv_img lookup, a root without iv_img reports the missing id before a
      // wrong root type can throw ClassCastException.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_btn_title;
      TextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      // id moves on only after tv_btn_title is found, so with both texts absent the message names
      // tv_btn_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StudyRecyclerViewEmptyBinding((RelativeLayout) rootView, ivImg, llContainer,
          tvBtnTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
