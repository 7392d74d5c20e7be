/*
 * Binds the eight child views of the order_activity_select_product layout, whose root is a
 * LinearLayout. inflate inflates the layout detached, attaches it to a parent only on request, and
 * delegates to bind. bind looks up each view in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.youdao.order.databinding;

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

import com.youdao.order.R;

public final class OrderActivitySelectProductBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, so all eight views are known to be non-null.
   */
  private OrderActivitySelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelect, @NonNull RecyclerView rvList,
      @NonNull TextView tvAllHint, @NonNull TextView tvSubmit, @NonNull View viewBottom,
      @NonNull View viewEmpty, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.rvList = rvList;
    this.tvAllHint = tvAllHint;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root that bind expects; the
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.order_activity_select_product, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivitySelectProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example, if
    // tv_submit is absent, the four lookups before it succeed, the fifth returns null, and the
    // exception names R.id.tv_submit.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all_hint;
      TextView tvAllHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new OrderActivitySelectProductBinding((LinearLayout) rootView, ivClose, ivSelect,
          rvList, tvAllHint, tvSubmit, viewBottom, viewEmpty, viewTop);
    }
    // getResourceName gives the missing id's package:type/entry name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
