/*
 * Binds the study_item_collect_cancel_options layout, a RelativeLayout root holding a delete
 * TextView. bind takes optionsRoot from the root itself and looks up only tv_delete among its
 * descendants. inflate creates the tree and forwards it to bind.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemCollectCancelOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout optionsRoot;

  @NonNull
  public final TextView tvDelete;

  private StudyItemCollectCancelOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout optionsRoot, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.optionsRoot = optionsRoot;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCollectCancelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCollectCancelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_collect_cancel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCollectCancelOptionsBinding bind(@NonNull View rootView) {
    // The options root is the layout's top element, and findChildViewById does not check the view
    // it starts from, so the root is cast directly instead of looked up. This cast runs before the
    // id lookup, so a root of the wrong type fails with ClassCastException first.
    RelativeLayout optionsRoot = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new StudyItemCollectCancelOptionsBinding((RelativeLayout) rootView, optionsRoot,
          tvDelete);
    }
    // Reached only when tv_delete is absent, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
