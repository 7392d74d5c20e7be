/*
 * View binding for dialog_home_tab: a FrameLayout root that holds a RecyclerView and two
 * TextViews. inflate builds the tree detached and optionally adds it to a parent. bind then looks
 * up rl_list, tv_hint and tv_title in that order, and either wraps them with the root or throws
 * for the first id it cannot find.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class DialogHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rlList,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens through addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTabBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup. If rl_list is found but tv_hint is missing, the block exits
    // with id equal to R.id.tv_hint, and tv_title is never searched.
    missingId: {
      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new DialogHomeTabBinding((FrameLayout) rootView, rlList, tvHint, tvTitle);
    }
    // Only reached via a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
