/*
 * Binds the user access failure dialog layout with view binding: a ConstraintLayout root with
 * title, content and confirm texts. Both inflate overloads inflate common_dialog_user_access_fail
 * and hand the root to bind. Bind looks up the three texts in order and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing
 * resource, so every public field of a returned instance is non-null.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class CommonDialogUserAccessFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogUserAccessFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogUserAccessFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachment false, so the root stays detached and its XML layout params
    // are not applied until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUserAccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only resolves its layout params, and addView
    // does the attaching afterwards. That call throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.common_dialog_user_access_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogUserAccessFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as tv_confirm, tv_content, tv_title, and id is updated before each one. If
    // tv_confirm is found but tv_content is not, id is R.id.tv_content at the break, and the
    // message carries that full resource name.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // After all lookups succeed, the cast still throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new CommonDialogUserAccessFailBinding((ConstraintLayout) rootView, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
