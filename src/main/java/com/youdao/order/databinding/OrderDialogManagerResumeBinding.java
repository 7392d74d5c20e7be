/*
 * Binds the close icon, the resume_list RecyclerView and the title_bar FrameLayout of the
 * order_dialog_manager_resume layout, which has a FrameLayout root. inflate builds the tree and
 * passes it to bind, which finds the three views in a fixed order and only then constructs the
 * binding.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderDialogManagerResumeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView resumeList;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Private: instances come only from bind, so every public field is non-null.
   */
  private OrderDialogManagerResumeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView resumeList,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.resumeList = resumeList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogManagerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogManagerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the view is attached below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_manager_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogManagerResumeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if iv_close and title_bar are both
    // absent, the break after iv_close leaves id at R.id.iv_close and the title_bar lookup never
    // runs.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.resume_list;
      RecyclerView resumeList = ViewBindings.findChildViewById(rootView, id);
      if (resumeList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; titleBar is a separate FrameLayout found by ID under the
      // root.
      return new OrderDialogManagerResumeBinding((FrameLayout) rootView, ivClose, resumeList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
