/*
 * Binds the pay error dialog layout with view binding: a ConstraintLayout root holding a title and
 * a confirm text. Both inflate overloads inflate common_dialog_pay_error and pass the root to
 * bind. Bind finds tv_confirm and then tv_title, and it throws naming the first one that is
 * absent, so a returned binding never holds a null view.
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

public final class CommonDialogPayErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogPayErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and addView attaches the root afterwards. With
    // attachToParent true and a null parent this throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPayErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Id is reassigned before each lookup so that after a break it names the view that failed. For
    // example, if tv_confirm is present and tv_title is absent, the message names the tv_title
    // resource.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CommonDialogPayErrorBinding((ConstraintLayout) rootView, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
