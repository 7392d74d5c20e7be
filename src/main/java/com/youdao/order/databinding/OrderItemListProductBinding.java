/*
 * Binds a product row layout whose root is a ConstraintLayout to typed references for its barrier,
 * rounded image, price text, title, mask image and teacher list. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. Every path ends in
 * bind, which looks up each child by id and fails on the first one that is absent. The resulting
 * object only holds the views and sets no data on them.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;

public final class OrderItemListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier productBottom;

  @NonNull
  public final KERoundCornerImageView productImage;

  @NonNull
  public final MoneyTextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ImageView teacherMask;

  @NonNull
  public final RecyclerView teachers;

  private OrderItemListProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier productBottom, @NonNull KERoundCornerImageView productImage,
      @NonNull MoneyTextView productPrice, @NonNull TextView productTitle,
      @NonNull ImageView teacherMask, @NonNull RecyclerView teachers) {
    this.rootView = rootView;
    this.productBottom = productBottom;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.teacherMask = teacherMask;
    this.teachers = teachers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below so that bind always receives the layout's own
    // root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemListProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing view, so the
    // error below names the first missing one in lookup order. For example, a layout lacking
    // product_title but holding the three earlier views reports product_title.
    missingId: {
      id = R.id.product_bottom;
      Barrier productBottom = ViewBindings.findChildViewById(rootView, id);
      if (productBottom == null) {
        break missingId;
      }

      id = R.id.product_image;
      KERoundCornerImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      MoneyTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.teacher_mask;
      ImageView teacherMask = ViewBindings.findChildViewById(rootView, id);
      if (teacherMask == null) {
        break missingId;
      }

      id = R.id.teachers;
      RecyclerView teachers = ViewBindings.findChildViewById(rootView, id);
      if (teachers == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new OrderItemListProductBinding((ConstraintLayout) rootView, productBottom,
          productImage, productPrice, productTitle, teacherMask, teachers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
