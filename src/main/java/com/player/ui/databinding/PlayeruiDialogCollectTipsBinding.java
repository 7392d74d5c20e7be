/*
 * Binds the views of the collect-tips dialog layout to typed fields. inflate creates the layout
 * without attaching it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up each required child by id and builds the binding only if all of them are found. A
 * missing child raises a NullPointerException that names that child's resource.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;
import com.youdao.ui.TriangleView;

public final class PlayeruiDialogCollectTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TriangleView masterTriangleView;

  /**
   * This is the same LinearLayout as the root, because bind passes the root view both here and as
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private PlayeruiDialogCollectTipsBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout container, @NonNull ImageView iv,
      @NonNull TriangleView masterTriangleView, @NonNull LinearLayout rootView,
      @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.container = container;
    this.iv = iv;
    this.masterTriangleView = masterTriangleView;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlayeruiDialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiDialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself. Attaching
    // is done below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.playerui_dialog_collect_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiDialogCollectTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result, so a break reports the first
    // missing view. For example, a layout lacking tv reports tv's resource name.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.master_triangle_view;
      TriangleView masterTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (masterTriangleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PlayeruiDialogCollectTipsBinding((LinearLayout) rootView, container, iv,
          masterTriangleView, rootView_, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
