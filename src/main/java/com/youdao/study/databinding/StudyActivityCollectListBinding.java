/*
 * Binds the views of the study_activity_collect_list layout to typed fields: a LinearLayout root
 * holding a back ImageView, a NetworkView, a RecyclerView and a title TextView. Both inflate
 * overloads end in bind, which looks up each child by id. It either returns a binding with every
 * field non-null or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.study.R;

public final class StudyActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTitle;

  private StudyActivityCollectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NetworkView nvNetWork, @NonNull RecyclerView ry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nvNetWork = nvNetWork;
    this.ry = ry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a container and
    // stays detached until the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated LinearLayout, because
    // inflate returns the parent when it attaches; the parent still supplies layout params. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.study_activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new StudyActivityCollectListBinding((LinearLayout) rootView, ivBack, nvNetWork, ry,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
