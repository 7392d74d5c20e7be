/*
 * Binds the study_activity_collect_detail layout, whose root is a LinearLayout, to five typed
 * fields. inflate creates the tree from the layout and passes its root to bind, which finds each
 * child by id and builds the binding only when all five exist. Otherwise it throws, naming the
 * first id it could not find.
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

import com.youdao.aicommon.view.NetworkView;
import com.youdao.study.R;
import com.youdao.study.view.AdaptSlideRecyclerView;

public final class StudyActivityCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final AdaptSlideRecyclerView ry;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind with all five views already found.
   */
  private StudyActivityCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull NetworkView nvNetWork,
      @NonNull AdaptSlideRecyclerView ry, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nvNetWork = nvNetWork;
    this.ry = ry;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; the parent only supplies layout
    // params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.study_activity_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCollectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here with id unchanged. For example, if nv_net_work is missing,
    // iv_back is found and the message names nv_net_work, while ry and the later views are not
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      // findChildViewById casts to the variable's declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.ry;
      AdaptSlideRecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every argument is non-null.
      return new StudyActivityCollectDetailBinding((LinearLayout) rootView, ivBack, nvNetWork, ry,
          tvRight, tvTitle);
    }
    // Turns the failed id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
