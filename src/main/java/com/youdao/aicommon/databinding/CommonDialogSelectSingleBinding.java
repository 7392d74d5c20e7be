/*
 * Binds the single-choice dialog layout with view binding: a RelativeLayout root, a RecyclerView
 * and a title. The inflate overloads inflate common_dialog_select_single and pass the root to
 * bind. Bind checks the root type, looks up the list and the title, and either returns a binding
 * with no null fields or throws naming the missing id.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class CommonDialogSelectSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogSelectSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left detached, and addView attaches it
    // only on request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSelectSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // RlRoot is the root view itself, not a lookup result, so it can never be the missing id,
      // and rlRoot and getRoot() are the same object. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The list is checked before the title, so if both are absent the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // RootView is cast a second time only to match the constructor; it is the same object as
      // rlRoot.
      return new CommonDialogSelectSingleBinding((RelativeLayout) rootView, rlRoot, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
