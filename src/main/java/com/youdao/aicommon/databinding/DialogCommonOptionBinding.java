/*
 * Binds the option dialog layout, a ConstraintLayout that contains a title, a close icon and a
 * RecyclerView for the options. Both inflate overloads lead into bind, which looks up the three
 * children by id and stops at the first one missing, reporting it by resource name. The public
 * root field and the private rootView refer to the same ConstraintLayout, so root and getRoot
 * return the same view.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class DialogCommonOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycleView;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind fills it with the passed root view itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycleView, @NonNull ImageView close,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomRecycleView = bottomRecycleView;
    this.close = close;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, reaches bind; attaching
    // happens afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break leaves id set to the view that was not found, for example R.id.close when
    // bottomRecycleView exists but close does not.
    missingId: {
      id = R.id.bottomRecycleView;
      RecyclerView bottomRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycleView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This cast needs no lookup and leaves id unchanged; if the root is not a ConstraintLayout
      // it throws ClassCastException before tvTitle is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonOptionBinding((ConstraintLayout) rootView, bottomRecycleView, close,
          root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
