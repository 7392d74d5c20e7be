/*
 * Binds the quiz intercept dialog layout with view binding: a ConstraintLayout root with back,
 * confirm, content and title texts. Both inflate overloads inflate common_dialog_quiz_intercept
 * and then delegate to bind. Bind looks up the four texts in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing one, so each public field of a
 * returned instance is non-null.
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

public final class CommonDialogQuizInterceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogQuizInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBack, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBack = tvBack;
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
  public static CommonDialogQuizInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout params are not resolved until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogQuizInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; parent only shapes its layout params. Attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_quiz_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogQuizInterceptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order tv_back, tv_confirm, tv_content, tv_title, and the first
    // failure ends the block. If both tv_content and tv_title are missing, id still holds
    // R.id.tv_content, so only tv_content is named in the message.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new CommonDialogQuizInterceptBinding((ConstraintLayout) rootView, tvBack, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
